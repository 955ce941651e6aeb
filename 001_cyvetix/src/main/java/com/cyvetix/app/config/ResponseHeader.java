package com.cyvetix.app.config;

import java.io.Serializable;

/**
 * Header of a Response: the status code and message of an APIStatus, and the number of results
 * that the data holds.
 */
public class ResponseHeader implements Serializable {

	private static final long serialVersionUID = 1L;

	private int status;
	private String message;
	private int result_count;

	public ResponseHeader(APIStatus apiStatus) {
		this.status = apiStatus.getStatus();
		this.message = apiStatus.getMessage();
	}

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public int getResult_count() {
		return result_count;
	}

	public void setResult_count(int result_count) {
		this.result_count = result_count;
	}
}
