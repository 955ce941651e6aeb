/*
 * Records an admin log entry by passing it to AdminLogDAO, which hands it to the mapper. The
 * insert's row count is discarded along the way, so callers get no success signal, only
 * exceptions.
 */
package com.cyvetix.wechat.service.log;

import com.cyvetix.wechat.core.entity.admin.AdminLog;
import com.cyvetix.wechat.face.admin.AdminLogService;
import com.cyvetix.wechat.service.log.dao.AdminLogDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdminLogServiceImpl implements AdminLogService {
	
	@Autowired
	private AdminLogDAO adminLogDAO;
	
	public void setAdminLogDAO(AdminLogDAO adminLogDAO) {
		this.adminLogDAO = adminLogDAO;
	}

	public void insertOne(AdminLog adminLog) {
		adminLogDAO.insertOne(adminLog);
	}

}
