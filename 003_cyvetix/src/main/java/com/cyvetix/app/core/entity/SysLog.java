package com.cyvetix.app.core.entity;

/**
 * A system log entry, handed to LogService.saveSystemLog and written by LogMapper.insertSysLog.
 * No code in the project reads or sets any of its properties yet, so it carries none; add them
 * together with the insertSysLog mapping.
 */
public class SysLog implements IEntity {

	private static final long serialVersionUID = 5163984402178846231L;

}
