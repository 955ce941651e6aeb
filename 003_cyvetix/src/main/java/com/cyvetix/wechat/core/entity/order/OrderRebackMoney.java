/*
 * Records one rebate amount for an order: the order id, the target open id, a user type, the
 * amount, a status and the creation time.
 */
package com.cyvetix.wechat.core.entity.order;

import java.io.Serializable;
import java.util.Date;

/**
 * Rebate paid for an order.
 */
public class OrderRebackMoney implements Serializable {

	private static final long serialVersionUID = -1730142987879398416L;

	private String orderId;
	private String toOpenid;
	/**
	 * The numeric fields here are Integer, where RebackInfo uses int, so they can be null, and
	 * unboxing a null one into an int throws NullPointerException.
	 */
	private Integer userType;
	private Integer money;
	private Integer status;
	private Date createDate;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getToOpenid() {
		return toOpenid;
	}

	public void setToOpenid(String toOpenid) {
		this.toOpenid = toOpenid;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public Integer getMoney() {
		return money;
	}

	public void setMoney(Integer money) {
		this.money = money;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
