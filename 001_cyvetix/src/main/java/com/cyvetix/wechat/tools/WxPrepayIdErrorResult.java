package com.cyvetix.wechat.tools;

import java.io.Serializable;

/**
 * Why WxPayUtil got no prepay_id for an order.
 */
public class WxPrepayIdErrorResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The description to show: WeChat's err_code_des, else its return_msg, else a local reason
	 * (a network failure, an unreadable answer or a bad signature).
	 */
	private String err_code_des;

	public String getErr_code_des() {
		return err_code_des;
	}

	public void setErr_code_des(String err_code_des) {
		this.err_code_des = err_code_des;
	}
}
