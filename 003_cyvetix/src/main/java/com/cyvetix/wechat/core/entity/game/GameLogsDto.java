/*
 * Carries one game log entry, tying a game, a user's openId, an order id, a state and the prize
 * won, plus paging settings for queries. It is a plain serializable bean in which every field is
 * set and read through its own accessor with no checks, and only the date carries a JSON format.
 */
package com.cyvetix.wechat.core.entity.game;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.Date;

public class GameLogsDto implements Serializable {
	private static final long serialVersionUID = 1041015670263651761L;
	private Integer logsGameId;
	private String logsGameName;
	private String logsOpenId;
	/**
	 * When Jackson writes or reads this date it uses the pattern yyyy-MM-dd HH:mm:ss in GMT+8,
	 * whatever the server zone; an instant at 16:30 UTC is written as 00:30 on the following day.
	 */
	@JsonFormat(pattern="yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
	private Date logsDate;
	private String logsOrderId;
	private Integer logsState;
	private Integer logsPrizeId;
	private String logsPrizeName;
	private Integer logsPrizeLevel;
	private String logsPrizeImage;
	/**
	 * Kept as a String rather than a number, so callers must parse it before doing any arithmetic
	 * with it.
	 */
	private String logsSum;
	/**
	 * Starts as a fresh PageBean so getPage returns an object even when no paging was set; only
	 * setPage(null) makes it null.
	 */
	private PageBean page = new PageBean();
	
	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}

	public String getLogsPrizeImage() {
		return logsPrizeImage;
	}

	public void setLogsPrizeImage(String logsPrizeImage) {
		this.logsPrizeImage = logsPrizeImage;
	}

	public Integer getLogsPrizeLevel() {
		return logsPrizeLevel;
	}

	public void setLogsPrizeLevel(Integer logsPrizeLevel) {
		this.logsPrizeLevel = logsPrizeLevel;
	}

	public Integer getLogsGameId() {
		return logsGameId;
	}

	public void setLogsGameId(Integer logsGameId) {
		this.logsGameId = logsGameId;
	}

	public String getLogsGameName() {
		return logsGameName;
	}

	public void setLogsGameName(String logsGameName) {
		this.logsGameName = logsGameName;
	}

	public String getLogsOpenId() {
		return logsOpenId;
	}

	public void setLogsOpenId(String logsOpenId) {
		this.logsOpenId = logsOpenId;
	}

	public Date getLogsDate() {
		return logsDate;
	}

	public void setLogsDate(Date logsDate) {
		this.logsDate = logsDate;
	}

	public String getLogsOrderId() {
		return logsOrderId;
	}

	public void setLogsOrderId(String logsOrderId) {
		this.logsOrderId = logsOrderId;
	}

	public Integer getLogsState() {
		return logsState;
	}

	public void setLogsState(Integer logsState) {
		this.logsState = logsState;
	}

	public Integer getLogsPrizeId() {
		return logsPrizeId;
	}

	public void setLogsPrizeId(Integer logsPrizeId) {
		this.logsPrizeId = logsPrizeId;
	}

	public String getLogsPrizeName() {
		return logsPrizeName;
	}

	public void setLogsPrizeName(String logsPrizeName) {
		this.logsPrizeName = logsPrizeName;
	}

	public String getLogsSum() {
		return logsSum;
	}

	public void setLogsSum(String logsSum) {
		this.logsSum = logsSum;
	}

}
