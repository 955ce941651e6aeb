package com.cyvetix.wechat.core.entity.statictics;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;

/**
 * Market statistics row and filter.
 */
public class MarketInfo implements Serializable {

	private static final long serialVersionUID = -4843450691681147260L;

	private PageBean page = new PageBean();

	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}
}
