package com.cyvetix.wechat.service.admin.dao;

import com.cyvetix.wechat.core.entity.admin.AdminChildInfo;
import com.cyvetix.wechat.core.entity.admin.AdminChildPermissionErmissions;
import com.cyvetix.wechat.core.entity.admin.AdminChildPermissions;
import com.cyvetix.wechat.core.entity.admin.AdminInfo;
import com.cyvetix.wechat.core.entity.admin.AdminLoginDTO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Login looks up the super admin table and the child admin table separately, each with the same
 * AdminLoginDTO. Menus are loaded by admin id or by child admin id through separate queries, so a
 * caller must know which kind of account it holds. selectAllPermission takes no id and is not
 * limited to one account.
 */
@Repository
public interface AdminLoginDAO {

	/**
	 * 
	 * @Title: selectAdminInfoByNameAndPwd
	 * @Description: TODO(根据登陆账号、密码查询总管理员表，返回总管理员信息对象)
	 * @param tAdminLoginDTO 参数对象
	 * @return
	 * @return  设定文件 AdminInfo 总管理员对象
	 */
	AdminInfo selectAdminInfoByNameAndPwd(AdminLoginDTO tAdminLoginDTO);

	/**
	 * 
	 * @Title: selectAdminChildInfoByNameAndPwd
	 * @Description: TODO(根据登陆账号、密码查询子管理员表，返回子管理员信息对象)
	 * @param tAdminLoginDTO 参数对象
	 * @return
	 * @return  设定文件 AdminChildInfo 子管理员对象
	 */
	AdminChildInfo selectAdminChildInfoByNameAndPwd(AdminLoginDTO tAdminLoginDTO);

	/**
	 * 
	 * @Title: selectAdminChildHavePermissionById
	 * @Description: TODO(根据用户ID查询该用户拥有的权限菜单)
	 * @param adminChildId 用户ID
	 * @return
	 * @return  设定文件 List<AdminChildPermissionErmissions> 用户的权限列表
	 */
	List<AdminChildPermissionErmissions> selectAdminChildHavePermissionById(Integer adminChildId);

	/**
	 * 
	 * @Title: selectAdminMenuInfoByAdminId
	 * @Description: TODO(管理员帐号登陆时初始化系统菜单)
	 * @param adminid
	 * @return
	 * @return  设定文件 List<AdminChildPermissions>
	 */
	List<AdminChildPermissions> selectAdminMenuInfoByAdminId(Integer adminid);

	/**
	 * 
	 * @Title: selectAdinChildPermissionByAdminChildId
	 * @Description: TODO(子管理员帐号登陆时初始化系统菜单)
	 * @param adminchildid
	 * @return
	 * @return  设定文件 List<AdminChildPermissions>
	 */
	List<AdminChildPermissions> selectAdinChildPermissionByAdminChildId(Integer adminchildid);

	/**
	 * 
	 * @Title: selectAdminChildPermissionEntityById
	 * @Description: TODO(获取子管理员所有菜单权限)
	 * @param id
	 * @return
	 * @return  设定文件 List<AdminChildPermissionErmissions>
	 */
	List<AdminChildPermissionErmissions> selectAdminChildPermissionEntityById(Integer id);

	/**
	 * 
	 * @Title: selectAllPermission
	 * @Description: TODO(获取全部管理员所有菜单权限)
	 * @return
	 * @return  设定文件 List<AdminChildPermissions>
	 */
	List<AdminChildPermissions> selectAllPermission();

}
