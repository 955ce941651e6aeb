/*
 * Coupon item fields, the coupon's name beside its id, and an embedded PageBean that carries the
 * page number, size and row offset for the admin list query. Each instance gets its own PageBean
 * when it is built, so paging has defaults before any caller touches it.
 */
package com.cyvetix.wechat.core.entity.coupon;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.Date;

/**
 * Coupon item row and filter for the admin list.
 */
public class AdminCouponItemDto implements Serializable {

	private static final long serialVersionUID = 4590918294016240934L;

	/**
	 * Created eagerly, so getPage returns null only after setPage(null). A fresh PageBean starts
	 * at page 1 with size 10. initRecordBegin has to run to turn these into recordBegin, so page 2
	 * at size 10 gives 10.
	 */
	private PageBean page = new PageBean();
	/**
	 * The item id is a String while couponId is an Integer, so the two keys are not
	 * interchangeable.
	 */
	private String couponItemId;
	private Integer couponId;
	private String couponItemUseropenid;
	private Date couponUseEndDate;
	private Date couponReceiveDate;
	private Integer couponUseStatus;
	private Date couponUseDate;
	private String couponItemRemark;
	private String couponName;

	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}

	public String getCouponItemId() {
		return couponItemId;
	}

	public void setCouponItemId(String couponItemId) {
		this.couponItemId = couponItemId;
	}

	public Integer getCouponId() {
		return couponId;
	}

	public void setCouponId(Integer couponId) {
		this.couponId = couponId;
	}

	public String getCouponItemUseropenid() {
		return couponItemUseropenid;
	}

	public void setCouponItemUseropenid(String couponItemUseropenid) {
		this.couponItemUseropenid = couponItemUseropenid;
	}

	public Date getCouponUseEndDate() {
		return couponUseEndDate;
	}

	public void setCouponUseEndDate(Date couponUseEndDate) {
		this.couponUseEndDate = couponUseEndDate;
	}

	public Date getCouponReceiveDate() {
		return couponReceiveDate;
	}

	public void setCouponReceiveDate(Date couponReceiveDate) {
		this.couponReceiveDate = couponReceiveDate;
	}

	public Integer getCouponUseStatus() {
		return couponUseStatus;
	}

	public void setCouponUseStatus(Integer couponUseStatus) {
		this.couponUseStatus = couponUseStatus;
	}

	public Date getCouponUseDate() {
		return couponUseDate;
	}

	public void setCouponUseDate(Date couponUseDate) {
		this.couponUseDate = couponUseDate;
	}

	public String getCouponItemRemark() {
		return couponItemRemark;
	}

	public void setCouponItemRemark(String couponItemRemark) {
		this.couponItemRemark = couponItemRemark;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}
}
