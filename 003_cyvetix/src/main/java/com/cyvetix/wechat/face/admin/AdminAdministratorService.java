/*
 * Declares operations on sub-administrator accounts: creating them, looking them up by login name
 * or id, paged listing and counting, updating and deleting them, and changing their status and
 * passwords. It also declares a password change for the super administrator.
 */
package com.cyvetix.wechat.face.admin;

import com.cyvetix.wechat.core.entity.admin.AdminChildInfo;
import com.cyvetix.wechat.core.entity.admin.AdminInfo;
import java.util.List;

public interface AdminAdministratorService {

	void insertadmin(AdminChildInfo adminchildinfo) throws Exception;

	AdminChildInfo selectAdminChildInfoByName(String adminLoginName) throws Exception;

	List<AdminChildInfo> selectAdminChildInfoByList(Integer pageNO, Integer PageSize) throws Exception;

	List<AdminChildInfo> selectAdminChildInfoByNameList(String adminLoginName, Integer pageNO, Integer PageSize) throws Exception;

	int deleteAdminChildInfoById(String adminid) throws Exception;

	AdminChildInfo selectAdminChildInfoById(String adminid) throws Exception;

	Integer updateAdminChildInfoById(AdminChildInfo adminchildinfo) throws Exception;

	Integer updatePermissionsById(String adminid, String adminStatus) throws Exception;

	/**
	 * Unlike the methods above, the count and password methods declare no checked exception.
	 */
	int selectAdminChildInfoByCount(int pageSize);

	int selectAdminChildInfoByNameCount(String adminLoginName, int pageSize);

	void updateAdminByPwd(AdminChildInfo adminchildinfo);

	void updateSuperAdminByPwd(AdminInfo admininfo);
}
