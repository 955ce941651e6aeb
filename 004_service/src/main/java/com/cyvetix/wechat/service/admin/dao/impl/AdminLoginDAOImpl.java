package com.cyvetix.wechat.service.admin.dao.impl;

import com.cyvetix.wechat.core.entity.admin.AdminChildInfo;
import com.cyvetix.wechat.core.entity.admin.AdminChildPermissionErmissions;
import com.cyvetix.wechat.core.entity.admin.AdminChildPermissions;
import com.cyvetix.wechat.core.entity.admin.AdminInfo;
import com.cyvetix.wechat.core.entity.admin.AdminLoginDTO;
import com.cyvetix.wechat.service.admin.dao.AdminLoginDAO;
import com.cyvetix.wechat.service.mapper.AdminChildPermissionsMapper;
import com.cyvetix.wechat.service.mapper.AdminInfoMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Credential lookups go through AdminInfoMapper, and menu and permission queries go through
 * AdminChildPermissionsMapper. There is no setter, so both mappers can only be set by field
 * injection.
 */
@Repository
public class AdminLoginDAOImpl implements AdminLoginDAO {

	@Autowired
	private AdminInfoMapper adminInfoMapper;
	@Autowired
	private AdminChildPermissionsMapper adminChildPermissionsMapper;

	/**
	 * <p>
	 * Title: selectAdminInfoByNameAndPwd
	 * </p>
	 * <p>
	 * Description: TODO(根据登陆账号、密码查询总管理员表，返回总管理员信息对象)
	 * </p>
	 * 
	 * @param tAdminLoginDTO
	 * @return
	 * @see com.cyvetix.wechat.service.admin.dao.AdminLoginDAO#selectAdminInfoByNameAndPwd(com.cyvetix.wechat.core.entity.admin.AdminLoginDTO)
	 */
	@Override
	public AdminInfo selectAdminInfoByNameAndPwd(AdminLoginDTO tAdminLoginDTO) {
		// The DTO reaches the mapper unchanged. No trimming, hashing or null check of the name or
		// password happens here.
		return adminInfoMapper.selectAdminInfoByNameAndPwd(tAdminLoginDTO);
	}

	/**
	 * <p>
	 * Title: selectAdminChildInfoByNameAndPwd
	 * </p>
	 * <p>
	 * Description: TODO(根据登陆账号、密码查询子管理员表，返回子管理员信息对象)
	 * </p>
	 * 
	 * @param adminLoginDTO
	 * @return
	 * @see com.cyvetix.wechat.service.admin.dao.AdminLoginDAO#selectAdminChildInfoByNameAndPwd(com.cyvetix.wechat.core.entity.admin.AdminLoginDTO)
	 */
	@Override
	public AdminChildInfo selectAdminChildInfoByNameAndPwd(AdminLoginDTO adminLoginDTO) {
		// This takes the same DTO as the super admin lookup but queries child admins, so one login
		// attempt can run both.
		return adminInfoMapper.selectAdminChildInfoByNameAndPwd(adminLoginDTO);
	}

	/**
	 * <p>
	 * Title: selectAdminChildHavePermissionById
	 * </p>
	 * <p>
	 * Description: TODO(根据用户ID查询该用户拥有的权限菜单)
	 * </p>
	 * 
	 * @param adminChildId
	 * @return
	 * @see com.cyvetix.wechat.service.admin.dao.AdminLoginDAO#selectAdminChildHavePermissionById(java.lang.Integer)
	 */
	@Override
	public List<AdminChildPermissionErmissions> selectAdminChildHavePermissionById(Integer adminChildId) {
		return adminChildPermissionsMapper.selectAdminChildHavePermissionById(adminChildId);
	}

	/**
	 * <p>
	 * Title: selectAdminMenuInfoByAdminId
	 * </p>
	 * <p>
	 * Description: TODO(管理员帐号登陆时初始化系统菜单)
	 * </p>
	 * 
	 * @param adminid
	 * @return
	 * @see com.cyvetix.wechat.service.admin.dao.AdminLoginDAO#selectAdminMenuInfoByAdminId(java.lang.Integer)
	 */
	@Override
	public List<AdminChildPermissions> selectAdminMenuInfoByAdminId(Integer adminid) {
		// Keyed by a super admin id; a child admin id belongs in
		// selectAdinChildPermissionByAdminChildId instead.
		return adminChildPermissionsMapper.selectAdminMenuInfoByAdminId(adminid);
	}

	/**
	 * <p>
	 * Title: selectAdinChildPermissionByAdminChildId
	 * </p>
	 * <p>
	 * Description: TODO(子管理员帐号登陆时初始化系统菜单)
	 * </p>
	 * 
	 * @param adminchildid
	 * @return
	 * @see com.cyvetix.wechat.service.admin.dao.AdminLoginDAO#selectAdinChildPermissionByAdminChildId(java.lang.Integer)
	 */
	@Override
	public List<AdminChildPermissions> selectAdinChildPermissionByAdminChildId(Integer adminchildid) {
		// Keyed by a child admin id; this is the counterpart of selectAdminMenuInfoByAdminId.
		return adminChildPermissionsMapper.selectAdinChildPermissionByAdminChildId(adminchildid);
	}

	/**
	 * <p>
	 * Title: selectAdminChildPermissionEntityById
	 * </p>
	 * <p>
	 * Description: TODO(获取子管理员所有菜单权限)
	 * </p>
	 * 
	 * @param id
	 * @return
	 * @see com.cyvetix.wechat.service.admin.dao.AdminLoginDAO#selectAdminChildPermissionEntityById(java.lang.Integer)
	 */
	@Override
	public List<AdminChildPermissionErmissions> selectAdminChildPermissionEntityById(Integer id) {
		return adminChildPermissionsMapper.selectAdminChildPermissionEntityById(id);
	}

	/**
	 * <p>
	 * Title: selectAllPermission
	 * </p>
	 * <p>
	 * Description: TODO(获取全部管理员所有菜单权限)
	 * </p>
	 * 
	 * @return
	 * @see com.cyvetix.wechat.service.admin.dao.AdminLoginDAO#selectAllPermission()
	 */
	@Override
	public List<AdminChildPermissions> selectAllPermission() {
		// This has no id filter and returns every permission row the mapper gives.
		return adminChildPermissionsMapper.selectAllPermission();
	}

}
