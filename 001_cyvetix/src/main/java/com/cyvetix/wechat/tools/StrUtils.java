package com.cyvetix.wechat.tools;

import java.util.UUID;

/**
 * String helpers.
 */
public class StrUtils {

	/**
	 * The text itself, or "" for null, so the result can be used without a null check.
	 */
	public static String checkStr(String str) {
		return str == null ? "" : str;
	}

	/**
	 * A new random UUID as 32 lower-case hex digits, without dashes.
	 */
	public static String getUUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
