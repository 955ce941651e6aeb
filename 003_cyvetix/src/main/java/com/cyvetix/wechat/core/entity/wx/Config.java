/*
 * Holds an account's appid and appsecret together with a fetched ticket and the time it was
 * fetched. createTime lets a caller work out the ticket's age as the current time in milliseconds
 * minus createTime.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;

/**
 * WeChat account configuration with its cached JS-SDK ticket.
 */
public class Config implements Serializable {

	private static final long serialVersionUID = -6307956687872664034L;

	private String appsecret;
	private String ticket;
	/**
	 * Time the ticket was fetched, in milliseconds.
	 */
	private Long createTime;

	public String getAppsecret() {
		return appsecret;
	}

	public void setAppsecret(String appsecret) {
		this.appsecret = appsecret;
	}

	public String getTicket() {
		return ticket;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	private String appid;

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}
}
