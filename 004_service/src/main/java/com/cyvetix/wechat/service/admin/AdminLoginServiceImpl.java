/*
 * Handles administrator login and builds the permission menu for an account. Login encrypts the
 * submitted password with the md5 helper, then looks up the super-admin record first and falls
 * back to child accounts. Menus are read directly for a super admin, or assembled from a child
 * account's granted permissions.
 */
package com.cyvetix.wechat.service.admin;

import com.cyvetix.app.tool.des.MD5;
import com.cyvetix.app.tool.log.RatFWLogger;
import com.cyvetix.wechat.core.entity.admin.AdminChildPermissionErmissions;
import com.cyvetix.wechat.core.entity.admin.AdminChildPermissions;
import com.cyvetix.wechat.core.entity.admin.AdminInfo;
import com.cyvetix.wechat.core.entity.admin.AdminLoginDTO;
import com.cyvetix.wechat.face.admin.AdminLoginService;
import com.cyvetix.wechat.service.admin.dao.AdminLoginDAO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdminLoginServiceImpl implements AdminLoginService {
	@Autowired
	private AdminLoginDAO adminLoginDAO;

	public void setAdminLoginDAO(AdminLoginDAO adminLoginDAO) {
		this.adminLoginDAO = adminLoginDAO;
	}

	MD5 md5 = new MD5("MD5_KEY_PLACEHOLDER");
	@Autowired
	private RatFWLogger logger;

	public void setLogger(RatFWLogger logger) {
		this.logger = logger;
	}

	@Override
	public Object selectAdminInfoByNameAndPwd(AdminLoginDTO dto) throws Exception {
		try {
			// Overwrites the password in the caller's dto with its encrypted form, so passing the
			// same dto in twice would encrypt it twice.
			dto.setAdminLoginPwd(md5.encrypt(dto.getAdminLoginPwd()));
			AdminInfo adminInfo = adminLoginDAO.selectAdminInfoByNameAndPwd(dto);
			// There are three outcomes. A super-admin row with an id is returned; a row without an
			// id returns null and skips the child lookup; no row at all falls through to the
			// child-account query, whose result may itself be null.
			if (adminInfo == null || adminInfo.getAdminId() == null) {
				if (adminInfo != null) {
					return null;
				} else {
					return adminLoginDAO.selectAdminChildInfoByNameAndPwd(dto);
				}

			} else {
				return adminInfo;
			}

		} catch (Exception e) {
			e.printStackTrace();
			logger.error(this, e.getMessage());
			throw e;
		}
	}

	// 通过子账户id查询权限
	public List<AdminChildPermissionErmissions> selectAdminChildHavePermissionById(Integer id) {
		return adminLoginDAO.selectAdminChildHavePermissionById(id);
	}

	public List<AdminChildPermissions> selectMenusById(Integer id, boolean isSuperAccount) {
		if (isSuperAccount) {
			return adminLoginDAO.selectAdminMenuInfoByAdminId(id);
		} else//子账户按已有权限组装菜单
		{
			List<AdminChildPermissionErmissions> list = adminLoginDAO.selectAdminChildPermissionEntityById(id);
			List<AdminChildPermissions> permissions = adminLoginDAO.selectAllPermission();
			for (AdminChildPermissionErmissions ermissionsChild : list) {
				for (AdminChildPermissions permissions2 : permissions) {
					// Compares with intValue so Integer ids match by value rather than by
					// reference; a null id on either side throws NullPointerException.
					if (permissions2.getPermissionsId().intValue() == ermissionsChild.getPermissionId().intValue()) {
						permissions2.getMenus().add(ermissionsChild);
					}
				}
			}
			List<AdminChildPermissions> lists = new ArrayList<AdminChildPermissions>();
			// Keeps only the permission groups that received at least one granted entry, so
			// ungranted groups are left out of the menu.
			for (AdminChildPermissions adminChildPermissions : permissions) {
				if (adminChildPermissions.getMenus().size() > 0) {
					lists.add(adminChildPermissions);
				}
			}
			return lists;

		}
	}
}
