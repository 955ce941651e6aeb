package com.cyvetix.wechat.core.entity.bindingApp;

import java.io.Serializable;
import java.util.Date;

/**
 * Binding list row and filter.
 */
public class BindingMacInfo implements Serializable {

	private static final long serialVersionUID = 1739443552384596695L;

	private Integer bindingId;
	private String bindingMac;// 设备mac
	private String bindingOpenid;// 绑定的微信用户
	private Date bindingCreateDate;

	public Integer getBindingId() {
		return bindingId;
	}

	public void setBindingId(Integer bindingId) {
		this.bindingId = bindingId;
	}

	public String getBindingMac() {
		return bindingMac;
	}

	public void setBindingMac(String bindingMac) {
		this.bindingMac = bindingMac;
	}

	public String getBindingOpenid() {
		return bindingOpenid;
	}

	public void setBindingOpenid(String bindingOpenid) {
		this.bindingOpenid = bindingOpenid;
	}

	public Date getBindingCreateDate() {
		return bindingCreateDate;
	}

	public void setBindingCreateDate(Date bindingCreateDate) {
		this.bindingCreateDate = bindingCreateDate;
	}
}
