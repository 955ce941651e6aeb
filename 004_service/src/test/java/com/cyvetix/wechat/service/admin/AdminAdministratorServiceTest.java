/*
 * Runs the sub-admin management service against the test database, covering add, lookup, change,
 * status, delete and paging. Every name carries System.nanoTime, so rows left from earlier runs
 * don't disturb the name-filtered checks. The whole-table paging checks instead count the table
 * first and derive the expected page numbers from that count.
 */
package com.cyvetix.wechat.service.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.cyvetix.wechat.core.entity.admin.AdminChildInfo;
import com.cyvetix.wechat.face.admin.AdminAdministratorService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class AdminAdministratorServiceTest extends ShopContextTest {

	@Autowired
	private AdminAdministratorService adminAdministratorService;
	@Autowired
	private DataSource dataSource;

	@Test
	public void aSubAdminIsAddedFoundChangedAndDeleted() throws Exception {
		// Unique name so lookups by name hit only this test's row.
		String name = "child" + System.nanoTime();
		AdminChildInfo child = AdminLoginServiceTest.newSubAdmin(adminAdministratorService, name, "pw");
		String id = String.valueOf(child.getAdminChildId());
		AdminChildInfo byName = adminAdministratorService.selectAdminChildInfoByName(name);
		assertEquals(child.getAdminChildId(), byName.getAdminChildId());
		// A freshly added sub-admin comes back enabled, with status "1", and with a creation date
		// set.
		assertEquals("1", byName.getAdminStatus());
		assertNotNull(byName.getAdminCreateDate());

		AdminChildInfo change = new AdminChildInfo();
		change.setAdminChildId(child.getAdminChildId());
		change.setAdminLoginName(name + "x");
		assertEquals(Integer.valueOf(1), adminAdministratorService.updateAdminChildInfoById(change));
		AdminChildInfo changed = adminAdministratorService.selectAdminChildInfoById(id);
		assertEquals(name + "x", changed.getAdminLoginName());
		// The change object left the password null, and the stored password is unchanged, so the
		// update only touches the fields that are set.
		assertEquals(child.getAdminLoginPwd(), changed.getAdminLoginPwd());

		assertEquals(Integer.valueOf(1), adminAdministratorService.updatePermissionsById(id, "0"));
		assertEquals("0", adminAdministratorService.selectAdminChildInfoById(id).getAdminStatus());

		// The first delete reports one row; repeating it reports 0 and doesn't throw.
		assertEquals(1, adminAdministratorService.deleteAdminChildInfoById(id));
		assertNull(adminAdministratorService.selectAdminChildInfoById(id));
		assertEquals(0, adminAdministratorService.deleteAdminChildInfoById(id));
	}

	@Test
	public void listsArePagedAndPageCountsRoundUp() throws Exception {
		String prefix = "page" + System.nanoTime() + "-";
		for (int i = 1; i <= 3; i++) {
			AdminLoginServiceTest.newSubAdmin(adminAdministratorService, prefix + i, "pw");
		}
		// Pages are 1-based: page 1 of size 2 holds names 1 and 2, page 2 holds only name 3, in
		// insertion order.
		List<String> first = names(adminAdministratorService.selectAdminChildInfoByNameList(prefix, 1, 2));
		List<String> second = names(adminAdministratorService.selectAdminChildInfoByNameList(prefix, 2, 2));
		assertEquals(java.util.Arrays.asList(prefix + 1, prefix + 2), first);
		assertEquals(java.util.Arrays.asList(prefix + 3), second);
		// Page counts round up: 3 rows give ceil(3/2) = 2 pages of size 2 and ceil(3/3) = 1 page
		// of size 3.
		assertEquals(2, adminAdministratorService.selectAdminChildInfoByNameCount(prefix, 2));
		assertEquals(1, adminAdministratorService.selectAdminChildInfoByNameCount(prefix, 3));

		int all = new JdbcTemplate(dataSource).queryForObject("SELECT COUNT(*) FROM tb_admin_child_info", Integer.class);
		// (all + 1) / 2 is the rounded-up page count, e.g. 5 rows give 3 pages and the last holds
		// 1 row, while 6 rows give 3 pages and the last holds 2; this holds only if no other
		// process changes the table in between.
		assertEquals((all + 1) / 2, adminAdministratorService.selectAdminChildInfoByCount(2));
		int lastPage = (all + 1) / 2;
		assertEquals(all % 2 == 0 ? 2 : 1, adminAdministratorService.selectAdminChildInfoByList(lastPage, 2).size());
		// With page size 1, page number all is the last row.
		assertEquals(1, adminAdministratorService.selectAdminChildInfoByList(all, 1).size());
	}

	private static List<String> names(List<AdminChildInfo> list) {
		return list.stream().map(AdminChildInfo::getAdminLoginName).collect(Collectors.toList());
	}
}
