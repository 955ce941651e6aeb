package com.cyvetix.wechat.tools;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Form requests with Apache HttpClient (the 4.3+ API). The form is sent as UTF-8, and the
 * response body is returned as text whatever the HTTP status is.
 */
public class HttpClient431Util {

	private static final Charset UTF8 = Charset.forName("UTF-8");

	private static final RequestConfig CONFIG = RequestConfig.custom()
			.setConnectTimeout(10000)
			.setConnectionRequestTimeout(10000)
			.setSocketTimeout(30000)
			.build();

	/** One pooled client for the whole application; HttpClient is thread-safe. */
	private static final CloseableHttpClient CLIENT = HttpClients.custom()
			.setDefaultRequestConfig(CONFIG)
			.setMaxConnTotal(50)
			.setMaxConnPerRoute(20)
			.build();

	/**
	 * Posts the map as an application/x-www-form-urlencoded body.
	 *
	 * @param params form fields; null values are sent as empty fields. May be null.
	 * @param url target URL
	 * @return the response body (UTF-8 unless the response names another charset)
	 * @throws IOException when the request cannot be made or read
	 */
	public static String doPost(Map<String, String> params, String url) throws IOException {
		HttpPost post = new HttpPost(url);
		post.setEntity(new UrlEncodedFormEntity(toPairs(params), UTF8));
		return execute(post);
	}

	/**
	 * Sends a GET with the map appended to the URL as query parameters (UTF-8 encoded).
	 *
	 * @param params query parameters; null values are sent as empty values. May be null.
	 * @param url target URL, which may already carry a query string
	 * @return the response body (UTF-8 unless the response names another charset)
	 * @throws IOException when the URL is malformed or the request cannot be made or read
	 */
	public static String doGet(Map<String, String> params, String url) throws IOException {
		HttpGet get;
		try {
			URIBuilder builder = new URIBuilder(url).setCharset(UTF8);
			builder.addParameters(toPairs(params));
			get = new HttpGet(builder.build());
		} catch (URISyntaxException e) {
			throw new IOException("bad URL: " + url, e);
		}
		return execute(get);
	}

	private static List<NameValuePair> toPairs(Map<String, String> params) {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		if (params != null) {
			for (Map.Entry<String, String> e : params.entrySet()) {
				pairs.add(new BasicNameValuePair(e.getKey(), e.getValue() == null ? "" : e.getValue()));
			}
		}
		return pairs;
	}

	private static String execute(HttpUriRequest request) throws IOException {
		CloseableHttpResponse response = CLIENT.execute(request);
		try {
			return response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), UTF8);
		} finally {
			response.close();
		}
	}
}
