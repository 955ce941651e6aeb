/*
 * One income row: an order id, a source open id with its nickname, an amount, a status and a
 * creation time, held in plain accessors.
 */
package com.cyvetix.wechat.core.entity.drp;

import java.io.Serializable;
import java.util.Date;

/**
 * One income record row.
 */
public class IncomeRecord implements Serializable {

	private static final long serialVersionUID = -6921692654056874783L;

	private String orderId;

	private String fromOpenid;

	private String userNickname;

	/**
	 * int, not Integer, so an unset amount reads as 0 and cannot be told apart from a real zero;
	 * the same holds for status.
	 */
	private int money;

	private int status;

	private Date createDate;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getFromOpenid() {
		return fromOpenid;
	}

	public void setFromOpenid(String fromOpenid) {
		this.fromOpenid = fromOpenid;
	}

	public String getUserNickname() {
		return userNickname;
	}

	public void setUserNickname(String userNickname) {
		this.userNickname = userNickname;
	}

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
