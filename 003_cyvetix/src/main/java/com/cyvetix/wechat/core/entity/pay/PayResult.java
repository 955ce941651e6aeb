/*
 * Mutable, serializable holder that pairs a flag for whether payment succeeded with a string of
 * the parameters needed to pay; it only stores values and does no checks.
 */
package com.cyvetix.wechat.core.entity.pay;

import java.io.Serializable;

public class PayResult implements Serializable{
	private static final long serialVersionUID = 1474630358926299928L;
	
	private boolean isPaySuccess; //是否支付成功
	private String payData; //支付所需的参数
	
	
	public boolean isPaySuccess() {
		return isPaySuccess;
	}

	/**
	 * The setter drops the "is" prefix, so JavaBeans tools see this property as "paySuccess".
	 */
	public void setPaySuccess(boolean isPaySuccess) {
		this.isPaySuccess = isPaySuccess;
	}

	public String getPayData() {
		return payData;
	}

	public void setPayData(String payData) {
		this.payData = payData;
	}

	public PayResult() {
		super();
	}

	

}
