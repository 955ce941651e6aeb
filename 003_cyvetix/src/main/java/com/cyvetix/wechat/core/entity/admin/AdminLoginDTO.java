/*
 * Serializable carrier for one admin login attempt: login name or phone number, password,
 * verification code, token and device. It only holds values, so checking them is up to whoever
 * reads it.
 */
package com.cyvetix.wechat.core.entity.admin;

import java.io.Serializable;

/**
 * 用户登入工具
 * @ClassName: AdminLoginDTO 
 */
public class AdminLoginDTO implements Serializable{
    private static final long serialVersionUID = 7911280649992062908L;
    //用户名/手机号
    private String adminLoginName;
    //用户密码
    private String adminLoginPwd;
    //用户验证码
    private String verifyCode;
    /**
     * Holds a token alongside the credentials; the bean sets no rule on whether the token or the
     * password must be present.
     */
    private String loginToken;
    //用户设备
    private String online;
	public String getAdminLoginName() {
		return adminLoginName;
	}
	public void setAdminLoginName(String adminLoginName) {
		this.adminLoginName = adminLoginName;
	}
	/**
	 * Returns the password exactly as set, with no hashing or masking here.
	 */
	public String getAdminLoginPwd() {
		return adminLoginPwd;
	}
	public void setAdminLoginPwd(String adminLoginPwd) {
		this.adminLoginPwd = adminLoginPwd;
	}
	public String getVerifyCode() {
		return verifyCode;
	}
	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}
	public String getLoginToken() {
		return loginToken;
	}
	public void setLoginToken(String loginToken) {
		this.loginToken = loginToken;
	}
	public String getOnline() {
		return online;
	}
	public void setOnline(String online) {
		this.online = online;
	}
}
