package com.cyvetix.wechat.service.admin.dao;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.admin.AdminChildInfo;
import com.cyvetix.wechat.core.entity.admin.AdminInfo;

import java.util.List;

/**
 * Ids are passed as String in this interface, while AdminPermissionsDAO takes Integer ids. Each
 * list query takes a PaperBean and has a matching count query for paging.
 * selectAdminChildInfoByList pairs with selectAdminChildInfoByCount, and
 * selectAdminChildInfoByNameList with selectAdminChildInfoByNameCount. Only updateSuperAdminByPwd
 * works on AdminInfo; every other method reads or writes AdminChildInfo.
 */
public interface AdminAdministratorDAO {

	/**
	 * 
	 * @Title: insertadmin
	 * @Description: TODO(添加管理员信息)
	 * @param adminchildinfo
	 * @return  设定文件 
	 */
	public void insertadmin(AdminChildInfo adminchildinfo);

	/**
	 * 
	 * @Title: selectAdminChildInfoByName
	 * @Description: TODO(根据名字获取管理员信息)
	 * @param adminLoginName
	 * @return
	 * @return  设定文件 AdminChildInfo
	 */
	public AdminChildInfo selectAdminChildInfoByName(final String adminLoginName);

	/**
	 * 
	 * @Title: selectAdminChildInfoByList
	 * @Description: TODO(获取管理员信息列表)
	 * @return
	 * @return  设定文件 List<AdminChildInfo>
	 */
	public List<AdminChildInfo> selectAdminChildInfoByList(PaperBean bean);

	/**
	 * 
	 * @Title: selectAdminChildInfoByNameList
	 * @Description: TODO(根据名字获取管理员信息列表)
	 * @return
	 * @return  设定文件 List<AdminChildInfo>
	 */
	public List<AdminChildInfo> selectAdminChildInfoByNameList(PaperBean bean);

	/**
	 * 
	 * @Title: deleteAdminChildInfoById
	 * @Description: TODO(根据管理员ID删除管理员信息)
	 * @param adminid
	 * @return  设定文件 int
	 */
	int deleteAdminChildInfoById(final String adminid);

	/**
	 * 
	 * @Title: selectAdminChildInfoById
	 * @Description: TODO(根据ID获取管理员信息)
	 * @param adminid
	 * @return
	 * @return  设定文件 AdminChildInfo
	 */
	AdminChildInfo selectAdminChildInfoById(final String adminid);

	/**
	 * 
	 * @Title: updateAdminChildInfoById
	 * @Description: TODO(修改管理员信息)
	 * @param adminchildinfo
	 * @return
	 * @return  设定文件 Integer
	 */
	Integer updateAdminChildInfoById(AdminChildInfo adminchildinfo);

	/**
	 * 
	 * @Title: updatePermissionsById
	 * @Description: TODO(修改管理员状态信息)
	 * @param adminid
	 * @param adminStatus
	 * @return
	 * @return  设定文件 Integer
	 */
	Integer updatePermissionsById(String adminid, String adminStatus);

	/**
	 * 
	 * @Title: selectAdminChildInfoByCount
	 * @Description: TODO(获取管理员信息数)
	 * @return
	 * @return  设定文件 int
	 */
	int selectAdminChildInfoByCount();

	/**
	 * 
	 * @Title: selectAdminChildInfoByNameCount
	 * @Description: TODO(根据名称获取管理员信息数)
	 * @param adminLoginName
	 * @return
	 * @return  设定文件 int
	 */
	int selectAdminChildInfoByNameCount(String adminLoginName);

	/**
	 * 
	 * @Title: updateAdminByPwd
	 * @Description: TODO(修改管理员密码)
	 * @param adminchildinfo
	 * @return  设定文件 void
	 */
	void updateAdminByPwd(AdminChildInfo adminchildinfo);

	/**
	 * 
	 * @Title: updateSuperAdminByPwd
	 * @Description: TODO(修改总管理员密码)
	 * @param admininfo
	 * @return  设定文件 void
	 */
	void updateSuperAdminByPwd(AdminInfo admininfo);

}
