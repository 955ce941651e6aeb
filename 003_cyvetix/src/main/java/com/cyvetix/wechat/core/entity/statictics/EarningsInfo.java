/*
 * Holds earnings figures for a region as a serializable bean. It has a province name and district,
 * counts of cities and stores, three money amounts and a PageBean for paging. placeId and placePid
 * identify a node and its parent. All values pass through the accessors unchanged, and every field
 * except page starts null.
 */
package com.cyvetix.wechat.core.entity.statictics;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;

/**
 * 收益信息实体
 * 
 */
public class EarningsInfo implements Serializable {
	private static final long serialVersionUID = -3992553988102519916L;

	/** 查询子节点用 **/
	private Integer placeId;
	/**
	 * Set alongside placeId; nothing here checks that the pair forms a valid parent link.
	 */
	private Integer placePid;
	
	private String provinceName;
	private String district;
	
	private Integer cityNum;
	private Integer storeNum;
	/**
	 * The three money fields are independent Integers; no total or relation between them is
	 * derived here.
	 */
	private Integer usableMoney;
	private Integer awaitMoney;
	private Integer marketMoney;
	
	/**
	 * Non-null by default, so paging values can be set directly on the object that getPage
	 * returns.
	 */
	private PageBean page = new PageBean();

	// Getters and Setters -------------------------------------------------------------------
	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}

	public Integer getPlaceId() {
		return placeId;
	}

	public void setPlaceId(Integer placeId) {
		this.placeId = placeId;
	}

	public Integer getPlacePid() {
		return placePid;
	}

	public void setPlacePid(Integer placePid) {
		this.placePid = placePid;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public Integer getCityNum() {
		return cityNum;
	}

	public void setCityNum(Integer cityNum) {
		this.cityNum = cityNum;
	}

	public Integer getStoreNum() {
		return storeNum;
	}

	public void setStoreNum(Integer storeNum) {
		this.storeNum = storeNum;
	}

	public Integer getUsableMoney() {
		return usableMoney;
	}

	public void setUsableMoney(Integer usableMoney) {
		this.usableMoney = usableMoney;
	}

	public Integer getAwaitMoney() {
		return awaitMoney;
	}

	public void setAwaitMoney(Integer awaitMoney) {
		this.awaitMoney = awaitMoney;
	}

	public Integer getMarketMoney() {
		return marketMoney;
	}

	public void setMarketMoney(Integer marketMoney) {
		this.marketMoney = marketMoney;
	}

}
