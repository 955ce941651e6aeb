/*
 * Holds one rebate log row: the order, the source and target open ids, a user type, an amount, a
 * status, a role id, a user id, a creation time and a row id.
 */
package com.cyvetix.wechat.core.entity.reback;

import java.io.Serializable;
import java.util.Date;

/**
 * Rebate log row.
 */
public class RebackInfo implements Serializable {

	private static final long serialVersionUID = 4003377155545844410L;

	private String orderId;
	private String fromOpenid;
	private String toOpenid;
	/**
	 * userType, money, status and roleId are primitive int and read as 0 when unset, while userId
	 * and id are Integer and stay null.
	 */
	private int userType;
	private int money;
	private int status;
	private int roleId;
	private Integer userId;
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

	public String getToOpenid() {
		return toOpenid;
	}

	public void setToOpenid(String toOpenid) {
		this.toOpenid = toOpenid;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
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

	public int getRoleId() {
		return roleId;
	}

	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	/**
	 * Declared after the other accessors but an ordinary field; its Integer type lets it stay null
	 * until a value is set.
	 */
	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}
