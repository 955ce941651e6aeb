/*
 * Stores one image-text entry of an account: its number, title, digest, body, image, source and
 * click-out URLs, type, owning wxpublicNo and creation time. A multi-item entry is linked to its
 * ImageTextMore sub-items only through the shared imageTextNo. This class holds no list of those
 * sub-items itself.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;
import java.util.Date;

/**
 * Image-text (news) item. imageTextType "2" marks a multi-item entry whose sub-items are
 * ImageTextMore rows with the same imageTextNo.
 */
public class ImageTextInfo implements Serializable {

	private static final long serialVersionUID = -7908305574789156559L;

	/**
	 * Key of the entry. ImageTextMore rows point back to it with the same value, so changing it
	 * breaks that link for every sub-item.
	 */
	private Long imageTextNo;
	private String title;
	private String digest;
	private String mainText;
	private String imageUrl;
	private String sourceUrl;
	private String clickOutUrl;
	/**
	 * A String type code, so compare it by value with "2"; == would test object identity, not
	 * content.
	 */
	private String imageTextType;
	private String wxpublicNo;
	/**
	 * The setter keeps the caller's Date object itself, not a copy of its value.
	 */
	private Date createTime;

	public Long getImageTextNo() {
		return imageTextNo;
	}

	public void setImageTextNo(Long imageTextNo) {
		this.imageTextNo = imageTextNo;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDigest() {
		return digest;
	}

	public void setDigest(String digest) {
		this.digest = digest;
	}

	public String getMainText() {
		return mainText;
	}

	public void setMainText(String mainText) {
		this.mainText = mainText;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getSourceUrl() {
		return sourceUrl;
	}

	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	public String getClickOutUrl() {
		return clickOutUrl;
	}

	public void setClickOutUrl(String clickOutUrl) {
		this.clickOutUrl = clickOutUrl;
	}

	public String getImageTextType() {
		return imageTextType;
	}

	public void setImageTextType(String imageTextType) {
		this.imageTextType = imageTextType;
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
