/*
 * Holds one user's application to become an agent: the applicant's openid, a read flag, a status
 * code, the date it was made, the matching member and paging settings for list queries. It is a
 * plain serializable bean with no logic.
 */
package com.cyvetix.wechat.core.entity.agent;

import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.member.Member;

import java.io.Serializable;
import java.util.Date;

/**
 * 代理商申请
 */
public class AgentApply implements Serializable {
	
	private static final long serialVersionUID = 9214051562741038200L;
	private Integer applyId ; //申请编号
	private String applyOpenid;//openid
	private Integer applyIsRead;//是否已阅读 0:未查看,1：已查看
	private Integer applyStatus;//申请状态    0:未通过  1:已通过 (2:已申请)
	private Date applyCreateDate;//申请日期
	/**
	 * Null unless a caller fills it in, for example from a query that joins the member record.
	 */
	private Member member;
	/**
	 * Each instance starts with its own PageBean, so getPage is not null unless setPage(null) is
	 * called.
	 */
	private PageBean page = new PageBean();
	
	public Integer getApplyId() {
		return applyId;
	}
	public void setApplyId(Integer applyId) {
		this.applyId = applyId;
	}
	public String getApplyOpenid() {
		return applyOpenid;
	}
	public void setApplyOpenid(String applyOpenid) {
		this.applyOpenid = applyOpenid;
	}
	public Integer getApplyIsRead() {
		return applyIsRead;
	}
	public void setApplyIsRead(Integer applyIsRead) {
		this.applyIsRead = applyIsRead;
	}
	public Integer getApplyStatus() {
		return applyStatus;
	}
	public void setApplyStatus(Integer applyStatus) {
		this.applyStatus = applyStatus;
	}
	public Date getApplyCreateDate() {
		return applyCreateDate;
	}
	public void setApplyCreateDate(Date applyCreateDate) {
		this.applyCreateDate = applyCreateDate;
	}
	public Member getMember() {
		return member;
	}
	public void setMember(Member member) {
		this.member = member;
	}
	public PageBean getPage() {
		return page;
	}
	public void setPage(PageBean page) {
		this.page = page;
	}
	
	/**
	 * Prints the member and page through their own toString methods, so a null member shows as
	 * "null".
	 */
	@Override
	public String toString() {
		return "AgentApply [applyId=" + applyId + ", applyOpenid="
				+ applyOpenid + ", applyIsRead=" + applyIsRead
				+ ", applyStatus=" + applyStatus + ", applyCreateDate="
				+ applyCreateDate + ", member=" + member + ", page=" + page
				+ "]";
	}
}
