/*
 * Serializable row with one user's id, nickname and head image, and two figures, an order count
 * and a total amount; it only stores values through plain getters and setters.
 */
package com.cyvetix.wechat.core.entity.reback;

import java.io.Serializable;

/**
 * Statistics row of an underling user.
 */
public class StoreStatiscInfo implements Serializable {

	private static final long serialVersionUID = 774678826663027296L;

	/**
	 * Boxed Integer, so an unset id stays null, unlike the int counters below.
	 */
	private Integer userId;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	private String userNickname;

	private String userHead;

	/**
	 * orderNum and totalMoney are primitive ints, so a row with no orders reads as 0, never null.
	 */
	private int orderNum;

	private int totalMoney;

	public String getUserNickname() {
		return userNickname;
	}

	public void setUserNickname(String userNickname) {
		this.userNickname = userNickname;
	}

	public String getUserHead() {
		return userHead;
	}

	public void setUserHead(String userHead) {
		this.userHead = userHead;
	}

	public int getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}

	public int getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(int totalMoney) {
		this.totalMoney = totalMoney;
	}
}
