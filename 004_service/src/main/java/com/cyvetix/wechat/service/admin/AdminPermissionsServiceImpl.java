/*
 * Spring service that passes admin child-account permission lookups, inserts and deletes straight
 * to AdminPermissionsDAO and returns its results unchanged. The DAO arrives through @Autowired
 * field injection or the setter.
 */
package com.cyvetix.wechat.service.admin;

import com.cyvetix.wechat.core.entity.admin.AdminChildHavePermission;
import com.cyvetix.wechat.face.admin.AdminPermissionsService;
import com.cyvetix.wechat.service.admin.dao.AdminPermissionsDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdminPermissionsServiceImpl implements AdminPermissionsService {
	@Autowired
	private AdminPermissionsDAO adminpermissionsdao;

	public void setAdminPermissionsDAO(AdminPermissionsDAO adminpermissionsdao) {
		this.adminpermissionsdao = adminpermissionsdao;
	}

	public List<AdminChildHavePermission> selectPermissionById(Integer id) {
		return adminpermissionsdao.selectPermissionById(id);
	}

	@Override
	public Integer insertPermissionById(AdminChildHavePermission adminChildHavePermission) {
		return adminpermissionsdao.insertPermissionById(adminChildHavePermission);
	}

	@Override
	public Integer deletePermissionById(Integer adminChildId) {
		return adminpermissionsdao.deletePermissionById(adminChildId);
	}

}
