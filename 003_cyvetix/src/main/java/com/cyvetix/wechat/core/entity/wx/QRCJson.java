package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;

/**
 * Result of creating a WeChat QR code.
 */
public class QRCJson implements Serializable {

	private static final long serialVersionUID = 7153336351177687082L;

	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
