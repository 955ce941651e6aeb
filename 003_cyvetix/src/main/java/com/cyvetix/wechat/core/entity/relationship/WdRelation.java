/*
 * Holds one record linking an openid to an id, four numbered Wd slots, a count, and create and
 * update timestamps, as a serializable bean. It has plain accessors and a toString that lists
 * every field.
 */
package com.cyvetix.wechat.core.entity.relationship;

import java.io.Serializable;
import java.util.Date;

public class WdRelation implements Serializable{
	
	/**
	 * Used by Java serialization to match the class on read; changing it invalidates earlier
	 * serialized forms.
	 */
	private static final long serialVersionUID = -8368742213638219772L;

	private Integer wdId;

	/**
	 * The only String field in the class; wdId and the slots are Integer.
	 */
	private String openid;
	
	private Integer wdFirst;
	
	private Integer wdSecond;
	
	private Integer wdThird;
	
	private Integer wdFourth;
	
	/**
	 * Set by callers and never computed from the four slots, so nothing here keeps it equal to the
	 * number of filled slots.
	 */
	private Integer wdCount;
	
	private Date createDate;
	
	private Date updateDate;
	
	

	public Integer getWdId() {
		return wdId;
	}

	public void setWdId(Integer wdId) {
		this.wdId = wdId;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public Integer getWdFirst() {
		return wdFirst;
	}

	public void setWdFirst(Integer wdFirst) {
		this.wdFirst = wdFirst;
	}

	public Integer getWdSecond() {
		return wdSecond;
	}

	public void setWdSecond(Integer wdSecond) {
		this.wdSecond = wdSecond;
	}

	public Integer getWdThird() {
		return wdThird;
	}

	public void setWdThird(Integer wdThird) {
		this.wdThird = wdThird;
	}

	public Integer getWdFourth() {
		return wdFourth;
	}

	public void setWdFourth(Integer wdFourth) {
		this.wdFourth = wdFourth;
	}

	public Integer getWdCount() {
		return wdCount;
	}

	public void setWdCount(Integer wdCount) {
		this.wdCount = wdCount;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * On a fresh object every field is null, so this prints WdRelation [wdId=null, openid=null,
	 * ... updateDate=null], since concatenation renders null references as null.
	 */
	@Override
	public String toString() {
		return "WdRelation [wdId=" + wdId + ", openid=" + openid
				+ ", wdFirst=" + wdFirst + ", wdSecond=" + wdSecond
				+ ", wdThird=" + wdThird + ", wdFourth=" + wdFourth
				+ ", wdCount=" + wdCount + ", createDate=" + createDate
				+ ", updateDate=" + updateDate + "]";
	}
	
}
