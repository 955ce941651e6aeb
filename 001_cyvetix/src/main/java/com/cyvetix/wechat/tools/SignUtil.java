package com.cyvetix.wechat.tools;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Helpers for WeChat signatures: random strings, timestamps, MD5 and SHA-1.
 */
public class SignUtil {

	private static final char[] NONCE_CHARS =
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();
	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * A random string of 32 letters and digits, for nonceStr / nonce_str.
	 */
	public static String getNonceStr() {
		char[] out = new char[32];
		for (int i = 0; i < out.length; i++) {
			out[i] = NONCE_CHARS[RANDOM.nextInt(NONCE_CHARS.length)];
		}
		return new String(out);
	}

	/**
	 * The current time in whole seconds since 1970-01-01 UTC, as text (what WeChat's timestamp
	 * and timeStamp fields take).
	 */
	public static String getTimeStamp() {
		return Long.toString(System.currentTimeMillis() / 1000);
	}

	/**
	 * MD5 of the text's UTF-8 bytes as 32 upper-case hex digits (the form WeChat Pay signs with).
	 * A null text is treated as "".
	 */
	public static String md5(String text) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest((text == null ? "" : text).getBytes(Charset.forName("UTF-8")));
			char[] out = new char[digest.length * 2];
			for (int i = 0; i < digest.length; i++) {
				out[i * 2] = HEX[(digest[i] >> 4) & 0x0F];
				out[i * 2 + 1] = HEX[digest[i] & 0x0F];
			}
			return new String(out);
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * SHA-1 of the text's UTF-8 bytes as 40 lower-case hex digits (the form of the JS-SDK
	 * signature). A null text is treated as "".
	 */
	public static String sha1(String text) {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-1");
			byte[] digest = md.digest((text == null ? "" : text).getBytes(Charset.forName("UTF-8")));
			StringBuilder out = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				out.append(Character.toLowerCase(HEX[(b >> 4) & 0x0F])).append(Character.toLowerCase(HEX[b & 0x0F]));
			}
			return out.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide SHA-1.
			throw new IllegalStateException(e);
		}
	}
}
