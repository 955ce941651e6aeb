package com.cyvetix.wechat.service.admin.dao.impl;

import com.cyvetix.wechat.core.entity.admin.AdminChildHavePermission;
import com.cyvetix.wechat.service.admin.dao.AdminPermissionsDAO;
import com.cyvetix.wechat.service.mapper.AdminChildPermissionsMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * This shares AdminChildPermissionsMapper with AdminLoginDAOImpl, so permission rows written here
 * are the ones the login menu queries read. Every method passes through to the mapper without
 * checks.
 */
@Repository
public class AdminPermissionsDAOImpl implements AdminPermissionsDAO {

	@Autowired
	private AdminChildPermissionsMapper adminchildPermissionsMapper;

	/**
	 * The property name taken from this setter differs in case from the field name.
	 */
	public void setAdminChildPermissionsMapper(AdminChildPermissionsMapper adminchildPermissionsMapper) {
		this.adminchildPermissionsMapper = adminchildPermissionsMapper;
	}

	/**
	 * <p>
	 * Title: selectPermissionById
	 * </p>
	 * <p>
	 * Description: TODO(根据管理员ID鱼获取管理员所拥有的权限)
	 * </p>
	 * 
	 * @param adminid
	 * @return
	 * @see com.cyvetix.wechat.service.admin.dao.AdminPermissionsDAO#selectPermissionById(java.lang.Integer)
	 */
	@Override
	public List<AdminChildHavePermission> selectPermissionById(Integer adminid) {
		return adminchildPermissionsMapper.selectPermissionById(adminid);
	}

	/**
	 * <p>
	 * Title: insertPermissionById
	 * </p>
	 * <p>
	 * Description: TODO(根据管理员ID添加权限)
	 * </p>
	 * 
	 * @param adminChildHavePermission
	 * @return
	 * @see com.cyvetix.wechat.service.admin.dao.AdminPermissionsDAO#insertPermissionById(com.cyvetix.wechat.core.entity.admin.AdminChildHavePermission)
	 */
	@Override
	public Integer insertPermissionById(AdminChildHavePermission adminChildHavePermission) {
		// Inserts one permission per call; callers granting several permissions call it once for
		// each.
		return adminchildPermissionsMapper.insertPermissionById(adminChildHavePermission);
	}

	/**
	 * <p>
	 * Title: deletePermissionById
	 * </p>
	 * <p>
	 * Description: TODO(根据管理员ID删除该管理员拥有的权限)
	 * </p>
	 * 
	 * @param admininstratorid
	 * @return
	 * @see com.cyvetix.wechat.service.admin.dao.AdminPermissionsDAO#deletePermissionById(java.lang.Integer)
	 */
	@Override
	public Integer deletePermissionById(Integer admininstratorid) {
		// The count is returned as the mapper gives it.
		return adminchildPermissionsMapper.deletePermissionById(admininstratorid);
	}

}
