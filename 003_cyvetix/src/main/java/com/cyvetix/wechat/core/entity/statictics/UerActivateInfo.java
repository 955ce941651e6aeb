package com.cyvetix.wechat.core.entity.statictics;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;

/**
 * User activation statistics row and filter.
 */
public class UerActivateInfo implements Serializable {

	private static final long serialVersionUID = -2593840482869305339L;

	private PageBean page = new PageBean();

	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}
}
