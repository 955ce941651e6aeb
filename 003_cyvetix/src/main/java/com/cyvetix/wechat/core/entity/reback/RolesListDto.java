/*
 * Serializable bean that pairs a numeric role id with its display name and holds no logic beyond
 * getters and setters.
 */
package com.cyvetix.wechat.core.entity.reback;

import java.io.Serializable;

/**
 * Role of a store.
 */
public class RolesListDto implements Serializable {

	private static final long serialVersionUID = -9022796373018519420L;

	/**
	 * Primitive int, so an unset id reads as 0 rather than null.
	 */
	private int roleId;

	public int getRoleId() {
		return roleId;
	}

	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}

	private String roleName;

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
}
