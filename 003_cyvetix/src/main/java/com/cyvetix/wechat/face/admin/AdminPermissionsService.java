/*
 * Declares reading, adding and deleting the permission rows of an administrator by id. Both write
 * methods return a boxed Integer.
 */
package com.cyvetix.wechat.face.admin;

import com.cyvetix.wechat.core.entity.admin.AdminChildHavePermission;
import java.util.List;

public interface AdminPermissionsService {

	List<AdminChildHavePermission> selectPermissionById(Integer id);

	Integer insertPermissionById(AdminChildHavePermission adminChildHavePermission);

	Integer deletePermissionById(Integer adminChildId);
}
