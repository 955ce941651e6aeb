package com.cyvetix.wechat.core.entity.flow;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;

/**
 * Rebate template.
 */
public class TemplateInfo implements Serializable {

	private static final long serialVersionUID = -2391255910322615627L;

	private PageBean page = new PageBean();

	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}
}
