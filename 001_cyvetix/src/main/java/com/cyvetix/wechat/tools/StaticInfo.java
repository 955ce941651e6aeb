package com.cyvetix.wechat.tools;

import java.util.regex.Pattern;

/**
 * Shared constants.
 */
public class StaticInfo {

	/**
	 * A whole text of 1 to 9 ASCII digits, such as a place id written as text ("42"). Anything it
	 * finds a match in can be given to Integer.parseInt without an exception: nine digits stay
	 * below Integer.MAX_VALUE, and signs, spaces and other characters are refused.
	 */
	public static final Pattern pattern = Pattern.compile("^[0-9]{1,9}$");
}
