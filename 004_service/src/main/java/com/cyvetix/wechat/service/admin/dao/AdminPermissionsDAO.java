package com.cyvetix.wechat.service.admin.dao;

import com.cyvetix.wechat.core.entity.admin.AdminChildHavePermission;

import java.util.List;

/**
 * 
 * @ClassName: AdminPermissionsDAO
 * @Description: TODO(管理员菜单权限管理接口)
 *
 */
public interface AdminPermissionsDAO {

	/**
	 * 
	 * @Title: selectPermissionById
	 * @Description: TODO(根据管理员ID鱼获取管理员所拥有的权限)
	 * @param adminid
	 * @return
	 * @return  设定文件 List<AdminChildHavePermission>
	 */
	List<AdminChildHavePermission> selectPermissionById(Integer adminid);

	/**
	 * 
	 * @Title: insertPermissionById
	 * @Description: TODO(根据管理员ID添加权限)
	 * @param adminChildHavePermission
	 * @return
	 * @return  设定文件 Integer
	 */
	Integer insertPermissionById(AdminChildHavePermission adminChildHavePermission);

	/**
	 * 
	 * @Title: deletePermissionById
	 * @Description: TODO(根据管理员ID删除该管理员拥有的权限)
	 * @param admininstratorid
	 * @return
	 * @return  设定文件 Integer
	 */
	Integer deletePermissionById(Integer admininstratorid);
}
