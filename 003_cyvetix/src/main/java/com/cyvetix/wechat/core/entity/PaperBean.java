package com.cyvetix.wechat.core.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Query parameters for the paged list queries. minNum is the offset of the first row and maxNum
 * the number of rows (the page size, not an end offset). str and text carry text filters,
 * otherInt, beginDate, endDate and hid other filter values.
 */
public class PaperBean implements Serializable {

	private static final long serialVersionUID = 8541263390719426417L;

	private Integer minNum;
	private Integer maxNum;
	private String str;
	private String text;
	private Integer otherInt;
	private Date beginDate;
	private Date endDate;
	private Integer hid;

	/**
	 * Sets minNum and maxNum for a 1-based page number: page 3 at size 10 gives minNum 20 and
	 * maxNum 10.
	 */
	public void setPaperData(int pageNO, int pageSize) {
		this.minNum = (pageNO - 1) * pageSize;
		this.maxNum = pageSize;
	}

	/**
	 * Number of pages for count rows, rounded up: 21 rows at size 10 give 3, 20 give 2, 0 give 0.
	 * A pageSize of 0 throws ArithmeticException.
	 */
	public static int justPaperCount(int count, int pageSize) {
		return count % pageSize == 0 ? count / pageSize : count / pageSize + 1;
	}

	public Integer getMinNum() {
		return minNum;
	}

	public void setMinNum(Integer minNum) {
		this.minNum = minNum;
	}

	public Integer getMaxNum() {
		return maxNum;
	}

	public void setMaxNum(Integer maxNum) {
		this.maxNum = maxNum;
	}

	public String getStr() {
		return str;
	}

	public void setStr(String str) {
		this.str = str;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Integer getOtherInt() {
		return otherInt;
	}

	public void setOtherInt(Integer otherInt) {
		this.otherInt = otherInt;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Integer getHid() {
		return hid;
	}

	public void setHid(Integer hid) {
		this.hid = hid;
	}

}
