/*
 * Holds one account's reply setting for new followers, tied to wxpublicNo: the reply type, a reply
 * text and an image-text number. Only one of the text and the number is used, depending on the
 * type.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;

/**
 * Reply sent when a user first follows the account. reMessageType "2" replies with image-text
 * imageTextNo, otherwise with reText.
 */
public class FirstJoinKey implements Serializable {

	private static final long serialVersionUID = 8363584407979485942L;

	/**
	 * A String, so compare it by value, for example "2".equals(reMessageType), not with ==.
	 */
	private String reMessageType;
	private String reText;
	/**
	 * Boxed Long that is null when unset, so check it before unboxing.
	 */
	private Long imageTextNo;

	public String getReMessageType() {
		return reMessageType;
	}

	public void setReMessageType(String reMessageType) {
		this.reMessageType = reMessageType;
	}

	public String getReText() {
		return reText;
	}

	public void setReText(String reText) {
		this.reText = reText;
	}

	public Long getImageTextNo() {
		return imageTextNo;
	}

	public void setImageTextNo(Long imageTextNo) {
		this.imageTextNo = imageTextNo;
	}

	private String wxpublicNo;

	public String getWxpublicNo() {
		return wxpublicNo;
	}

	public void setWxpublicNo(String wxpublicNo) {
		this.wxpublicNo = wxpublicNo;
	}
}
