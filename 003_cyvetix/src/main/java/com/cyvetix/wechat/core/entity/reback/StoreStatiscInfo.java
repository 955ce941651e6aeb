package com.cyvetix.wechat.core.entity.reback;

import java.io.Serializable;

/**
 * Statistics row of an underling user.
 */
public class StoreStatiscInfo implements Serializable {

	private static final long serialVersionUID = 774678826663027296L;

	private Integer userId;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
