package com.cyvetix.wechat.service.wechat;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Makes a fresh openid a follower of the account at the WeChat stand-in (stubs/wechat_api.py,
 * started by bin/stubs), as WeChat learns when someone follows it.
 */
public final class Followers {

	private Followers() {
	}

	public static String fresh(String nickname, int sex, String city) throws Exception {
		String openid = "o" + UUID.randomUUID().toString().replace("-", "").substring(0, 27);
		String body = "{\"openid\":\"" + openid + "\",\"nickname\":\"" + nickname + "\",\"sex\":" + sex
				+ ",\"city\":\"" + city + "\",\"province\":\"Zhejiang\",\"country\":\"China\",\"headimgurl\":\"http://img.example/" + openid + "\"}";
		HttpURLConnection con = (HttpURLConnection) new URL("http://127.0.0.1:18083/stub/followers").openConnection();
		con.setRequestMethod("POST");
		con.setDoOutput(true);
		try (OutputStream out = con.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		if (con.getResponseCode() != 200) {
			throw new IllegalStateException("the WeChat stand-in refused the follower");
		}
		return openid;
	}
}
