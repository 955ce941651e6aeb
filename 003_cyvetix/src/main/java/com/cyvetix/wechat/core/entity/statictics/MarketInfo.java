/*
 * Serves both as a per-place sales result row and as the query filter for it. placeId, placeName,
 * salesNum and salesMoney carry the results, while beginDate, endDate and page narrow and page the
 * query. The class only holds values and computes nothing.
 */
package com.cyvetix.wechat.core.entity.statictics;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.Date;

/**
 * Market statistics row and filter.
 */
public class MarketInfo implements Serializable {

	private static final long serialVersionUID = -4843450691681147260L;

	/**
	 * The boxed Integer fields stay null when unset, so a missing value can be told apart from a
	 * real 0.
	 */
	private Integer placeId;

	private String placeName;

	// paid orders of the place
	private Integer salesNum;

	// their total amount
	private Integer salesMoney;

	// filter: orders created from this day
	private Date beginDate;

	// filter: orders created up to this day
	private Date endDate;

	/**
	 * Created eagerly, so getPage returns a usable PageBean without any setPage call and returns
	 * null only if setPage is given null.
	 */
	private PageBean page = new PageBean();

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

	public String getPlaceName() {
		return placeName;
	}

	public void setPlaceName(String placeName) {
		this.placeName = placeName;
	}

	public Integer getSalesNum() {
		return salesNum;
	}

	public void setSalesNum(Integer salesNum) {
		this.salesNum = salesNum;
	}

	public Integer getSalesMoney() {
		return salesMoney;
	}

	public void setSalesMoney(Integer salesMoney) {
		this.salesMoney = salesMoney;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	/**
	 * The setter keeps the caller's Date object itself, so changing that object later also changes
	 * this filter.
	 */
	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
