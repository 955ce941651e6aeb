package com.cyvetix.wechat.service.admin.dao.impl;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.admin.AdminChildInfo;
import com.cyvetix.wechat.core.entity.admin.AdminInfo;
import com.cyvetix.wechat.service.admin.dao.AdminAdministratorDAO;
import com.cyvetix.wechat.service.mapper.AdminInfoMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Every method here hands its argument straight to AdminInfoMapper without checks. Null, duplicate
 * or unknown ids, and database failures, behave exactly as the mapper does.
 */
@Repository
public class AdminAdministratorDAOImpl implements AdminAdministratorDAO {

	
	@Autowired
	private AdminInfoMapper adminInfoMapper;
	
	public void setAdminInfoMapper(AdminInfoMapper adminInfoMapper) {
		this.adminInfoMapper = adminInfoMapper;
	}
	/**
	 * <p>Title: insertadmin</p>
	 * <p>Description: TODO(添加管理员信息)</p>
	 * @param adminchildinfo 
	 * @see com.cyvetix.wechat.service.admin.dao.AdminAdministratorDAO#insertadmin(AdminChildInfo)
	 */
	@Override
	public void insertadmin(AdminChildInfo adminchildinfo) {
		adminInfoMapper.insertadmin(adminchildinfo);
	}
	/**
	 * <p>Title: selectAdminChildInfoByName</p>
	 * <p>Description: TODO(根据名字获取管理员信息)</p>
	 * @param adminLoginName
	 * @return 
	 * @see com.cyvetix.wechat.service.admin.dao.AdminAdministratorDAO#selectAdminChildInfoByName(String)
	 */
	@Override
	public AdminChildInfo selectAdminChildInfoByName(String adminLoginName) {
		return adminInfoMapper.selectAdminChildInfoByName(adminLoginName);
	}
	/**
	 * <p>Title: selectAdminChildInfoByList</p>
	 * <p>Description: TODO(获取管理员信息列表)</p>
	 * @param bean
	 * @return 
	 * @see com.cyvetix.wechat.service.admin.dao.AdminAdministratorDAO#selectAdminChildInfoByList(PaperBean)
	 */
	@Override
	public List<AdminChildInfo> selectAdminChildInfoByList(PaperBean bean) {
		return adminInfoMapper.selectAdminChildInfoByList(bean);
	}
	/**
	 * <p>Title: selectAdminChildInfoByNameList</p>
	 * <p>Description: TODO(根据名字获取管理员信息列表)</p>
	 * @param bean
	 * @return 
	 * @see com.cyvetix.wechat.service.admin.dao.AdminAdministratorDAO#selectAdminChildInfoByNameList(PaperBean)
	 */
	@Override
	public List<AdminChildInfo> selectAdminChildInfoByNameList(PaperBean bean) {
		return adminInfoMapper.selectAdminChildInfoByNameList(bean);
	}
	/**
	 * <p>Title: deleteAdminChildInfoById</p>
	 * <p>Description: TODO(根据管理员ID删除管理员信息)</p>
	 * @param adminid
	 * @return 
	 * @see com.cyvetix.wechat.service.admin.dao.AdminAdministratorDAO#deleteAdminChildInfoById(String)
	 */
	@Override
	public int deleteAdminChildInfoById(String adminid) {
		// Returns the mapper's result unchanged; no check is made here that anything was deleted.
		return adminInfoMapper.deleteAdminChildInfoById(adminid);
	}
	/**
	 * <p>Title: selectAdminChildInfoById</p>
	 * <p>Description: TODO(根据ID通过管理员信息)</p>
	 * @param adminid
	 * @return 
	 * @see com.cyvetix.wechat.service.admin.dao.AdminAdministratorDAO#selectAdminChildInfoById(String)
	 */
	@Override
	public AdminChildInfo selectAdminChildInfoById(String adminid) {
		return adminInfoMapper.selectAdminChildInfoById(adminid);
	}
	/**
	 * <p>Title: updateAdminChildInfoById</p>
	 * <p>Description: TODO(修改管理员信息)</p>
	 * @param adminchildinfo
	 * @return 
	 * @see com.cyvetix.wechat.service.admin.dao.AdminAdministratorDAO#updateAdminChildInfoById(AdminChildInfo)
	 */
	@Override
	public Integer updateAdminChildInfoById(AdminChildInfo adminchildinfo) {
		// The Integer comes straight from the mapper and is not checked here.
		return adminInfoMapper.updateAdminChildInfoById(adminchildinfo);
	}
	/**
	 * <p>Title: updatePermissionsById</p>
	 * <p>Description: TODO(修改管理员状态信息)</p>
	 * @param adminid
	 * @param adminStatus
	 * @return 
	 * @see com.cyvetix.wechat.service.admin.dao.AdminAdministratorDAO#updatePermissionsById(String, String)
	 */
	@Override
	public Integer updatePermissionsById(String adminid, String adminStatus) {
		// The adminStatus value is what gets passed to the mapper, alongside the admin id.
		return adminInfoMapper.updatePermissionsById(adminid, adminStatus);
	}
	/**
	 * <p>Title: selectAdminChildInfoByCount</p>
	 * <p>Description: TODO(获取管理员信息数)</p>
	 * @return 
	 * @see com.cyvetix.wechat.service.admin.dao.AdminAdministratorDAO#selectAdminChildInfoByCount()
	 */
	@Override
	public int selectAdminChildInfoByCount() {
		return adminInfoMapper.selectAdminChildInfoByCount();
	}
	/**
	 * <p>Title: selectAdminChildInfoByNameCount</p>
	 * <p>Description: TODO(根据名称获取管理员信息数)</p>
	 * @param adminLoginName
	 * @return 
	 * @see com.cyvetix.wechat.service.admin.dao.AdminAdministratorDAO#selectAdminChildInfoByNameCount(String)
	 */
	@Override
	public int selectAdminChildInfoByNameCount(String adminLoginName) {
		return adminInfoMapper.selectAdminChildInfoByNameCount(adminLoginName);
	}
	/**
	 * <p>Title: updateAdminByPwd</p>
	 * <p>Description: TODO(修改管理员密码)</p>
	 * @param adminchildinfo
	 * @see com.cyvetix.wechat.service.admin.dao.AdminAdministratorDAO#updateAdminByPwd(AdminChildInfo)
	 */
	@Override
	public void updateAdminByPwd(AdminChildInfo adminchildinfo) {
		// The return type is void, so callers get no row count and cannot tell whether any admin
		// matched.
		adminInfoMapper.updateAdminByPwd(adminchildinfo);
	}
	/**
	 * <p>Title: updateSuperAdminByPwd</p>
	 * <p>Description: TODO(修改超级管理员密码)</p>
	 * @param admininfo
	 * @see com.cyvetix.wechat.service.admin.dao.AdminAdministratorDAO#updateSuperAdminByPwd(AdminInfo)
	 */
	@Override
	public void updateSuperAdminByPwd(AdminInfo admininfo) {
		// Also void, so a super admin that was not found cannot be told apart from a successful
		// update.
		adminInfoMapper.updateSuperAdminByPwd(admininfo);
	}
	
}
