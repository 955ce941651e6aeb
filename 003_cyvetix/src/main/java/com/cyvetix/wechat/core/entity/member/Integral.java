/*
 * Holds one integral log entry for a user openId: amount, type, description, category and creation
 * time, with an optional PageBean for paging. It can be built empty and filled through setters, or
 * built in one call with all seven log values. Its toString lists those seven values but not the
 * page.
 */
package com.cyvetix.wechat.core.entity.member;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.Date;

public class Integral implements Serializable {

	/**
	 * Fixed version id so serialized instances remain readable across recompiles as long as it is
	 * unchanged.
	 */
	private static final long serialVersionUID = 5301819915321786026L;

	 private Integer integralLogsId;
	 private String integralLogsOpenid;
	 private Integer integralLogsNum;
	 private Integer integralLogsType;
	 private String integralLogsIntroduction;
	 private Integer integralLogsResType;
	 private Date integralLogsCreateDate;
	 /**
	  * Not initialized, unlike the page in CashLog, so getPage returns null until setPage is
	  * called; callers reading paging values must check for null first.
	  */
	 private PageBean page;
	 
	public Integer getIntegralLogsId() {
		return integralLogsId;
	}

	public void setIntegralLogsId(Integer integralLogsId) {
		this.integralLogsId = integralLogsId;
	}

	public String getIntegralLogsOpenid() {
		return integralLogsOpenid;
	}

	public void setIntegralLogsOpenid(String integralLogsOpenid) {
		this.integralLogsOpenid = integralLogsOpenid;
	}

	public Integer getIntegralLogsNum() {
		return integralLogsNum;
	}

	public void setIntegralLogsNum(Integer integralLogsNum) {
		this.integralLogsNum = integralLogsNum;
	}

	public Integer getIntegralLogsType() {
		return integralLogsType;
	}

	public void setIntegralLogsType(Integer integralLogsType) {
		this.integralLogsType = integralLogsType;
	}

	public String getIntegralLogsIntroduction() {
		return integralLogsIntroduction;
	}

	public void setIntegralLogsIntroduction(String integralLogsIntroduction) {
		this.integralLogsIntroduction = integralLogsIntroduction;
	}

	public Integer getIntegralLogsResType() {
		return integralLogsResType;
	}

	public void setIntegralLogsResType(Integer integralLogsResType) {
		this.integralLogsResType = integralLogsResType;
	}

	public Date getIntegralLogsCreateDate() {
		return integralLogsCreateDate;
	}

	public void setIntegralLogsCreateDate(Date integralLogsCreateDate) {
		this.integralLogsCreateDate = integralLogsCreateDate;
	}


	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}

	/**
	 * Assigns each of the seven log values as given, with no null checks; the page is left null.
	 */
	public Integral(Integer integralLogsId, String integralLogsOpenid,
			Integer integralLogsNum, Integer integralLogsType,
			String integralLogsIntroduction, Integer integralLogsResType,
			Date integralLogsCreateDate) {
		this.integralLogsId = integralLogsId;
		this.integralLogsOpenid = integralLogsOpenid;
		this.integralLogsNum = integralLogsNum;
		this.integralLogsType = integralLogsType;
		this.integralLogsIntroduction = integralLogsIntroduction;
		this.integralLogsResType = integralLogsResType;
		this.integralLogsCreateDate = integralLogsCreateDate;
	}

	/**
	 * Leaves every field null; super() only calls Object's constructor.
	 */
	public Integral() {
		super();
	}

	@Override
	public String toString() {
		// The page is left out, so two entries that differ only in paging print the same.
		return "Integral [integralLogsId=" + integralLogsId
				+ ", integralLogsOpenid=" + integralLogsOpenid
				+ ", integralLogsNum=" + integralLogsNum
				+ ", integralLogsType=" + integralLogsType
				+ ", integralLogsIntroduction=" + integralLogsIntroduction
				+ ", integralLogsResType=" + integralLogsResType
				+ ", integralLogsCreateDate=" + integralLogsCreateDate + "]";
	}

	
	
	
}
