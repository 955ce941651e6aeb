package com.cyvetix.wechat.service;

import com.cyvetix.wechat.core.entity.wx.ConfigJSSDK;
import com.cyvetix.wechat.core.entity.wx.QRCJson;
import com.cyvetix.wechat.core.entity.wx.Token;
import com.cyvetix.wechat.tools.PropertiesUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import net.sf.json.JSONObject;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * Calls to the WeChat official account API.
 * <p>
 * Settings come from the classpath file wechat.properties:
 * <ul>
 * <li>wechat.api.base - API root, default https://api.weixin.qq.com (no trailing slash needed)</li>
 * <li>wechat.appid - the account's app id, used for the calls that take no app id
 * (getUserInfo, createQrcode)</li>
 * <li>wechat.appsecret - that account's app secret</li>
 * </ul>
 * Access tokens are cached in memory per app id until 5 minutes before WeChat says they expire,
 * so every caller in this process shares one token per app.
 */
@Component
public class WeixinUtil {

	private static final Logger logger = Logger.getLogger(WeixinUtil.class);

	public static final String CONFIG_FILE = "wechat.properties";
	public static final String DEFAULT_API_BASE = "https://api.weixin.qq.com";

	/** A cached token is renewed this long before its expiry. */
	private static final long EXPIRY_MARGIN_MILLIS = 5 * 60 * 1000L;
	/** Used when WeChat's answer has no expires_in. */
	private static final long DEFAULT_EXPIRES_IN_SECONDS = 7200L;

	private static final Charset UTF8 = Charset.forName("UTF-8");

	private static final CloseableHttpClient CLIENT = HttpClients.custom()
			.setDefaultRequestConfig(RequestConfig.custom()
					.setConnectTimeout(10000)
					.setConnectionRequestTimeout(10000)
					.setSocketTimeout(20000)
					.build())
			.build();

	private final String apiBase;
	private final String appId;
	private final String appSecret;

	/** app id to its current access token. */
	private final ConcurrentMap<String, CachedToken> tokens = new ConcurrentHashMap<String, CachedToken>();

	public WeixinUtil() {
		Map<String, String> prop = Collections.emptyMap();
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(CONFIG_FILE)) {
			if (in == null) {
				logger.warn(CONFIG_FILE + " not found on the classpath; using " + DEFAULT_API_BASE + " and no app id");
			} else {
				prop = PropertiesUtils.readProperties(in);
			}
		} catch (IOException ignored) {
			// closing a classpath resource; nothing more to do
		}
		String base = setting(prop, "wechat.api.base");
		if (base == null) {
			base = DEFAULT_API_BASE;
		}
		while (base.endsWith("/")) {
			base = base.substring(0, base.length() - 1);
		}
		apiBase = base;
		appId = setting(prop, "wechat.appid");
		appSecret = setting(prop, "wechat.appsecret");
	}

	/**
	 * The access token of an app (GET /cgi-bin/token), from the cache while it is still valid.
	 *
	 * @return never null; its token is null when WeChat gave none (the reason is logged)
	 */
	public Token getAccessToken(String appid, String appsecret) {
		Token token = new Token();
		token.setToken(accessToken(appid, appsecret));
		return token;
	}

	/**
	 * A JS-SDK ticket for the given access token (GET /cgi-bin/ticket/getticket?type=jsapi). It
	 * is not cached here; it is valid for about 7200 seconds.
	 *
	 * @return never null; only its ticket is set, and it is null when WeChat gave none (the reason
	 *         is logged)
	 */
	public ConfigJSSDK getTicket(String accessToken) {
		ConfigJSSDK result = new ConfigJSSDK();
		try {
			JSONObject json = getJson(apiBase + "/cgi-bin/ticket/getticket?type=jsapi&access_token=" + enc(accessToken));
			String ticket = text(json, "ticket");
			if (ticket == null) {
				logger.warn("getticket failed: " + json);
			}
			if (isTokenError(json)) {
				// A refused token leaves the cache, so the caller's next getAccessToken fetches a new one.
				tokens.values().removeIf(cached -> cached.token.equals(accessToken));
			}
			result.setTicket(ticket);
		} catch (Exception e) {
			logger.error("getticket failed", e);
		}
		return result;
	}

	/**
	 * A follower's profile (GET /cgi-bin/user/info, lang zh_CN), with the account set in
	 * wechat.properties. If the token is refused it is fetched again and the call retried once.
	 *
	 * @return WeChat's answer as is: subscribe, openid, nickname, sex, city, country, province,
	 *         headimgurl, ..., or errcode and errmsg
	 * @throws IllegalStateException when the account is not configured, no token can be had, or
	 *         the call itself fails
	 */
	public JSONObject getUserInfo(String openid) {
		String token = ownToken();
		try {
			JSONObject json = getJson(userInfoUrl(token, openid));
			if (isTokenError(json)) {
				tokens.remove(appId);
				json = getJson(userInfoUrl(ownToken(), openid));
			}
			return json;
		} catch (IOException e) {
			throw new IllegalStateException("user/info failed for " + openid, e);
		}
	}

	/**
	 * Creates a QR code (POST /cgi-bin/qrcode/create) with the account set in wechat.properties.
	 * If the token is refused it is fetched again and the call retried once.
	 *
	 * @param json the request body, e.g. one of the NameUtils templates filled in
	 * @return the code, whose url is WeChat's answer "url" (the address the QR code encodes); null
	 *         when the code could not be made (the reason is logged)
	 */
	public QRCJson createQrcode(String json) {
		try {
			JSONObject answer = postJson(qrcodeUrl(ownToken()), json);
			if (isTokenError(answer)) {
				tokens.remove(appId);
				answer = postJson(qrcodeUrl(ownToken()), json);
			}
			String url = text(answer, "url");
			if (url == null) {
				logger.warn("qrcode/create failed for " + json + ": " + answer);
				return null;
			}
			QRCJson qrc = new QRCJson();
			qrc.setUrl(url);
			return qrc;
		} catch (Exception e) {
			logger.error("qrcode/create failed for " + json, e);
			return null;
		}
	}

	// ---------------------------------------------------------------------------------------

	private String userInfoUrl(String token, String openid) {
		return apiBase + "/cgi-bin/user/info?lang=zh_CN&access_token=" + enc(token) + "&openid=" + enc(openid);
	}

	private String qrcodeUrl(String token) {
		return apiBase + "/cgi-bin/qrcode/create?access_token=" + enc(token);
	}

	/** The token of the account in wechat.properties; throws when there is none. */
	private String ownToken() {
		if (appId == null || appSecret == null) {
			throw new IllegalStateException("wechat.appid / wechat.appsecret are not set in " + CONFIG_FILE);
		}
		String token = accessToken(appId, appSecret);
		if (token == null) {
			throw new IllegalStateException("no access token for " + appId);
		}
		return token;
	}

	/** A cached or newly fetched token, or null (logged) when WeChat gives none. */
	private String accessToken(String appid, String appsecret) {
		if (appid == null) {
			return null;
		}
		CachedToken cached = tokens.get(appid);
		if (cached != null && cached.isValid()) {
			return cached.token;
		}
		synchronized (this) {
			cached = tokens.get(appid);
			if (cached != null && cached.isValid()) {
				return cached.token;
			}
			try {
				JSONObject json = getJson(apiBase + "/cgi-bin/token?grant_type=client_credential&appid=" + enc(appid)
						+ "&secret=" + enc(appsecret));
				String token = text(json, "access_token");
				if (token == null) {
					logger.warn("token failed for " + appid + ": errcode=" + json.opt("errcode") + " errmsg=" + json.opt("errmsg"));
					return null;
				}
				long expiresIn = json.optLong("expires_in", DEFAULT_EXPIRES_IN_SECONDS);
				tokens.put(appid, new CachedToken(token, System.currentTimeMillis() + expiresIn * 1000L - EXPIRY_MARGIN_MILLIS));
				return token;
			} catch (Exception e) {
				logger.error("token failed for " + appid, e);
				return null;
			}
		}
	}

	/** 40001 invalid credential, 40014 invalid access_token, 42001 access_token expired. */
	private static boolean isTokenError(JSONObject json) {
		int code = json.optInt("errcode", 0);
		return code == 40001 || code == 40014 || code == 42001;
	}

	/** A string field, or null when absent, JSON null or empty. */
	private static String text(JSONObject json, String key) {
		if (!json.has(key)) {
			return null;
		}
		String value = json.optString(key, null);
		return value == null || value.isEmpty() || "null".equals(value) ? null : value;
	}

	private static JSONObject getJson(String url) throws IOException {
		return parse(execute(new HttpGet(url)));
	}

	private static JSONObject postJson(String url, String body) throws IOException {
		HttpPost post = new HttpPost(url);
		post.setEntity(new StringEntity(body, ContentType.create("application/json", UTF8)));
		return parse(execute(post));
	}

	private static JSONObject parse(String text) throws IOException {
		try {
			return JSONObject.fromObject(text);
		} catch (RuntimeException e) {
			throw new IOException("not a JSON object: " + text, e);
		}
	}

	private static String execute(HttpUriRequest request) throws IOException {
		CloseableHttpResponse response = CLIENT.execute(request);
		try {
			int status = response.getStatusLine().getStatusCode();
			String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), UTF8);
			if (status != 200) {
				throw new IOException("HTTP " + status + " from WeChat: " + body);
			}
			return body;
		} finally {
			response.close();
		}
	}

	private static String enc(String value) {
		try {
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String setting(Map<String, String> prop, String name) {
		String value = prop.get(name);
		return value == null || value.trim().isEmpty() ? null : value.trim();
	}

	private static final class CachedToken {
		final String token;
		final long validUntil;

		CachedToken(String token, long validUntil) {
			this.token = token;
			this.validUntil = validUntil;
		}

		boolean isValid() {
			return System.currentTimeMillis() < validUntil;
		}
	}
}
