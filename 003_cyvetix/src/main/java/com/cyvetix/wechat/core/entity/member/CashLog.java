/*
 * Carries one cash log row for a user identified by openId, with amount, type, description,
 * category, creation time, external order id and paging settings. It is a serializable bean whose
 * creation time is annotated for Spring request binding and for Jackson JSON output with the same
 * pattern. Its toString dumps every field, including the page.
 */
package com.cyvetix.wechat.core.entity.member;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

public class CashLog implements Serializable {

	private static final long serialVersionUID = -881495696660817166L;
	//编号
	private Integer cashLogsId;
	//用户openId
	private String cashLogsOpenid;
	//金额
	private Integer cashLogsNum;
	//类型
	private Integer cashLogsType;
	//说明
	private String cashLogsIntroduction;
	//操作相关类别
	private Integer cashLogsResType;
	//创建时间
	@DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
	@JsonFormat(pattern="yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
	private Date cashLogsCreateDate;
	//外部订单号
	private String cashLogsOrderid;
	//分页对象
	private PageBean page = new PageBean();
	
	
	public Integer getCashLogsId() {
		return cashLogsId;
	}

	public void setCashLogsId(Integer cashLogsId) {
		this.cashLogsId = cashLogsId;
	}

	public String getCashLogsOpenid() {
		return cashLogsOpenid;
	}

	public void setCashLogsOpenid(String cashLogsOpenid) {
		this.cashLogsOpenid = cashLogsOpenid;
	}

	public Integer getCashLogsNum() {
		return cashLogsNum;
	}

	public void setCashLogsNum(Integer cashLogsNum) {
		this.cashLogsNum = cashLogsNum;
	}

	public Integer getCashLogsType() {
		return cashLogsType;
	}

	public void setCashLogsType(Integer cashLogsType) {
		this.cashLogsType = cashLogsType;
	}

	public String getCashLogsIntroduction() {
		return cashLogsIntroduction;
	}

	public void setCashLogsIntroduction(String cashLogsIntroduction) {
		this.cashLogsIntroduction = cashLogsIntroduction;
	}

	public Integer getCashLogsResType() {
		return cashLogsResType;
	}

	public void setCashLogsResType(Integer cashLogsResType) {
		this.cashLogsResType = cashLogsResType;
	}

	/**
	 * The stored date is parsed from request parameters and written to JSON with the pattern
	 * yyyy-MM-dd HH:mm:ss; only the JSON side names a zone, GMT+8.
	 */
	public Date getCashLogsCreateDate() {
		return cashLogsCreateDate;
	}

	public void setCashLogsCreateDate(Date cashLogsCreateDate) {
		this.cashLogsCreateDate = cashLogsCreateDate;
	}

	/**
	 * Never null on a new instance, since the field starts as a new PageBean; setPage can still
	 * replace it with null.
	 */
	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}

	public String getCashLogsOrderid() {
		return cashLogsOrderid;
	}

	public void setCashLogsOrderid(String cashLogsOrderid) {
		this.cashLogsOrderid = cashLogsOrderid;
	}

	@Override
	public String toString() {
		// Concatenates every field, so the page part uses PageBean's own toString and null fields
		// print as the text null.
		return "CashLog [cashLogsId=" + cashLogsId + ", cashLogsOpenid="
				+ cashLogsOpenid + ", cashLogsNum=" + cashLogsNum
				+ ", cashLogsType=" + cashLogsType
				+ ", cashLogsIntroduction=" + cashLogsIntroduction
				+ ", cashLogsResType=" + cashLogsResType
				+ ", cashLogsCreateDate=" + cashLogsCreateDate
				+ ", cashLogsOrderid=" + cashLogsOrderid + ", page=" + page
				+ "]";
	}

	
}
