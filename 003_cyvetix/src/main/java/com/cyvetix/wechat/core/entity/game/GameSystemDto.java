/*
 * Holds the settings of one game: its id, name, type, start and end dates and a threshold count.
 * The accessors do no checks, so the bean does not make sure the start comes before the end.
 */
package com.cyvetix.wechat.core.entity.game;

import java.io.Serializable;
import java.util.Date;

/**
 * Game (lucky draw) settings.
 */
public class GameSystemDto implements Serializable {

	private static final long serialVersionUID = 631200871636111610L;

	private Integer gameId;
	/**
	 * Date objects are mutable and the getters return the stored instance itself, so editing a
	 * returned date changes this bean.
	 */
	private Date gameStartDate;
	private Date gameEndDate;
	private Integer gameThresholdNum;
	private Integer gameType;
	private String gameName;

	public Integer getGameId() {
		return gameId;
	}

	public void setGameId(Integer gameId) {
		this.gameId = gameId;
	}

	public Date getGameStartDate() {
		return gameStartDate;
	}

	public void setGameStartDate(Date gameStartDate) {
		this.gameStartDate = gameStartDate;
	}

	public Date getGameEndDate() {
		return gameEndDate;
	}

	public void setGameEndDate(Date gameEndDate) {
		this.gameEndDate = gameEndDate;
	}

	public Integer getGameThresholdNum() {
		return gameThresholdNum;
	}

	public void setGameThresholdNum(Integer gameThresholdNum) {
		this.gameThresholdNum = gameThresholdNum;
	}

	public Integer getGameType() {
		return gameType;
	}

	public void setGameType(Integer gameType) {
		this.gameType = gameType;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}
}
