/*
 * Carries a template id, name and state with its own PageBean, so one instance describes either a
 * template or a paged template query.
 */
package com.cyvetix.wechat.core.entity.flow;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;

/**
 * Rebate template.
 */
public class TemplateInfo implements Serializable {

	private static final long serialVersionUID = -2391255910322615627L;

	/**
	 * Declared above the other fields but set up the same way: each template gets a fresh page at
	 * page 1 with 10 rows.
	 */
	private PageBean page = new PageBean();

	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}

	private Integer templateId;

	private String templateName;

	private Integer templateState;

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public Integer getTemplateState() {
		return templateState;
	}

	public void setTemplateState(Integer templateState) {
		this.templateState = templateState;
	}
}
