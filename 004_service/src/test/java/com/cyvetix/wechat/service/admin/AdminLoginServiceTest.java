/*
 * Tests admin login against the test database for the shipped super admin, sub-admins and changed
 * passwords. Passwords are stored already encrypted with LOGIN_CIPHER, while the login DTO carries
 * the plain text, so the login is expected to apply the same cipher before comparing. The login
 * returns an AdminInfo for a super admin, an AdminChildInfo for a sub-admin, and null when nothing
 * matches. The static helpers are shared with AdminAdministratorServiceTest.
 */
package com.cyvetix.wechat.service.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.app.tool.des.MD5;
import com.cyvetix.wechat.core.entity.admin.AdminChildInfo;
import com.cyvetix.wechat.core.entity.admin.AdminInfo;
import com.cyvetix.wechat.core.entity.admin.AdminLoginDTO;
import com.cyvetix.wechat.face.admin.AdminAdministratorService;
import com.cyvetix.wechat.face.admin.AdminLoginService;
import com.cyvetix.wechat.service.ShopContextTest;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class AdminLoginServiceTest extends ShopContextTest {

	/** the cipher the login stores passwords with */
	static final MD5 LOGIN_CIPHER = new MD5("MD5_KEY_PLACEHOLDER");

	@Autowired
	private AdminLoginService adminLoginService;
	@Autowired
	private AdminAdministratorService adminAdministratorService;
	@Autowired
	private DataSource dataSource;

	/**
	 * Plain-text credentials, as a login request carries them.
	 */
	static AdminLoginDTO login(String name, String pwd) {
		AdminLoginDTO dto = new AdminLoginDTO();
		dto.setAdminLoginName(name);
		dto.setAdminLoginPwd(pwd);
		return dto;
	}

	/**
	 * Stores the encrypted password; callers then use the id the insert leaves on the returned
	 * object.
	 */
	static AdminChildInfo newSubAdmin(AdminAdministratorService service, String name, String pwd) throws Exception {
		AdminChildInfo child = new AdminChildInfo();
		child.setAdminLoginName(name);
		child.setAdminLoginPwd(LOGIN_CIPHER.encrypt(pwd));
		service.insertadmin(child);
		return child;
	}

	@Test
	public void theShippedSuperAdminLogsIn() throws Exception {
		// Depends on the test database holding a super admin named admin with id 1.
		Object admin = adminLoginService.selectAdminInfoByNameAndPwd(login("admin", "ratfw-admin"));
		assertEquals(Integer.valueOf(1), ((AdminInfo) admin).getAdminId());
		assertEquals("admin", ((AdminInfo) admin).getAdminLoginName());
	}

	@Test
	public void superAdminFirstThenEnabledSubAdminsAndWrongPasswordsFail() throws Exception {
		String name = "sub" + System.nanoTime();
		AdminChildInfo child = newSubAdmin(adminAdministratorService, name, "pw-1");

		Object found = adminLoginService.selectAdminInfoByNameAndPwd(login(name, "pw-1"));
		assertTrue(found instanceof AdminChildInfo);
		assertEquals(child.getAdminChildId(), ((AdminChildInfo) found).getAdminChildId());
		// A wrong password for an existing sub-admin gives null rather than an exception.
		assertNull(adminLoginService.selectAdminInfoByNameAndPwd(login(name, "pw-2")));
		// The super admin name with a sub-admin's password also fails, so a match needs the name
		// and password of the same account.
		assertNull(adminLoginService.selectAdminInfoByNameAndPwd(login("admin", "pw-1")));
		assertNull(adminLoginService.selectAdminInfoByNameAndPwd(login("nobody" + System.nanoTime(), "pw-1")));

		// a disabled sub-admin cannot log in until enabled again
		adminAdministratorService.updatePermissionsById(String.valueOf(child.getAdminChildId()), "0");
		// Status "0" blocks the login even with the right password, and status "1" restores it.
		assertNull(adminLoginService.selectAdminInfoByNameAndPwd(login(name, "pw-1")));
		adminAdministratorService.updatePermissionsById(String.valueOf(child.getAdminChildId()), "1");
		assertTrue(adminLoginService.selectAdminInfoByNameAndPwd(login(name, "pw-1")) instanceof AdminChildInfo);
	}

	@Test
	public void changedPasswordsReplaceTheOldOnes() throws Exception {
		String superName = "super" + System.nanoTime();
		// Inserted by SQL so this test owns a super admin whose password it may change without
		// touching the shipped one.
		new JdbcTemplate(dataSource).update("INSERT INTO tb_admin_info (admin_login_name, admin_login_pwd) VALUES (?, ?)",
				superName, LOGIN_CIPHER.encrypt("old"));
		AdminInfo superAdmin = (AdminInfo) adminLoginService.selectAdminInfoByNameAndPwd(login(superName, "old"));
		// The service receives the password already encrypted; the following login with "new"
		// shows it is stored in the form the login compares against.
		superAdmin.setAdminLoginPwd(LOGIN_CIPHER.encrypt("new"));
		adminAdministratorService.updateSuperAdminByPwd(superAdmin);
		assertNull(adminLoginService.selectAdminInfoByNameAndPwd(login(superName, "old")));
		assertEquals(superAdmin.getAdminId(),
				((AdminInfo) adminLoginService.selectAdminInfoByNameAndPwd(login(superName, "new"))).getAdminId());

		String subName = "sub" + System.nanoTime();
		AdminChildInfo child = newSubAdmin(adminAdministratorService, subName, "old");
		AdminChildInfo change = new AdminChildInfo();
		change.setAdminChildId(child.getAdminChildId());
		change.setAdminLoginPwd(LOGIN_CIPHER.encrypt("new"));
		// Only the id and the new password are set, which is enough for the sub-admin password
		// change to take effect.
		adminAdministratorService.updateAdminByPwd(change);
		assertNull(adminLoginService.selectAdminInfoByNameAndPwd(login(subName, "old")));
		assertTrue(adminLoginService.selectAdminInfoByNameAndPwd(login(subName, "new")) instanceof AdminChildInfo);
	}
}
