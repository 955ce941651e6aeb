/*
 * Holds one dealer record as a serializable bean: an id, six numbered dealer slots, a count, and
 * create and update timestamps. Accessors store and return values without checks, and toString
 * prints every field in declaration order.
 */
package com.cyvetix.wechat.core.entity.relationship;

import java.io.Serializable;
import java.util.Date;

public class DealerRelation implements Serializable{
	
	
	/**
	 * Java serialization checks this id on read; changing it makes earlier serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = -3623540373268916686L;

	private Integer dealerId;
	
	/**
	 * The six slots, dealerFirst through dealerSixth, are separate fields rather than an array, so
	 * each has its own accessor pair and each starts null.
	 */
	private Integer dealerFirst;
	
	private Integer dealerSecond;
	
	private Integer dealerThird;
	
	private Integer dealerFourth;
	
	private Integer dealerFifth;
	
	private Integer dealerSixth;
	
	/**
	 * Stored, not derived: no code here counts how many slots are set, so callers must keep this
	 * value in step themselves.
	 */
	private Integer dealerCount;
	
	/**
	 * The setters keep the Date object they receive, so changing that Date afterwards also changes
	 * the value held here.
	 */
	private Date createDate;
	
	private Date updateDate;
	
	

	public Integer getDealerId() {
		return dealerId;
	}

	public void setDealerId(Integer dealerId) {
		this.dealerId = dealerId;
	}

	public Integer getDealerFirst() {
		return dealerFirst;
	}

	public void setDealerFirst(Integer dealerFirst) {
		this.dealerFirst = dealerFirst;
	}

	public Integer getDealerSecond() {
		return dealerSecond;
	}

	public void setDealerSecond(Integer dealerSecond) {
		this.dealerSecond = dealerSecond;
	}

	public Integer getDealerThird() {
		return dealerThird;
	}

	public void setDealerThird(Integer dealerThird) {
		this.dealerThird = dealerThird;
	}

	public Integer getDealerFourth() {
		return dealerFourth;
	}

	public void setDealerFourth(Integer dealerFourth) {
		this.dealerFourth = dealerFourth;
	}

	public Integer getDealerFifth() {
		return dealerFifth;
	}

	public void setDealerFifth(Integer dealerFifth) {
		this.dealerFifth = dealerFifth;
	}

	public Integer getDealerSixth() {
		return dealerSixth;
	}

	public void setDealerSixth(Integer dealerSixth) {
		this.dealerSixth = dealerSixth;
	}

	public Integer getDealerCount() {
		return dealerCount;
	}

	public void setDealerCount(Integer dealerCount) {
		this.dealerCount = dealerCount;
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
	 * Builds text such as DealerRelation [dealerId=1, dealerFirst=null, ...]; string concatenation
	 * writes unset fields as null, and Date fields use Date.toString.
	 */
	@Override
	public String toString() {
		return "DealerRelation [dealerId=" + dealerId + ", dealerFirst="
				+ dealerFirst + ", dealerSecond=" + dealerSecond
				+ ", dealerThird=" + dealerThird + ", dealerFourth="
				+ dealerFourth + ", dealerFifth=" + dealerFifth
				+ ", dealerSixth=" + dealerSixth + ", dealerCount="
				+ dealerCount + ", createDate=" + createDate + ", updateDate="
				+ updateDate + "]";
	}
	
}
