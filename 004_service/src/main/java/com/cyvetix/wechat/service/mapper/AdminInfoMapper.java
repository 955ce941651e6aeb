/*
 * MyBatis mapper for admin accounts: the super admin in admin_info and the sub-accounts in
 * admin_child_info. Login looks up either kind by name and password from an AdminLoginDTO.
 * Sub-accounts can be added, found by name or id, listed and counted for paging, edited, deleted
 * and given a new status, and both kinds can have their passwords changed.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.admin.AdminChildInfo;
import com.cyvetix.wechat.core.entity.admin.AdminInfo;
import com.cyvetix.wechat.core.entity.admin.AdminLoginDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Paged lists take a PaperBean, while their counts take nothing or only a name, so a page and its
 * total are two queries whose filters callers must keep matched. updatePermissionsById binds its
 * two strings as adminid and adminStatus.
 */
public interface AdminInfoMapper {
	/**
	 * 根据用户名和密码查询对应的信息
	 * @return
	 */
	public AdminInfo selectAdminInfoByNameAndPwd(AdminLoginDTO adminLoginDTO);
	
	/**
	 * 根据子级用户名和密码查询子级信息
	 * @return
	 */
	public AdminChildInfo selectAdminChildInfoByNameAndPwd(AdminLoginDTO adminLoginDTO);
	
	
	/**
	 * 添加账号
	 */
	public void insertadmin(AdminChildInfo adminChildInfo);
	
	/**
	 *通过用户名去查找AdminChildInfo
	 */
	public AdminChildInfo selectAdminChildInfoByName(String admin_name);
	
	/**
	 *查询全部用户
	 */
	public List<AdminChildInfo> selectAdminChildInfoByList(PaperBean paperBean);
	
	/**
	 *根据姓名查询全部用户
	 */
	public List<AdminChildInfo> selectAdminChildInfoByNameList(PaperBean paperBean);
	/**
	 * 根据id删除管理员信息
	 */
	public int deleteAdminChildInfoById(String admin_id);

	/**
	 * 根据id查询管理员信息
	 */
	public AdminChildInfo selectAdminChildInfoById(String admin_id);
    /**
	 * 根据id修改管理员信息
	 */
	public Integer updateAdminChildInfoById(AdminChildInfo adminChildInfo);
    /**
	 * 根据id修改权限
	 */
	public Integer updatePermissionsById(@Param("adminid") String admin_id,@Param("adminStatus")  String admin_status);
	
	/**
	 * 统计所有子账号的总条数
	 * @return
	 */
	public int selectAdminChildInfoByCount();
	
	/**
	 * 根据姓名查询统计
	 * @param admin_name
	 * @return
	 */
	public int selectAdminChildInfoByNameCount(String admin_name);
	
	/**
	 * 修改admin_child_info密码
	 * @param adminChildInfo
	 */
	public void updateAdminByPwd(AdminChildInfo adminChildInfo);
	/**
	 * 修改admin_info密码
	 * @param adminInfo
	 */
	public void updateSuperAdminByPwd(AdminInfo adminInfo);
}
