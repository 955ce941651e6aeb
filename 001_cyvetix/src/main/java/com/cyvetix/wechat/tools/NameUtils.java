package com.cyvetix.wechat.tools;

/**
 * Request bodies for WeChat's QR code create API (cgi-bin/qrcode/create), as String.format
 * templates.
 */
public class NameUtils {

	/**
	 * Permanent QR code with a string scene. One argument: the scene string (1 to 64 characters),
	 * e.g. String.format(QR_LIMIT_STR_SCENE, "QR57").
	 */
	public static final String QR_LIMIT_STR_SCENE =
			"{\"action_name\":\"QR_LIMIT_STR_SCENE\",\"action_info\":{\"scene\":{\"scene_str\":\"%s\"}}}";

	/**
	 * Temporary QR code with a numeric scene. Two arguments in this order: the lifetime in seconds
	 * (an integer, at most 2592000) and the scene id (digits only, written unquoted, so it may be
	 * passed as a number or as a string of digits), e.g. String.format(QR_SCENE, 2592000, "12").
	 */
	public static final String QR_SCENE =
			"{\"expire_seconds\":%d,\"action_name\":\"QR_SCENE\",\"action_info\":{\"scene\":{\"scene_id\":%s}}}";
}
