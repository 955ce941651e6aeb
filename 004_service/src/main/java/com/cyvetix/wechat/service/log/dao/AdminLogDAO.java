/*
 * Declares the single insert operation that the admin log service depends on.
 */
package com.cyvetix.wechat.service.log.dao;

import com.cyvetix.wechat.core.entity.admin.AdminLog;

public interface AdminLogDAO {

	void insertOne(AdminLog adminLog);

}
