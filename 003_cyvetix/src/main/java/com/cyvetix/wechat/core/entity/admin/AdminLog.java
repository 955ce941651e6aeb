/*
 * Records one admin log entry: the user, a grade, the time, a description, the IP address, the
 * parent and current pages, the time taken, a status, extra text, a method code and a cookie
 * value. The trailing comments give the column name each field matches. The class holds data only,
 * with getters, setters and toString, and defines no equals or hashCode, so two entries compare by
 * identity.
 */
package com.cyvetix.wechat.core.entity.admin;

import java.io.Serializable;
import java.util.Date;

public class AdminLog implements Serializable {

	/**
	 * The fixed id keeps serialized entries readable after fields are added; changing it breaks
	 * reading entries written before the change.
	 */
	private static final long serialVersionUID = 5876782452620462199L;
	/**
	 * Numeric fields use Integer rather than int, so a column that was never set stays null
	 * instead of reading as 0.
	 */
	private Integer adminLogId ; //  adminLog_id
	private Integer adminLogUser ; //  adminLog_user
	private Integer adminLogGrade; // adminLog_grade
	/**
	 * Date is mutable, and the getter and setter pass the same instance, so a caller that changes
	 * the returned Date also changes this entry.
	 */
	private Date adminLogDate; //  adminLog_date
	private String adminLogDesc ; //  adminLog_desc
	private String adminLogIp ; //  adminLog_IP
	private String adminLogParentPage ; //  adminLog_parentPage
	private String adminLogNowPage ; //  adminLog_nowPage
	/**
	 * The unit of this value is not set by this class; it stores whatever number the caller gives.
	 */
	private Integer adminLogUseTime ; //  adminLog_useTime
	private Integer adminLogStatus ; //  adminLog_status
	private String adminLogOther ; //  adminLog_other
	/**
	 * Stored as an integer code; this class does not define which code means which method.
	 */
	private Integer adminLogMethod;//adminLog_method
	/**
	 * Kept as a plain string, exactly as the caller supplies it.
	 */
	private String adminLogCookie;//adminLog_cookie
	
	public Integer getAdminLogId() {
		return adminLogId;
	}
	public void setAdminLogId(Integer adminLogId) {
		this.adminLogId = adminLogId;
	}
	public Integer getAdminLogUser() {
		return adminLogUser;
	}
	public void setAdminLogUser(Integer adminLogUser) {
		this.adminLogUser = adminLogUser;
	}
	public Integer getAdminLogGrade() {
		return adminLogGrade;
	}
	public void setAdminLogGrade(Integer adminLogGrade) {
		this.adminLogGrade = adminLogGrade;
	}
	public Date getAdminLogDate() {
		return adminLogDate;
	}
	public void setAdminLogDate(Date adminLogDate) {
		this.adminLogDate = adminLogDate;
	}
	public String getAdminLogDesc() {
		return adminLogDesc;
	}
	public void setAdminLogDesc(String adminLogDesc) {
		this.adminLogDesc = adminLogDesc;
	}
	public String getAdminLogIp() {
		return adminLogIp;
	}
	public void setAdminLogIp(String adminLogIp) {
		this.adminLogIp = adminLogIp;
	}
	public String getAdminLogParentPage() {
		return adminLogParentPage;
	}
	public void setAdminLogParentPage(String adminLogParentPage) {
		this.adminLogParentPage = adminLogParentPage;
	}
	public String getAdminLogNowPage() {
		return adminLogNowPage;
	}
	public void setAdminLogNowPage(String adminLogNowPage) {
		this.adminLogNowPage = adminLogNowPage;
	}
	public Integer getAdminLogUseTime() {
		return adminLogUseTime;
	}
	public void setAdminLogUseTime(Integer adminLogUseTime) {
		this.adminLogUseTime = adminLogUseTime;
	}
	public Integer getAdminLogStatus() {
		return adminLogStatus;
	}
	public void setAdminLogStatus(Integer adminLogStatus) {
		this.adminLogStatus = adminLogStatus;
	}
	public String getAdminLogOther() {
		return adminLogOther;
	}
	public void setAdminLogOther(String adminLogOther) {
		this.adminLogOther = adminLogOther;
	}
	public Integer getAdminLogMethod() {
		return adminLogMethod;
	}
	public void setAdminLogMethod(Integer adminLogMethod) {
		this.adminLogMethod = adminLogMethod;
	}
	public String getAdminLogCookie() {
		return adminLogCookie;
	}
	public void setAdminLogCookie(String adminLogCookie) {
		this.adminLogCookie = adminLogCookie;
	}
	
	
	/**
	 * Lists all thirteen fields in the order they are declared; a null field prints as "null".
	 */
	@Override
	public String toString() {
		return "AdminLog [adminLogId=" + adminLogId + ", adminLogUser="
				+ adminLogUser + ", adminLogGrade=" + adminLogGrade
				+ ", adminLogDate=" + adminLogDate + ", adminLogDesc="
				+ adminLogDesc + ", adminLogIp=" + adminLogIp
				+ ", adminLogParentPage=" + adminLogParentPage
				+ ", adminLogNowPage=" + adminLogNowPage + ", adminLogUseTime="
				+ adminLogUseTime + ", adminLogStatus=" + adminLogStatus
				+ ", adminLogOther=" + adminLogOther + ", adminLogMethod="
				+ adminLogMethod + ", adminLogCookie=" + adminLogCookie + "]";
	}

	
}
