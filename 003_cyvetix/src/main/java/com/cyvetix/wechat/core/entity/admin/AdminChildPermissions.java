/*
 * Holds one top-level menu entry and the list of child entries shown under it, for the admin
 * pages. It is a plain serializable bean with no logic beyond getters, setters and toString.
 */
package com.cyvetix.wechat.core.entity.admin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdminChildPermissions implements Serializable{

	private static final long serialVersionUID = -5723669659339021311L;
	
	private Integer permissionsId; //父级菜单id
	private String permissionsName;//父级菜单名字
	private String permissionsUrl;//父级菜单url
	private String permissionsDesc;//父级菜单描述
	private String permissionsImg;//父级菜单图片
	/**
	 * Starts as an empty list, so getMenus does not return null unless setMenus(null) is called;
	 * setMenus replaces the list reference rather than copying it.
	 */
	private List<AdminChildPermissionErmissions> menus = new ArrayList<AdminChildPermissionErmissions>();
	
	public List<AdminChildPermissionErmissions> getMenus() {
		return menus;
	}
	public void setMenus(List<AdminChildPermissionErmissions> menus) {
		this.menus = menus;
	}
	public Integer getPermissionsId() {
		return permissionsId;
	}
	public void setPermissionsId(Integer permissionsId) {
		this.permissionsId = permissionsId;
	}
	public String getPermissionsName() {
		return permissionsName;
	}
	public void setPermissionsName(String permissionsName) {
		this.permissionsName = permissionsName;
	}
	public String getPermissionsUrl() {
		return permissionsUrl;
	}
	public void setPermissionsUrl(String permissionsUrl) {
		this.permissionsUrl = permissionsUrl;
	}
	public String getPermissionsDesc() {
		return permissionsDesc;
	}
	public void setPermissionsDesc(String permissionsDesc) {
		this.permissionsDesc = permissionsDesc;
	}	

	public String getPermissionsImg() {
		return permissionsImg;
	}
	public void setPermissionsImg(String permissionsImg) {
		this.permissionsImg = permissionsImg;
	}
	/**
	 * Static getter that exposes the serialization id; it has no effect on how instances
	 * serialize.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	/**
	 * The output includes menus, so it also prints the toString of every child entry.
	 */
	@Override
	public String toString() {
		return "AdminChildPermissions [permissionsId=" + permissionsId
				+ ", permissionsName=" + permissionsName + ", permissionsUrl="
				+ permissionsUrl + ", permissionsDesc=" + permissionsDesc
				+ ", permissionsImg=" + permissionsImg + ", menus=" + menus
				+ "]";
	}
	
}
