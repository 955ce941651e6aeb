package com.cyvetix.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cyvetix.app.AppContextTest;
import com.cyvetix.app.core.entity.SysLog;
import com.cyvetix.app.face.LogService;

import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LogServiceTest extends AppContextTest {

	@Autowired
	private LogService logService;

	@Test
	public void aLogEntryIsSaved() {
		SysLog log = new SysLog();
		log.setUser_id(7L);
		log.setOperation("login");
		log.setContent("user 7 logged in " + unique());
		log.setIp("223.5.5.5");
		SysLog saved = logService.saveSystemLog(log);
		assertNotNull(saved.getId());
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM tb_sys_log WHERE id = ?", saved.getId());
		assertEquals(log.getContent(), row.get("content"));
		assertEquals("login", row.get("operation"));
		assertNotNull(row.get("created_on"));
	}
}
