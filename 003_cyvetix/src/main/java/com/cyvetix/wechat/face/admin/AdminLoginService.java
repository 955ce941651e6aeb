/*
 * Declares the login lookup by name and password, and the queries for an administrator's
 * permissions and menus.
 */
package com.cyvetix.wechat.face.admin;

import com.cyvetix.wechat.core.entity.admin.AdminChildPermissionErmissions;
import com.cyvetix.wechat.core.entity.admin.AdminChildPermissions;
import com.cyvetix.wechat.core.entity.admin.AdminLoginDTO;
import java.util.List;

public interface AdminLoginService {

	/**
	 * Returns Object, so a caller must check the concrete type before casting the result.
	 */
	Object selectAdminInfoByNameAndPwd(AdminLoginDTO dto) throws Exception;

	List<AdminChildPermissionErmissions> selectAdminChildHavePermissionById(Integer id);

	List<AdminChildPermissions> selectMenusById(Integer id, boolean isSuperAccount);
}
