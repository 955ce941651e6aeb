/*
 * Stores one sub-item of a multi-item image-text entry, with the same content fields as
 * ImageTextInfo plus its own number and an MD5 string. Sub-items are grouped only by imageTextNo,
 * which holds the main item's number. No position field exists, so this class does not fix the
 * order of the sub-items.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;
import java.util.Date;

/**
 * Sub-item of a multi-item image-text entry; imageTextNo is the main item.
 */
public class ImageTextMore implements Serializable {

	private static final long serialVersionUID = 7192220345621241919L;

	/**
	 * The sub-item's own key, separate from imageTextNo. Several sub-items of one entry share an
	 * imageTextNo but each has its own value here.
	 */
	private Long moreImageTextNo;
	/**
	 * Filled by the caller; nothing here derives it from moreImageTextNo or checks that it
	 * matches.
	 */
	private String moreImageTextMD5;
	/**
	 * Matches ImageTextInfo.imageTextNo of the main item. Every sub-item of one entry carries the
	 * same value here.
	 */
	private Long imageTextNo;
	private String title;
	private String digest;
	private String mainText;
	private String imageUrl;
	private String sourceUrl;
	private String clickOutUrl;
	private String wxpublicNo;
	/**
	 * The setter keeps the caller's Date object itself, not a copy.
	 */
	private Date createTime;

	public Long getMoreImageTextNo() {
		return moreImageTextNo;
	}

	public void setMoreImageTextNo(Long moreImageTextNo) {
		this.moreImageTextNo = moreImageTextNo;
	}

	public String getMoreImageTextMD5() {
		return moreImageTextMD5;
	}

	public void setMoreImageTextMD5(String moreImageTextMD5) {
		this.moreImageTextMD5 = moreImageTextMD5;
	}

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
