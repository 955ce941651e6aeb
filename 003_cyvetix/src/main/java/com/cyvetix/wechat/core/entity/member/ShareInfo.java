/*
 * Carries one share record between layers as a serializable bean: an id, an image URL, a message,
 * a user type, the sharer's openid and a creation date. Each field has a getter and setter pair
 * that checks nothing, so any field may be null.
 */
package com.cyvetix.wechat.core.entity.member;

import java.io.Serializable;
import java.util.Date;

/**
 * 分享
 */
public class ShareInfo implements Serializable {

	/**
	 * Fixed so that serialized copies still read back after compatible edits to the class;
	 * changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -1359675239744704009L;

	private Integer shareId;
	private String shareImgUrl;
	private String shareMessage;
	private Integer shareUserType;
	private String shareUserOpenid;
	private Date createDate;

	public Integer getShareId() {
		return shareId;
	}

	public void setShareId(Integer shareId) {
		this.shareId = shareId;
	}

	public String getShareImgUrl() {
		return shareImgUrl;
	}

	public void setShareImgUrl(String shareImgUrl) {
		this.shareImgUrl = shareImgUrl;
	}

	public String getShareMessage() {
		return shareMessage;
	}

	public void setShareMessage(String shareMessage) {
		this.shareMessage = shareMessage;
	}

	public Integer getShareUserType() {
		return shareUserType;
	}

	public void setShareUserType(Integer shareUserType) {
		this.shareUserType = shareUserType;
	}

	public String getShareUserOpenid() {
		return shareUserOpenid;
	}

	public void setShareUserOpenid(String shareUserOpenid) {
		this.shareUserOpenid = shareUserOpenid;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Override
	public String toString() {
		return "QrcodeShare [shareId=" + shareId + ", shareImgUrl=" + shareImgUrl + ", shareMessage=" + shareMessage
				+ ", shareUserType=" + shareUserType + ", shareUserOpenid=" + shareUserOpenid + ", createDate="
				+ createDate + "]";
	}

}
