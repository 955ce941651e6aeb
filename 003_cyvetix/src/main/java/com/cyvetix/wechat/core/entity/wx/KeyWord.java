/*
 * Stores one keyword reply rule of an account: the keyword, its reply type and either a reply text
 * or an image-text id. It also has a numeric key with an MD5 string field beside it.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;

/**
 * Keyword reply. reType "1" replies with refText, "2" with image-text refImageTextId.
 */
public class KeyWord implements Serializable {

	private static final long serialVersionUID = -9174287366948936308L;

	/**
	 * Numeric key of the rule. keyServiceNoMd5 sits beside it but is not computed from it here.
	 */
	private Long keyServiceNo;
	private String keyServiceNoMd5;
	/**
	 * A String type code, so compare it by value, for example "1".equals(reType).
	 */
	private String reType;
	private String refText;
	/**
	 * A Long here, while MenuKeySet holds the same kind of id as a String, so moving a value
	 * between the two needs a parse or a toString.
	 */
	private Long refImageTextId;

	public Long getKeyServiceNo() {
		return keyServiceNo;
	}

	public void setKeyServiceNo(Long keyServiceNo) {
		this.keyServiceNo = keyServiceNo;
	}

	public String getKeyServiceNoMd5() {
		return keyServiceNoMd5;
	}

	public void setKeyServiceNoMd5(String keyServiceNoMd5) {
		this.keyServiceNoMd5 = keyServiceNoMd5;
	}

	public String getReType() {
		return reType;
	}

	public void setReType(String reType) {
		this.reType = reType;
	}

	public String getRefText() {
		return refText;
	}

	public void setRefText(String refText) {
		this.refText = refText;
	}

	public Long getRefImageTextId() {
		return refImageTextId;
	}

	public void setRefImageTextId(Long refImageTextId) {
		this.refImageTextId = refImageTextId;
	}

	private String keyWord;

	public String getKeyWord() {
		return keyWord;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	private String wxpublicNo;

	public String getWxpublicNo() {
		return wxpublicNo;
	}

	public void setWxpublicNo(String wxpublicNo) {
		this.wxpublicNo = wxpublicNo;
	}
}
