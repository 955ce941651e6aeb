/*
 * Stores one custom menu item of an account: its id, parent id, name, type, URL, order number,
 * operation time and two free text columns. Items form a tree through parentMenuId. vchar1 keeps
 * the saved zTree data, whose nodes ZTreeBean models.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;
import java.util.Date;

/**
 * Custom menu item.
 */
public class MenuInfo implements Serializable {

	private static final long serialVersionUID = -5659905464375259376L;

	/**
	 * menuId is an Integer while parentMenuId is a Long.
	 * Long.valueOf(5).equals(Integer.valueOf(5)) is false, so convert one side before matching a
	 * child's parent to a menu id.
	 */
	private Integer menuId;
	private Long parentMenuId;
	private String menuName;
	private String menuType;
	private String url;
	/**
	 * Boxed, so it is null when unset, and any sort on it must handle null.
	 */
	private Long orderNo;
	private String wxpublicNo;
	/**
	 * The setter keeps the caller's Date object itself, not a copy.
	 */
	private Date opTime;
	/**
	 * The saved zTree menu data.
	 */
	private String vchar1;
	/**
	 * Image-text id of a type "2" menu.
	 */
	private String vchar3;

	public Integer getMenuId() {
		return menuId;
	}

	public void setMenuId(Integer menuId) {
		this.menuId = menuId;
	}

	public Long getParentMenuId() {
		return parentMenuId;
	}

	public void setParentMenuId(Long parentMenuId) {
		this.parentMenuId = parentMenuId;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getMenuType() {
		return menuType;
	}

	public void setMenuType(String menuType) {
		this.menuType = menuType;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Long getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(Long orderNo) {
		this.orderNo = orderNo;
	}

	public String getWxpublicNo() {
		return wxpublicNo;
	}

	public void setWxpublicNo(String wxpublicNo) {
		this.wxpublicNo = wxpublicNo;
	}

	public Date getOpTime() {
		return opTime;
	}

	public void setOpTime(Date opTime) {
		this.opTime = opTime;
	}

	public String getVchar1() {
		return vchar1;
	}

	public void setVchar1(String vchar1) {
		this.vchar1 = vchar1;
	}

	public String getVchar3() {
		return vchar3;
	}

	public void setVchar3(String vchar3) {
		this.vchar3 = vchar3;
	}
}
