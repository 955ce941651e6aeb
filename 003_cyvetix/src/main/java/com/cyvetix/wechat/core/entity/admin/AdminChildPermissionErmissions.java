/*
 * Serializable bean for one directory entry of child-admin permissions: name, number, shortcut
 * URL, description, status, icon and the permission number it belongs to. The accessors only store
 * and return fields, and nothing checks or links the values, so callers must fill them
 * consistently.
 */
package com.cyvetix.wechat.core.entity.admin;

import java.io.Serializable;

/**
 * 管理员之子管理员权限目录
 * @ClassName: AdminChildPermissionErmissions 
 */
public class AdminChildPermissionErmissions implements Serializable{
    /**
     * Explicit value, so serialization compatibility does not rest on the computed default.
     */
    private static final long serialVersionUID = 387441053371908503L;
    //目录名称
    private String ermissionsName;
    //目录编号
    private Integer ermissionsId;
    
    //目录访问快捷键
    private String ermissionsUrl;
    //目录描述
    private String ermissionsDesc;
    //权限编号
    private Integer permissionId;
    //目录状态
    private String ermissionsStatus;
    //目录图标
    private String ermissionsImg;
	public String getErmissionsName() {
		return ermissionsName;
	}
	public void setErmissionsName(String ermissionsName) {
		this.ermissionsName = ermissionsName;
	}
	public Integer getErmissionsId() {
		return ermissionsId;
	}
	public void setErmissionsId(Integer ermissionsId) {
		this.ermissionsId = ermissionsId;
	}
	public String getErmissionsUrl() {
		return ermissionsUrl;
	}
	public void setErmissionsUrl(String ermissionsUrl) {
		this.ermissionsUrl = ermissionsUrl;
	}
	public String getErmissionsDesc() {
		return ermissionsDesc;
	}
	public void setErmissionsDesc(String ermissionsDesc) {
		this.ermissionsDesc = ermissionsDesc;
	}
	/**
	 * Same kind of permission number as AdminChildHavePermission holds; matching the two is left
	 * to callers.
	 */
	public Integer getPermissionId() {
		return permissionId;
	}
	public void setPermissionId(Integer permissionId) {
		this.permissionId = permissionId;
	}
	/**
	 * Status is a free String rather than an enum, so any value is stored as given.
	 */
	public String getErmissionsStatus() {
		return ermissionsStatus;
	}
	public void setErmissionsStatus(String ermissionsStatus) {
		this.ermissionsStatus = ermissionsStatus;
	}
	public String getErmissionsImg() {
		return ermissionsImg;
	}
	public void setErmissionsImg(String ermissionsImg) {
		this.ermissionsImg = ermissionsImg;
	}
	/**
	 * Static accessor for the serialVersionUID constant; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
