/*
 * Holds a super administrator's id, login name and password in a serializable bean whose accessors
 * store and return values unchanged.
 */
package com.cyvetix.wechat.core.entity.admin;

import java.io.Serializable;

/**
 * Super administrator account.
 */
public class AdminInfo implements Serializable {

	/**
	 * Fixed serialization version, kept so that serialized instances stay readable.
	 */
	private static final long serialVersionUID = 6733131366023003391L;

	private Integer adminId;

	private String adminLoginName;

	private String adminLoginPwd;

	public Integer getAdminId() {
		return adminId;
	}

	public void setAdminId(Integer adminId) {
		this.adminId = adminId;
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
}
