/*
 * Saves a system log through LogMapper and returns the same object it was given.
 */
package com.cyvetix.app.service;

import com.cyvetix.app.core.entity.SysLog;
import com.cyvetix.app.face.LogService;

import org.springframework.stereotype.Service;

@Service
public class LogServiceImpl extends BaseService implements LogService{

	@Override
	public SysLog saveSystemLog(SysLog log) {
		logMapper.insertSysLog(log);
		return log;
	}
	
	
}
