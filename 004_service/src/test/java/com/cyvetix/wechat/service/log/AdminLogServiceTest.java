/*
 * Checks that AdminLogService.insertOne stores an admin action by reading the row back with plain
 * JDBC and comparing its columns with what was set on the entity.
 */
package com.cyvetix.wechat.service.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cyvetix.wechat.core.entity.admin.AdminLog;
import com.cyvetix.wechat.face.admin.AdminLogService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.Map;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class AdminLogServiceTest extends ShopContextTest {

	@Autowired
	private AdminLogService adminLogService;
	@Autowired
	private DataSource dataSource;

	@Test
	public void anAdminActionIsLogged() {
		AdminLog log = new AdminLog();
		// System.nanoTime makes the description unique per run, so the read-back below matches
		// this insert alone.
		String desc = "changed rule 13 at " + System.nanoTime();
		log.setAdminLogUser(1);
		log.setAdminLogDesc(desc);
		log.setAdminLogIp("10.0.0.7");
		log.setAdminLogNowPage("/admin/system/rules");
		log.setAdminLogUseTime(35);
		log.setAdminLogMethod(2);
		adminLogService.insertOne(log);
		// queryForMap needs exactly one matching row, so a missing or doubled insert fails here
		// before any column is compared.
		Map<String, Object> row = new JdbcTemplate(dataSource).queryForMap("SELECT * FROM tb_admin_log WHERE admin_log_desc = ?", desc);
		assertEquals(1, row.get("admin_log_user"));
		assertEquals("10.0.0.7", row.get("admin_log_ip"));
		assertEquals("/admin/system/rules", row.get("admin_log_now_page"));
		assertEquals(35, row.get("admin_log_use_time"));
		// No date is set on the entity, so a value here must come from the insert or from the
		// table itself.
		assertNotNull("the date defaults to now", row.get("admin_log_date"));
	}
}
