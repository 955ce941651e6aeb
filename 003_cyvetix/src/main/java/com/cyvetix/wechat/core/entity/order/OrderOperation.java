package com.cyvetix.wechat.core.entity.order;

import java.io.Serializable;

/**
 * One action offered for an order in the admin order list: an icon code, the text shown and the
 * link the action goes to.
 */
public class OrderOperation implements Serializable {

	private static final long serialVersionUID = 5610247339581473502L;

	private String icon;
	private String name;
	private String url;

	/**
	 * Kept because declaring the three-argument constructor removes the implicit no-argument one,
	 * which reflective binding and deserialization need.
	 */
	public OrderOperation() {
		super();
	}

	public OrderOperation(String icon, String name, String url) {
		super();
		this.icon = icon;
		this.name = name;
		this.url = url;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
