/*
 * Pairs an access token string with the appid it belongs to. It holds no fetch time or expiry.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;

/**
 * Access token of an account, keyed by appid.
 */
public class Token implements Serializable {

	private static final long serialVersionUID = -2199725618408776855L;

	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * The appid ties this token to one account.
	 */
	private String appid;

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}
}
