/*
 * Extends CouponItem with four more fields, couponName, couponType, couponConsumeEnough and
 * couponReduce, so one object carries an item together with its coupon's data; the added fields
 * may be null.
 */
package com.cyvetix.wechat.core.entity.coupon;

import java.io.Serializable;

/**
 * Coupon item with its coupon type data.
 */
public class CouponItemDto extends CouponItem implements Serializable {

	/**
	 * The subclass declares its own version because it adds serialized fields of its own.
	 */
	private static final long serialVersionUID = 1876632572181650306L;
	private String couponName;
	private Integer couponType;
	private Integer couponConsumeEnough;
	private Integer couponReduce;

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public Integer getCouponType() {
		return couponType;
	}

	public void setCouponType(Integer couponType) {
		this.couponType = couponType;
	}

	public Integer getCouponConsumeEnough() {
		return couponConsumeEnough;
	}

	public void setCouponConsumeEnough(Integer couponConsumeEnough) {
		this.couponConsumeEnough = couponConsumeEnough;
	}

	public Integer getCouponReduce() {
		return couponReduce;
	}

	public void setCouponReduce(Integer couponReduce) {
		this.couponReduce = couponReduce;
	}
}
