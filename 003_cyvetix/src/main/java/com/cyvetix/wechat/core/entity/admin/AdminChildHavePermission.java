/*
 * Plain serializable bean pairing one permission number with one child-admin number, each pairing
 * carrying its own haveId; it has no logic, and the getters return exactly what the setters
 * stored.
 */
package com.cyvetix.wechat.core.entity.admin;

import java.io.Serializable;

/**
 * 管理员之子管理员拥有的权限
 * @ClassName: AdminChildHavePermission 
 */
public class AdminChildHavePermission implements Serializable{
    /**
     * Fixed explicitly so serialized copies stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 7129253942481557398L;
    //拥有的权限编号
    private Integer haveId;
    //权限编号
    private Integer permissionId;
    /**
     * 管理员之子管理员编号
     */
    private Integer adminChildId;
	public Integer getHaveId() {
		return haveId;
	}
	public void setHaveId(Integer haveId) {
		this.haveId = haveId;
	}
	public Integer getPermissionId() {
		return permissionId;
	}
	public void setPermissionId(Integer permissionId) {
		this.permissionId = permissionId;
	}
	public Integer getAdminChildId() {
		return adminChildId;
	}
	public void setAdminChildId(Integer adminChildId) {
		this.adminChildId = adminChildId;
	}
	

}
