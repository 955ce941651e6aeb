/*
 * Serializable pair of a String openID and an int count, read and written through plain accessors
 * that do no checks.
 */
package com.cyvetix.wechat.core.entity.task;

import java.io.Serializable;

public class TaskModel implements Serializable {
	private static final long serialVersionUID = -3449915303167929644L;
	private String openID;
	/**
	 * Primitive int, so a new instance reads 0 rather than null.
	 */
	private int count;
	public String getOpenID() {
		return openID;
	}
	public void setOpenID(String openID) {
		this.openID = openID;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	
}
