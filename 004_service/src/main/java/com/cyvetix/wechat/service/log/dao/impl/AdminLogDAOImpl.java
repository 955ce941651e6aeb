/*
 * Repository that forwards insertOne to AdminLogMapper and drops the mapper's Integer result to
 * fit the void DAO contract.
 */
package com.cyvetix.wechat.service.log.dao.impl;

import com.cyvetix.wechat.core.entity.admin.AdminLog;
import com.cyvetix.wechat.service.log.dao.AdminLogDAO;
import com.cyvetix.wechat.service.mapper.AdminLogMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class AdminLogDAOImpl implements AdminLogDAO {
	
	@Autowired
	private AdminLogMapper adminLogMapper;

	/**
	 * This setter lets the mapper be replaced outside Spring, for example with a test double.
	 */
	public void setAdminLogMapper(AdminLogMapper adminLogMapper) {
		this.adminLogMapper = adminLogMapper;
	}

	@Override
	public void insertOne(AdminLog adminLog) {
		adminLogMapper.insertOne(adminLog);
		
	}

}
