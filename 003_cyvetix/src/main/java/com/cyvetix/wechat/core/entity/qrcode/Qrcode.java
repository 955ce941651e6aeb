/*
 * Serializable bean for one QR code record: its type and status, the openid it belongs to plus a
 * second openid, its URL and value, a creation time and two counters. Every field is a nullable
 * wrapper or reference with a plain getter and setter, and toString prints all ten of them.
 */
package com.cyvetix.wechat.core.entity.qrcode;

import java.io.Serializable;
import java.util.Date;

public class Qrcode implements Serializable {

	private static final long serialVersionUID = -3488947213803695056L;
	private Integer qrcodeId; // id
	private Integer qrcodeType; // 二维码类型
	private String qrcodeOpenid; // 所属的openId
	/**
	 * Kept separately from qrcodeOpenid; setting one never changes the other.
	 */
	private String qrcodeReplaceOpenid;
	private Date qrcodeCreateDate; // 二维码创建时间
	private String qrcodeUrl; // 二维码URL
	private Integer qrcodeStatus; // 二维码状态
	/**
	 * The counters start as null rather than zero, so code that increments them must set an
	 * initial value first or unboxing throws NullPointerException.
	 */
	private Integer qrcodeScannNum; // 二维码扫描数量
	private Integer qrcodeSubNum; // 二维码关注数量
	private String qrcodeValue;// 二维码的值

	public String getQrcodeValue() {
		return qrcodeValue;
	}

	public void setQrcodeValue(String qrcodeValue) {
		this.qrcodeValue = qrcodeValue;
	}

	public Integer getQrcodeId() {
		return qrcodeId;
	}

	public void setQrcodeId(Integer qrcodeId) {
		this.qrcodeId = qrcodeId;
	}

	public Integer getQrcodeType() {
		return qrcodeType;
	}

	public void setQrcodeType(Integer qrcodeType) {
		this.qrcodeType = qrcodeType;
	}

	public String getQrcodeOpenid() {
		return qrcodeOpenid;
	}

	public void setQrcodeOpenid(String qrcodeOpenid) {
		this.qrcodeOpenid = qrcodeOpenid;
	}

	public String getQrcodeReplaceOpenid() {
		return qrcodeReplaceOpenid;
	}

	public void setQrcodeReplaceOpenid(String qrcodeReplaceOpenid) {
		this.qrcodeReplaceOpenid = qrcodeReplaceOpenid;
	}

	public Date getQrcodeCreateDate() {
		return qrcodeCreateDate;
	}

	/**
	 * Keeps the caller's Date object, so mutating it afterwards also changes this record's
	 * creation time.
	 */
	public void setQrcodeCreateDate(Date qrcodeCreateDate) {
		this.qrcodeCreateDate = qrcodeCreateDate;
	}

	public String getQrcodeUrl() {
		return qrcodeUrl;
	}

	public void setQrcodeUrl(String qrcodeUrl) {
		this.qrcodeUrl = qrcodeUrl;
	}

	public Integer getQrcodeStatus() {
		return qrcodeStatus;
	}

	public void setQrcodeStatus(Integer qrcodeStatus) {
		this.qrcodeStatus = qrcodeStatus;
	}

	public Integer getQrcodeScannNum() {
		return qrcodeScannNum;
	}

	/**
	 * Stores whatever value is passed; nothing here stops a negative count.
	 */
	public void setQrcodeScannNum(Integer qrcodeScannNum) {
		this.qrcodeScannNum = qrcodeScannNum;
	}

	public Integer getQrcodeSubNum() {
		return qrcodeSubNum;
	}

	public void setQrcodeSubNum(Integer qrcodeSubNum) {
		this.qrcodeSubNum = qrcodeSubNum;
	}

	/**
	 * Static accessor for the stream version id; it returns the constant and reads no instance
	 * state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		return "Qrcode [qrcodeId=" + qrcodeId + ", qrcodeType=" + qrcodeType + ", qrcodeOpenid=" + qrcodeOpenid
				+ ", qrcodeReplaceOpenid=" + qrcodeReplaceOpenid + ", qrcodeCreateDate=" + qrcodeCreateDate
				+ ", qrcodeUrl=" + qrcodeUrl + ", qrcodeStatus=" + qrcodeStatus + ", qrcodeScannNum=" + qrcodeScannNum
				+ ", qrcodeSubNum=" + qrcodeSubNum + ", qrcodeValue=" + qrcodeValue + "]";
	}

}
