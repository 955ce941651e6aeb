/*
 * Bundles the inputs of one order action: the status before and after, the order serial number,
 * the courier firm and waybill number, a remark with a colour code, free text, and a date range
 * for filtering. It is a plain serializable bean with unchecked accessors, and both statuses are
 * held as Strings.
 */
package com.cyvetix.wechat.core.entity.order;

import java.io.Serializable;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

public class OrderActionDto implements Serializable {

	private static final long serialVersionUID = 5765643847595107889L;

	private String orderStatus;// 操作前订单状态
	private String toOrderStatus;// 操作后订单状态
	private String osid;// 订单流水号
	private String postNum;// 快递正单号
	private String postFirm;// 快递公司
	private String remark;
	private Integer remarkColor;
	private String text;

	/**
	 * Only year, month and day are parsed from request parameters, so the bound Date holds
	 * midnight at the start of that day in the server's default zone.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date beginDate;
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date endDate;

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getToOrderStatus() {
		return toOrderStatus;
	}

	public void setToOrderStatus(String toOrderStatus) {
		this.toOrderStatus = toOrderStatus;
	}

	public String getOsid() {
		return osid;
	}

	public void setOsid(String osid) {
		this.osid = osid;
	}

	public String getPostNum() {
		return postNum;
	}

	public void setPostNum(String postNum) {
		this.postNum = postNum;
	}

	public String getPostFirm() {
		return postFirm;
	}

	public void setPostFirm(String postFirm) {
		this.postFirm = postFirm;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getRemarkColor() {
		return remarkColor;
	}

	public void setRemarkColor(Integer remarkColor) {
		this.remarkColor = remarkColor;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	@Override
	public String toString() {
		return "OrderActionDTO [orderStatus=" + orderStatus + ", toOrderStatus=" + toOrderStatus + ", osid=" + osid
				+ ", postNum=" + postNum + ", postFirm=" + postFirm + ", remark=" + remark + ", remarkColor="
				+ remarkColor + "]";
	}

}
