package com.cyvetix.wechat.core.entity.drp;

import java.io.Serializable;

/**
 * One income statistics row. name is the period key (yyyyMMdd or yyyyMM), amount the sum and
 * strDate a display date, or for unreceived orders the delivery time or remaining time text.
 */
public class ObjRecord implements Serializable {

	private static final long serialVersionUID = -3196725921109904760L;

	private String name;
	private int amount;
	private String strDate;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public String getStrDate() {
		return strDate;
	}

	public void setStrDate(String strDate) {
		this.strDate = strDate;
	}
}
