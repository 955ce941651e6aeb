/*
 * Stores the reply bound to one menu click of an account: the menu id, the click keyword, the
 * reply type, and either a text or an image-text id, plus a creation time.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;
import java.util.Date;

/**
 * Reply of a menu click. reType "1" replies with refText, "2" with image-text refImageTextId.
 */
public class MenuKeySet implements Serializable {

	private static final long serialVersionUID = -3267754329254884489L;

	/**
	 * A Long, while MenuInfo.menuId is an Integer. Long.valueOf(1).equals(Integer.valueOf(1)) is
	 * false, so convert before matching the two.
	 */
	private Long menuId;
	private String keyWord;
	private String reType;
	private String refText;
	/**
	 * A String, unlike KeyWord.refImageTextId and ImageTextInfo.imageTextNo, which are Longs. It
	 * must be parsed, for example with Long.valueOf, before it can be compared to those numbers.
	 */
	private String refImageTextId;
	private String wxpublicNo;
	private Date createTime;

	public Long getMenuId() {
		return menuId;
	}

	public void setMenuId(Long menuId) {
		this.menuId = menuId;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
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

	public String getRefImageTextId() {
		return refImageTextId;
	}

	public void setRefImageTextId(String refImageTextId) {
		this.refImageTextId = refImageTextId;
	}

	public String getWxpublicNo() {
		return wxpublicNo;
	}

	public void setWxpublicNo(String wxpublicNo) {
		this.wxpublicNo = wxpublicNo;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
