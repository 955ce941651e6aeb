/*
 * A store withdrawal application, holding the store id and open id, the amount, a status and the
 * creation time. A text end date and a PageBean let the same object filter a paged search.
 */
package com.cyvetix.wechat.core.entity.drp;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.Date;

/**
 * Withdrawal application of a place (store).
 */
public class PlaceWithDrawalsLogs implements Serializable {

	private static final long serialVersionUID = 3889521338961411446L;

	/**
	 * id, placeId, withDrawalsNum and status are primitive int, so they read as 0 when not set and
	 * cannot be left empty as filters.
	 */
	private int id;
	private int placeId;
	private String openid;
	private int withDrawalsNum;
	private int status;
	private Date createDate;
	/**
	 * End of the search range as text; the service widens a bare day to its last second.
	 */
	private String endDate;
	/**
	 * Created up front, so paging starts at page 1 with 10 rows.
	 */
	private PageBean page = new PageBean();

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getPlaceId() {
		return placeId;
	}

	public void setPlaceId(int placeId) {
		this.placeId = placeId;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public int getWithDrawalsNum() {
		return withDrawalsNum;
	}

	public void setWithDrawalsNum(int withDrawalsNum) {
		this.withDrawalsNum = withDrawalsNum;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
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
