/*
 * Holds a store account flow record and also works as a query, with a text end date for the search
 * range and a PageBean for paging. The other query beans here build their PageBean when created,
 * but this one leaves page unset, so getPage returns null until setPage is called.
 */
package com.cyvetix.wechat.core.entity.drp;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.Date;

/**
 * Flow record of a place (store) account.
 */
public class PlaceLogs implements Serializable {

	private static final long serialVersionUID = -1566622676683807415L;

	/**
	 * Every numeric field is primitive int, so an unset placeId, nums, type or resType reads as 0,
	 * and a filter cannot tell "not given" from 0.
	 */
	private int placeId;
	private int nums;
	private int type;
	private int resType;
	private String introduction;
	private Date createDate;
	/**
	 * End of the search range as text; the service widens a bare day to its last second.
	 */
	private String endDate;
	private PageBean page;

	public int getPlaceId() {
		return placeId;
	}

	public void setPlaceId(int placeId) {
		this.placeId = placeId;
	}

	public int getNums() {
		return nums;
	}

	public void setNums(int nums) {
		this.nums = nums;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getResType() {
		return resType;
	}

	public void setResType(int resType) {
		this.resType = resType;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}
}
