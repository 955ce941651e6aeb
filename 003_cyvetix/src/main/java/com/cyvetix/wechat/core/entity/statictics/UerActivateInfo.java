/*
 * Holds one place's member activation figures and also serves as the query filter for them, with
 * placePid and page narrowing and paging the query. The counts are boxed Integers that stay null
 * when unset. roundNum is a primitive double that defaults to 0.0.
 */
package com.cyvetix.wechat.core.entity.statictics;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;

/**
 * User activation statistics row and filter.
 */
public class UerActivateInfo implements Serializable {

	private static final long serialVersionUID = -2593840482869305339L;

	private Integer placeId;

	// filter: only the places under this one
	private Integer placePid;

	private String placeName;

	// members the place brought in
	private Integer attentionNum;

	// of them, members with a paid order
	private Integer activateNum;

	/**
	 * Set on its own; nothing here keeps it equal to attentionNum minus activateNum.
	 */
	private Integer nonactivatedNum;

	// activateNum as a percentage of attentionNum
	private double roundNum;

	/**
	 * Created eagerly, so paging values can be set on getPage() directly without calling setPage
	 * first.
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

	public Integer getPlacePid() {
		return placePid;
	}

	public void setPlacePid(Integer placePid) {
		this.placePid = placePid;
	}

	public String getPlaceName() {
		return placeName;
	}

	public void setPlaceName(String placeName) {
		this.placeName = placeName;
	}

	public Integer getAttentionNum() {
		return attentionNum;
	}

	public void setAttentionNum(Integer attentionNum) {
		this.attentionNum = attentionNum;
	}

	public Integer getActivateNum() {
		return activateNum;
	}

	public void setActivateNum(Integer activateNum) {
		this.activateNum = activateNum;
	}

	public Integer getNonactivatedNum() {
		return nonactivatedNum;
	}

	public void setNonactivatedNum(Integer nonactivatedNum) {
		this.nonactivatedNum = nonactivatedNum;
	}

	public double getRoundNum() {
		return roundNum;
	}

	public void setRoundNum(double roundNum) {
		this.roundNum = roundNum;
	}
}
