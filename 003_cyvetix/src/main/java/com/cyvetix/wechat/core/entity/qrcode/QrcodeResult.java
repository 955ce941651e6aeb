/*
 * Serializable result of a QR code request: a success flag plus the QR code's address.
 */
package com.cyvetix.wechat.core.entity.qrcode;

import java.io.Serializable;

public class QrcodeResult  implements Serializable {
	private static final long serialVersionUID = -3228786761001892023L;
	
	
	private boolean isSuccess;		//是否成功
	
	private String qroceUrl;		//二维码地址

	public boolean isSuccess() {
		return isSuccess;
	}

	/**
	 * The setter name lacks "is", so bean tools see the property as "success".
	 */
	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getQroceUrl() {
		return qroceUrl;
	}

	public void setQroceUrl(String qroceUrl) {
		this.qroceUrl = qroceUrl;
	}

	
}
