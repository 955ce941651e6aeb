package com.cyvetix.app.core.entity;

import java.util.Date;

/**
 * A system log entry, handed to LogService.saveSystemLog and written by LogMapper.insertSysLog
 * (table tb_sys_log): who (user_id) did what (operation, content) from where (ip) and when
 * (created_on, the time of saving when not given). id is set on saving.
 */
public class SysLog implements IEntity {

	private static final long serialVersionUID = 5163984402178846231L;

	private Long id;
	private Long user_id;
	private String operation;
	private String content;
	private String ip;
	private Date created_on;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUser_id() {
		return user_id;
	}

	public void setUser_id(Long user_id) {
		this.user_id = user_id;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Date getCreated_on() {
		return created_on;
	}

	public void setCreated_on(Date created_on) {
		this.created_on = created_on;
	}

}
