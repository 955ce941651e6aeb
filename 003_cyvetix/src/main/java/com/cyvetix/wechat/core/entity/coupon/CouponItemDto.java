package com.cyvetix.wechat.core.entity.coupon;

import java.io.Serializable;

/**
 * Coupon item with its coupon type data.
 */
public class CouponItemDto implements Serializable {

	private static final long serialVersionUID = 1876632572181650306L;
}
