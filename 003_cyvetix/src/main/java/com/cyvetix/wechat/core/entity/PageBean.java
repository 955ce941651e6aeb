package com.cyvetix.wechat.core.entity;

import java.io.Serializable;

/**
 * Paging bean. pageNumber counts from 1 and pageSize defaults to 10. setCount stores the total
 * row count and works out pageCount from it; initRecordBegin turns pageNumber and pageSize into
 * recordBegin, the offset of the first row of the page, e.g. page 3 at size 10 gives 20.
 * condition carries the caller's filter object.
 */
public class PageBean implements Serializable {

	private static final long serialVersionUID = 3127540927463305196L;

	private int pageNumber = 1;
	private int pageSize = 10;
	private int count;
	private int pageCount;
	private int recordBegin;
	private Object condition;

	/**
	 * Sets recordBegin from pageNumber and pageSize. A pageNumber below 1 becomes 1, and once a
	 * count is known a pageNumber past the last page becomes the last page.
	 */
	public void initRecordBegin() {
		if (pageNumber < 1) {
			pageNumber = 1;
		}
		if (pageCount > 0 && pageNumber > pageCount) {
			pageNumber = pageCount;
		}
		recordBegin = (pageNumber - 1) * pageSize;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCount() {
		return count;
	}

	/**
	 * Also sets pageCount, rounded up: 25 rows at page size 10 give 3 pages, 0 rows give 0.
	 */
	public void setCount(int count) {
		this.count = count;
		this.pageCount = pageSize > 0 ? (count + pageSize - 1) / pageSize : 0;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public int getRecordBegin() {
		return recordBegin;
	}

	public void setRecordBegin(int recordBegin) {
		this.recordBegin = recordBegin;
	}

	public Object getCondition() {
		return condition;
	}

	public void setCondition(Object condition) {
		this.condition = condition;
	}

	@Override
	public String toString() {
		return "PageBean [pageNumber=" + pageNumber + ", pageSize=" + pageSize + ", count=" + count
				+ ", pageCount=" + pageCount + ", recordBegin=" + recordBegin + "]";
	}

}
