/*
 * Declares the single write of a system log record, used by LogServiceImpl.
 */
package com.cyvetix.app.mapper;

import com.cyvetix.app.core.entity.SysLog;

public interface LogMapper {
	
	/**
	 * 插入一条系统日志
	 * @param log
	 */
	void insertSysLog(SysLog log);
}
