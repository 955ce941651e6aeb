/*
 * Carries per-role activation counts for a statistics listing, with a PageBean for paging. The
 * accessors store and return values unchanged, and nothing here computes roundNum from the two
 * counts.
 */
package com.cyvetix.wechat.core.entity.statictics;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;

/**
 * 激活率数据实体
 * 
 */
public class ActivateInfo implements Serializable {
	private static final long serialVersionUID = -3688906884429179277L;
	
	private String roleId;
	private String roleName;
	private Integer activateNum;
	private Integer nonactivatedNum;
	/**
	 * This is a primitive double, so it reads 0.0 rather than null when never set, unlike the
	 * Integer counts.
	 */
	private double roundNum;
	
	/**
	 * Created eagerly, so callers can fill paging settings without a null check unless
	 * setPage(null) is called.
	 */
	private PageBean page = new PageBean();

	// Getters and Setters -------------------------------------------------------------------
	public double getRoundNum() {
		return roundNum;
	}

	public void setRoundNum(double roundNum) {
		this.roundNum = roundNum;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public Integer getActivateNum() {
		return activateNum;
	}

	public void setActivateNum(Integer activateNum) {
		this.activateNum = activateNum;
	}

	public Integer getNonactivatedNum() {
		return nonactivatedNum;
	}

	public void setNonactivatedNum(Integer nonactivatedNum) {
		this.nonactivatedNum = nonactivatedNum;
	}

	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}

}
