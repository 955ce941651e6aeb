/*
 * Holds one sub-administrator record as a serializable bean of private fields, each with a getter
 * and setter that do no checks, so every value is stored and returned as given, null included.
 */
package com.cyvetix.wechat.core.entity.admin;

import java.io.Serializable;
import java.util.Date;

/**
 * Sub-administrator account.
 */
public class AdminChildInfo implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -8907186339906318643L;

	/**
	 * Integer rather than int, so an id that has not been set stays null instead of reading as 0.
	 */
	private Integer adminChildId;

	private String adminLoginName;

	// the password as the login stores it (encrypted with the login's MD5 cipher)
	private String adminLoginPwd;

	// "1" may log in, "0" is disabled
	private String adminStatus;

	private Date adminCreateDate;

	public Integer getAdminChildId() {
		return adminChildId;
	}

	public void setAdminChildId(Integer adminChildId) {
		this.adminChildId = adminChildId;
	}

	public String getAdminLoginName() {
		return adminLoginName;
	}

	public void setAdminLoginName(String adminLoginName) {
		this.adminLoginName = adminLoginName;
	}

	public String getAdminLoginPwd() {
		return adminLoginPwd;
	}

	public void setAdminLoginPwd(String adminLoginPwd) {
		this.adminLoginPwd = adminLoginPwd;
	}

	public String getAdminStatus() {
		return adminStatus;
	}

	public void setAdminStatus(String adminStatus) {
		this.adminStatus = adminStatus;
	}

	public Date getAdminCreateDate() {
		return adminCreateDate;
	}

	public void setAdminCreateDate(Date adminCreateDate) {
		this.adminCreateDate = adminCreateDate;
	}
}
