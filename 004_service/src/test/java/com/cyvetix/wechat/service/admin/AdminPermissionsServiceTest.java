/*
 * Checks how sub-admins are granted permission groups and how those groups become their menus.
 * Each test creates a fresh sub-admin with a name made unique by System.nanoTime(), grants it
 * groups through the grant helper, and reads the result back through AdminPermissionsService and
 * AdminLoginService. The second test also writes its own group and entries with JdbcTemplate. It
 * then compares the super admin's full menu with counts taken straight from the entry table.
 */
package com.cyvetix.wechat.service.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.admin.AdminChildHavePermission;
import com.cyvetix.wechat.core.entity.admin.AdminChildPermissionErmissions;
import com.cyvetix.wechat.core.entity.admin.AdminChildPermissions;
import com.cyvetix.wechat.face.admin.AdminAdministratorService;
import com.cyvetix.wechat.face.admin.AdminLoginService;
import com.cyvetix.wechat.face.admin.AdminPermissionsService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class AdminPermissionsServiceTest extends ShopContextTest {

	@Autowired
	private AdminPermissionsService adminPermissionsService;
	@Autowired
	private AdminLoginService adminLoginService;
	@Autowired
	private AdminAdministratorService adminAdministratorService;
	@Autowired
	private DataSource dataSource;

	/**
	 * Inserts one grant row linking the sub-admin to a group id and returns what
	 * insertPermissionById reports; the tests expect 1 for each row written.
	 */
	private Integer grant(Integer childId, Integer groupId) {
		AdminChildHavePermission have = new AdminChildHavePermission();
		have.setAdminChildId(childId);
		have.setPermissionId(groupId);
		return adminPermissionsService.insertPermissionById(have);
	}

	/**
	 * Reduces a group to the ids of the entries listed under it, in the order the service returned
	 * them, so whole menus can be compared as plain lists.
	 */
	private static List<Integer> menuIds(AdminChildPermissions group) {
		return group.getMenus().stream().map(AdminChildPermissionErmissions::getErmissionsId).collect(Collectors.toList());
	}

	@Test
	public void groupsAreGrantedReadAndRevoked() throws Exception {
		// The nanoTime suffix keeps the login name unique, so reruns against the same database
		// never collide with earlier sub-admins.
		Integer child = AdminLoginServiceTest.newSubAdmin(adminAdministratorService, "perm" + System.nanoTime(), "pw").getAdminChildId();
		assertEquals(Integer.valueOf(1), grant(child, 1));
		assertEquals(Integer.valueOf(1), grant(child, 7));
		List<AdminChildHavePermission> granted = adminPermissionsService.selectPermissionById(child);
		assertEquals(2, granted.size());
		// Grants come back in the order they were written: group 1 first, group 7 second.
		assertEquals(Integer.valueOf(7), granted.get(1).getPermissionId());
		assertEquals(child, granted.get(1).getAdminChildId());

		// One delete removes every grant of the sub-admin and returns the row count, here 2.
		assertEquals(Integer.valueOf(2), adminPermissionsService.deletePermissionById(child));
		assertTrue(adminPermissionsService.selectPermissionById(child).isEmpty());
		// With no grants left, the sub-admin's menu is empty.
		assertTrue(adminLoginService.selectMenusById(child, false).isEmpty());
	}

	@Test
	public void subAdminsSeeTheShownEntriesOfTheirGroupsAndTheSuperAdminSeesAll() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// The tag makes the group name unique, so the id lookup just below finds only the row
		// written by this run.
		String tag = "group" + System.nanoTime();
		jdbc.update("INSERT INTO tb_admin_child_permissions (permissions_name) VALUES (?)", tag);
		int group = jdbc.queryForObject("SELECT permissions_id FROM tb_admin_child_permissions WHERE permissions_name = ?", Integer.class, tag);
		// Writes two entries for the new group: one shown (status '1') named after the tag and one
		// hidden (status '0').
		jdbc.update("INSERT INTO tb_admin_child_permission_ermissions (ermissions_name, permission_id, ermissions_status) VALUES (?, ?, '1'), ('hidden', ?, '0')",
				tag, group, group);
		// The hidden entry's name is shared by every run, so only the shown one can be found by
		// name.
		int shown = jdbc.queryForObject("SELECT ermissions_id FROM tb_admin_child_permission_ermissions WHERE ermissions_name = ?", Integer.class, tag);

		Integer child = AdminLoginServiceTest.newSubAdmin(adminAdministratorService, "menu" + System.nanoTime(), "pw").getAdminChildId();
		grant(child, 1);
		grant(child, group);
		List<AdminChildPermissions> menus = adminLoginService.selectMenusById(child, false);
		assertEquals(2, menus.size());
		// Group 1 comes first, with entries 1 and 2 that already exist in the database before the
		// test runs.
		assertEquals(Integer.valueOf(1), menus.get(0).getPermissionsId());
		assertEquals(java.util.Arrays.asList(1, 2), menuIds(menus.get(0)));
		// Only the shown entry is listed under the new group; the hidden one is left out.
		assertEquals(java.util.Arrays.asList(shown), menuIds(menus.get(1)));
		// Three permission rows, the same as the 2 + 1 entries listed under its two menus.
		assertEquals(3, adminLoginService.selectAdminChildHavePermissionById(child).size());

		// the super admin: every group with shown entries, each with all its shown entries
		List<AdminChildPermissions> all = adminLoginService.selectMenusById(1, true);
		// The expected numbers are counted from the table itself, because other tests and seed
		// data also add shown entries.
		int groups = jdbc.queryForObject("SELECT COUNT(DISTINCT permission_id) FROM tb_admin_child_permission_ermissions WHERE ermissions_status = '1'", Integer.class);
		int entries = jdbc.queryForObject("SELECT COUNT(*) FROM tb_admin_child_permission_ermissions WHERE ermissions_status = '1'", Integer.class);
		assertEquals(groups, all.size());
		assertEquals(entries, all.stream().mapToInt(g -> g.getMenus().size()).sum());
		// The new group appears in the full menu too, again with only its shown entry.
		assertEquals(java.util.Arrays.asList(shown), menuIds(all.stream().filter(g -> g.getPermissionsId() == group).findFirst().get()));
		// An unknown id gets nothing, even with the super-admin flag set.
		assertTrue(adminLoginService.selectMenusById(-1, true).isEmpty());
	}
}
