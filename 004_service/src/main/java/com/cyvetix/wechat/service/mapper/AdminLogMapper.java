/*
 * MyBatis mapper with one insert for admin log rows, which returns the affected row count.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.admin.AdminLog;

public interface AdminLogMapper {

	/**
	 * 插入log
	 * @param adminLog
	 * @return
	 */
	public Integer insertOne(AdminLog adminLog);
}
