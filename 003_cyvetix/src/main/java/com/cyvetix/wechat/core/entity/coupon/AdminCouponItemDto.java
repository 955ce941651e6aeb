package com.cyvetix.wechat.core.entity.coupon;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;

/**
 * Coupon item row and filter for the admin list.
 */
public class AdminCouponItemDto implements Serializable {

	private static final long serialVersionUID = 4590918294016240934L;

	private PageBean page = new PageBean();

	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}
}
