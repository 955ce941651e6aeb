/*
 * Groups summary totals as a serializable bean. It holds follow totals and changes, sales count
 * and amount, counts of provinces, cities, stores and QR codes, and per-store sales figures.
 * Unlike the other statistics beans it has no PageBean. Every field is an Integer that stays null
 * until its setter is called, and the accessors neither validate nor derive values.
 */
package com.cyvetix.wechat.core.entity.statictics;

import java.io.Serializable;

/**
 * 统计信息实体
 * 
 */
public class StatisticsInfo implements Serializable {
	/**
	 * Changing this constant makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -1471957149588849498L;
	
	/**
	 * attentionSum is not recomputed from newAttentionNum and cancelAttentionNum, so the three can
	 * disagree if set inconsistently.
	 */
	private Integer attentionSum;
	private Integer salesSum;
	private Integer salesMoney;
	private Integer newAttentionNum;
	private Integer cancelAttentionNum;
	private Integer provinceNum;
	private Integer cityNum;
	private Integer storeNum;
	private Integer qrCodeNum;
	/**
	 * Store-level sales figures are separate from salesSum and salesMoney and are not computed
	 * from them.
	 */
	private Integer storeSalesNum;
	private Integer storeSalesMoney;
	
	// Getters and Setters ----------------------------------------------------------------
	public Integer getAttentionSum() {
		// May return null; unboxing it into an int for arithmetic then throws a
		// NullPointerException.
		return attentionSum;
	}
	public void setAttentionSum(Integer attentionSum) {
		this.attentionSum = attentionSum;
	}
	public Integer getSalesSum() {
		return salesSum;
	}
	public void setSalesSum(Integer salesSum) {
		this.salesSum = salesSum;
	}
	public Integer getSalesMoney() {
		return salesMoney;
	}
	public void setSalesMoney(Integer salesMoney) {
		this.salesMoney = salesMoney;
	}
	public Integer getNewAttentionNum() {
		return newAttentionNum;
	}
	public void setNewAttentionNum(Integer newAttentionNum) {
		this.newAttentionNum = newAttentionNum;
	}
	public Integer getCancelAttentionNum() {
		return cancelAttentionNum;
	}
	public void setCancelAttentionNum(Integer cancelAttentionNum) {
		this.cancelAttentionNum = cancelAttentionNum;
	}
	public Integer getProvinceNum() {
		return provinceNum;
	}
	public void setProvinceNum(Integer provinceNum) {
		this.provinceNum = provinceNum;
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
	public Integer getQrCodeNum() {
		return qrCodeNum;
	}
	public void setQrCodeNum(Integer qrCodeNum) {
		this.qrCodeNum = qrCodeNum;
	}
	public Integer getStoreSalesNum() {
		return storeSalesNum;
	}
	public void setStoreSalesNum(Integer storeSalesNum) {
		this.storeSalesNum = storeSalesNum;
	}
	public Integer getStoreSalesMoney() {
		return storeSalesMoney;
	}
	public void setStoreSalesMoney(Integer storeSalesMoney) {
		this.storeSalesMoney = storeSalesMoney;
	}
	
}
