package com.cyvetix.wechat.core.entity;

import java.io.Serializable;

/**
 * Result of a service call: a result code, a message, a success flag and optional data.
 */
public class ResultMsg implements Serializable {

	private static final long serialVersionUID = -2871460393512094118L;

	private String resultCode;
	private String message;
	private boolean status;
	private Object data;

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

}
