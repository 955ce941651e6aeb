/*
 * Bundles the values a page needs to configure the JS-SDK: appId, ticket, nonce, timestamp and
 * signature, plus share content in a WechatShare. It only carries these values and computes none
 * of them.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;

/**
 * JS-SDK configuration sent to the page.
 */
public class ConfigJSSDK implements Serializable {

	private static final long serialVersionUID = -1628680024061062390L;

	private String appId;
	private String ticket;
	private String nonceStr;
	/**
	 * Kept as a String rather than a number, so it reaches the page in exactly the text form it
	 * was given.
	 */
	private String timestamp;
	/**
	 * Stored as given; nothing here computes the signature or checks it against the other fields.
	 */
	private String signature;
	private WechatShare share;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getTicket() {
		return ticket;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	public String getNonceStr() {
		return nonceStr;
	}

	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public WechatShare getShare() {
		return share;
	}

	public void setShare(WechatShare share) {
		this.share = share;
	}
}
