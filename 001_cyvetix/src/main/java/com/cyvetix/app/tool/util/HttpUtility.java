package com.cyvetix.app.tool.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Plain HTTP(S) calls made with java.net.
 */
public class HttpUtility {

	private static final int CONNECT_TIMEOUT_MILLIS = 5000;

	private static final int READ_TIMEOUT_MILLIS = 10000;

	/**
	 * Sends a GET to url and returns the answer body. Works for https:// (certificates checked by
	 * the JVM's default trust store) and for plain http:// URLs. The body is decoded with the
	 * charset named in the Content-Type header, or UTF-8.
	 * 
	 * @throws IOException when the URL is malformed or not HTTP, the connection fails or times out,
	 *             or the server answers with a status outside 2xx
	 */
	public static String httpsGet(String url) throws IOException {
		if (url == null) {
			throw new IOException("url is null");
		}
		URLConnection connection = new URL(url).openConnection();
		if (!(connection instanceof HttpURLConnection)) {
			throw new IOException("not an http(s) url: " + url);
		}
		HttpURLConnection http = (HttpURLConnection) connection;
		try {
			http.setRequestMethod("GET");
			http.setConnectTimeout(CONNECT_TIMEOUT_MILLIS);
			http.setReadTimeout(READ_TIMEOUT_MILLIS);
			http.setInstanceFollowRedirects(true);
			http.setRequestProperty("Accept", "application/json, text/plain, */*");
			int status = http.getResponseCode();
			if (status < 200 || status >= 300) {
				throw new IOException("GET " + url + " answered HTTP " + status);
			}
			try (InputStream in = http.getInputStream()) {
				return new String(readAll(in), charsetOf(http.getContentType()));
			}
		} finally {
			http.disconnect();
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static Charset charsetOf(String contentType) {
		if (contentType != null) {
			for (String part : contentType.split(";")) {
				String p = part.trim();
				if (p.toLowerCase().startsWith("charset=")) {
					String name = p.substring("charset=".length()).trim().replace("\"", "");
					try {
						return Charset.forName(name);
					} catch (RuntimeException e) {
						break;
					}
				}
			}
		}
		return StandardCharsets.UTF_8;
	}
}
