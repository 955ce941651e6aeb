/*
 * Serializable bean for a QR code with a lifetime, holding the owning openid, URL, value and
 * creation, end and update times. Nothing in the class compares qrEndDate with the current time,
 * so callers must decide whether a code has expired.
 */
package com.cyvetix.wechat.core.entity.qrcode;

import java.io.Serializable;
import java.util.Date;

public class TemporaryQrcode implements Serializable {
	private static final long serialVersionUID = 6657521976318158144L;
	private Integer qrId; // id
	private String qrOpenid; // 微信号openid
	private String qrUrl; // 二维码URL
	private String qrValue; // 二维码值
	private Date qrCreateDate; // 创建时间
	/**
	 * Times are java.util.Date references stored as passed, so mutating a Date after setting it
	 * changes this record as well; no order among the three times is enforced.
	 */
	private Date qrEndDate; // 结束时间
	private Date qrUpdateDate; // 修改时间

	public Integer getQrId() {
		return qrId;
	}

	public void setQrId(Integer qrId) {
		this.qrId = qrId;
	}

	public String getQrOpenid() {
		return qrOpenid;
	}

	public void setQrOpenid(String qrOpenid) {
		this.qrOpenid = qrOpenid;
	}

	public String getQrUrl() {
		return qrUrl;
	}

	public void setQrUrl(String qrUrl) {
		this.qrUrl = qrUrl;
	}

	public String getQrValue() {
		return qrValue;
	}

	public void setQrValue(String qrValue) {
		this.qrValue = qrValue;
	}

	public Date getQrCreateDate() {
		return qrCreateDate;
	}

	public void setQrCreateDate(Date qrCreateDate) {
		this.qrCreateDate = qrCreateDate;
	}

	public Date getQrEndDate() {
		return qrEndDate;
	}

	public void setQrEndDate(Date qrEndDate) {
		this.qrEndDate = qrEndDate;
	}

	public Date getQrUpdateDate() {
		return qrUpdateDate;
	}

	public void setQrUpdateDate(Date qrUpdateDate) {
		this.qrUpdateDate = qrUpdateDate;
	}

	@Override
	public String toString() {
		return "TemporaryQrcode [qrId=" + qrId + ", qrOpenid=" + qrOpenid + ", qrUrl=" + qrUrl + ", qrValue=" + qrValue
				+ ", qrCreateDate=" + qrCreateDate + ", qrEndDate=" + qrEndDate + ", qrUpdateDate=" + qrUpdateDate
				+ "]";
	}

}
