/*
 * MyBatis mapper for admin menus and permissions. It reads permission and menu lists by
 * child-account or parent-admin id, and it lists every menu. It also reads, adds or deletes the
 * permission rows of one admin id, and its Integer write results are affected row counts.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.admin.AdminChildHavePermission;
import com.cyvetix.wechat.core.entity.admin.AdminChildPermissionErmissions;
import com.cyvetix.wechat.core.entity.admin.AdminChildPermissions;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AdminChildPermissionsMapper {
	/**
	 * 根据子级ID查询权限
	 * @return
	 */
	public List<AdminChildPermissionErmissions> selectAdminChildHavePermissionById(Integer admin_child_id);
	/**
	 * 根据管理员ID查询菜单
	 * @return
	 */
	public List<AdminChildPermissions> selectAdminMenuInfoByAdminId(Integer admin_child_parent);
	/**
	 * 根据子级查询菜单
	 * @return
	 */
	public List<AdminChildPermissions> selectAdinChildPermissionByAdminChildId(Integer admin_child_parent);
	/**
	 * 根据权限管理员权限列表根据子级ID
	 * @param admin_child_parent
	 * @return
	 */
	public List<AdminChildPermissionErmissions> selectAdminChildPermissionEntityById(Integer admin_child_parent);
	
	/**
	 * 查询所有的权限菜单
	 * @return
	 */
	public List<AdminChildPermissions> selectAllPermission();
	/**
	 * 根据id查权限
	 * @param admin_id
	 * @return
	 */
	public List<AdminChildHavePermission> selectPermissionById(Integer admin_id);
	/**
	 * 添加新权限
	 * @param adminChildHavePermission
	 * @return
	 */
	public Integer insertPermissionById(@Param("adminChildHavePermission")AdminChildHavePermission adminChildHavePermission);
	
	/**
	 * 根据id删除权限
	 * @param admin_id
	 * @return
	 */
	public Integer deletePermissionById(Integer admin_id);
}
