package com.cyvetix.wechat.core.entity;

import java.io.Serializable;

/**
 * Paging bean used by the member, integral and withdraw queries. pageNo counts from 1 and
 * pageSize defaults to 10. setTotalRecord also works out totalPage, rounded up.
 */
public class Page implements Serializable {

	private static final long serialVersionUID = -6235914723051184379L;

	private int pageNo = 1;
	private int pageSize = 10;
	private int totalRecord;
	private int totalPage;
	// whose list a page shows: the member (downline lists) or the openid (withdrawal logs)
	private Integer userId;
	private String openid;

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalRecord() {
		return totalRecord;
	}

	/**
	 * Also sets totalPage: 25 records at page size 10 give 3 pages.
	 */
	public void setTotalRecord(int totalRecord) {
		this.totalRecord = totalRecord;
		this.totalPage = pageSize > 0 ? (totalRecord + pageSize - 1) / pageSize : 0;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	@Override
	public String toString() {
		return "Page [pageNo=" + pageNo + ", pageSize=" + pageSize + ", totalRecord=" + totalRecord
				+ ", totalPage=" + totalPage + "]";
	}

}
