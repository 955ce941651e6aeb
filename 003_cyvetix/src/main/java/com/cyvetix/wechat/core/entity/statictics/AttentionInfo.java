/*
 * Carries follow statistics for a place: its open id, its own and parent ids, a QR code URL,
 * location and store names, follow totals and a first-use date. It also holds a PageBean and a
 * list of role ids. Both are created at construction, so they are non-null by default. The
 * accessors pass every value straight through with no validation or derived fields.
 */
package com.cyvetix.wechat.core.entity.statictics;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 关注数据实体
 * 
 */
public class AttentionInfo implements Serializable {
	private static final long serialVersionUID = -6952895009419443183L;
	
	private String palceOpenid;
	private Integer placeId;
	private Integer placePid;
	private String qrcodeUrl;
	
	private String provinceName;
	private String cityName;
	private String storeName;
	
	/**
	 * Nothing keeps attentionSum equal to nowAttentionNum plus cancelAttentionNum; each count is
	 * set independently and may be null.
	 */
	private Integer attentionSum;
	private Integer nowAttentionNum;
	private Integer cancelAttentionNum;
	
	/**
	 * Date is mutable and is stored and returned by reference, so edits by a caller change this
	 * object.
	 */
	private Date firstEmployDate;
	
	private PageBean page = new PageBean();
	private List<Integer> roleList = new ArrayList<Integer>();
	
	// Getters and Setters -------------------------------------------------------------
	public List<Integer> getRoleList() {
		// Returns the live list, so role ids added through it change this object's state directly.
		return roleList;
	}

	public void setRoleList(List<Integer> roleList) {
		// Keeps the caller's list reference without copying; null is accepted and is then returned
		// by getRoleList.
		this.roleList = roleList;
	}

	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}

	public String getPalceOpenid() {
		return palceOpenid;
	}

	public void setPalceOpenid(String palceOpenid) {
		this.palceOpenid = palceOpenid;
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

	public String getQrcodeUrl() {
		return qrcodeUrl;
	}

	public void setQrcodeUrl(String qrcodeUrl) {
		this.qrcodeUrl = qrcodeUrl;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public Integer getAttentionSum() {
		return attentionSum;
	}

	public void setAttentionSum(Integer attentionSum) {
		this.attentionSum = attentionSum;
	}

	public Integer getNowAttentionNum() {
		return nowAttentionNum;
	}

	public void setNowAttentionNum(Integer nowAttentionNum) {
		this.nowAttentionNum = nowAttentionNum;
	}

	public Integer getCancelAttentionNum() {
		return cancelAttentionNum;
	}

	public void setCancelAttentionNum(Integer cancelAttentionNum) {
		this.cancelAttentionNum = cancelAttentionNum;
	}

	public Date getFirstEmployDate() {
		return firstEmployDate;
	}

	public void setFirstEmployDate(Date firstEmployDate) {
		this.firstEmployDate = firstEmployDate;
	}

}
