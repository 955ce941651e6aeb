/*
 * Declares a single operation that stores one admin log entry and returns nothing.
 */
package com.cyvetix.wechat.face.admin;

import com.cyvetix.wechat.core.entity.admin.AdminLog;

public interface AdminLogService {

	void insertOne(AdminLog adminLog);
}
