/*
 * Records which device MAC is bound to which WeChat user, plus the binding time, in a serializable
 * bean that BindingMacInfo extends without adding fields.
 */
package com.cyvetix.wechat.core.entity.bindingApp;

import java.io.Serializable;
import java.util.Date;

/**
 * Binding of an app device.
 */
public class BindingMac implements Serializable {

	private static final long serialVersionUID = 3283504794315334565L;

	/**
	 * Integer, so it stays null until set, where an int would default to 0.
	 */
	private Integer bindingId;
	private String bindingMac;// 设备mac
	private String bindingOpenid;// 绑定的微信用户
	/**
	 * Date is mutable and the getter returns the stored instance, so changing the returned object
	 * changes this bean.
	 */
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
