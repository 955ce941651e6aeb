/*
 * A store role with an id, a name, a state and its own PageBean, so one object can act both as a
 * role and as a paged role query.
 */
package com.cyvetix.wechat.core.entity.drp;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;

/**
 * Role of a place (store).
 */
public class PlaceRoleInfo implements Serializable {

	private static final long serialVersionUID = 9077926645179537627L;

	private Integer roleId;

	private String roleName;

	private Integer roleState;

	/**
	 * Starts at page 1 with 10 rows until the caller changes it.
	 */
	private PageBean page = new PageBean();

	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public Integer getRoleState() {
		return roleState;
	}

	public void setRoleState(Integer roleState) {
		this.roleState = roleState;
	}
}
