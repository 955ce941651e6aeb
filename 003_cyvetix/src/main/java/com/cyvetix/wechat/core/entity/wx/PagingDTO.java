/*
 * Serializable set of three query inputs: a String wxPublicNo, plus int pageNo and selectNum,
 * which are primitives that start at 0. Nothing here checks their signs or computes an offset from
 * them.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;

public class PagingDTO implements Serializable{
	private static final long serialVersionUID = 1491485677672366691L;
	private String wxPublicNo;
	private int pageNo;
	private int selectNum;
	public String getWxPublicNo() {
		return wxPublicNo;
	}
	public void setWxPublicNo(String wxPublicNo) {
		this.wxPublicNo = wxPublicNo;
	}
	public int getPageNo() {
		return pageNo;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public int getSelectNum() {
		return selectNum;
	}
	public void setSelectNum(int selectNum) {
		this.selectNum = selectNum;
	}
	
	
}
