package com.cyvetix.wechat.tools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A reply with a numeric code and a map of named values. It crosses Dubbo, so the values put in
 * it must be Serializable too.
 */
public class ResponseJson implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The key addResponseKeyValue(Object) writes to. */
	public static final String RETURN_MSG = "returnMsg";

	private int returnCode;

	private Map<String, Object> returnMsg = new HashMap<String, Object>();

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public Map<String, Object> getReturnMsg() {
		return returnMsg;
	}

	public void setReturnMsg(Map<String, Object> returnMsg) {
		this.returnMsg = returnMsg;
	}

	/**
	 * Puts the value under the key "returnMsg", replacing any earlier one.
	 */
	public void addResponseKeyValue(Object value) {
		addResponseKeyValue(RETURN_MSG, value);
	}

	/**
	 * Puts the value under the given key, replacing any earlier one.
	 */
	public void addResponseKeyValue(String key, Object value) {
		if (returnMsg == null) {
			returnMsg = new HashMap<String, Object>();
		}
		returnMsg.put(key, value);
	}
}
