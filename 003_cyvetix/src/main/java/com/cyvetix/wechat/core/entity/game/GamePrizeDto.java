/*
 * Carries the settings of one prize for a game: name, count, probability, level, image, price,
 * game id, type and winning values. It is a plain serializable bean with a getter and setter per
 * field and no validation, mixing nullable Integer fields with two primitive double fields.
 */
package com.cyvetix.wechat.core.entity.game;

import java.io.Serializable;

public class GamePrizeDto implements Serializable {
	private static final long serialVersionUID = 6467774464989770236L;
	private String prizeName;
	private Integer prizeNum;
	/**
	 * Integer, so only whole-number values can be stored, and no range is enforced here.
	 */
	private Integer prizeProbability; 
	private String prizeDesc;
	private Integer prizeLevel;
	private String prizeImage;
	/**
	 * Primitive double, so it defaults to 0.0 and can never be null; a caller passing a null
	 * Double to the setter gets a NullPointerException on unboxing.
	 */
	private double prizePrice;
	private Integer prizeGameId;
	private Integer prizeType;
	/**
	 * Also a primitive double like the price, while the winning type next to it is a nullable
	 * Integer.
	 */
	private double prizeWinningNum;
	private Integer prizeWinningType;
	private Integer prizeId;
	
	public Integer getPrizeId() {
		return prizeId;
	}
	public void setPrizeId(Integer prizeId) {
		this.prizeId = prizeId;
	}
	public String getPrizeName() {
		return prizeName;
	}
	public void setPrizeName(String prizeName) {
		this.prizeName = prizeName;
	}
	public Integer getPrizeNum() {
		return prizeNum;
	}
	public void setPrizeNum(Integer prizeNum) {
		this.prizeNum = prizeNum;
	}
	public Integer getPrizeProbability() {
		return prizeProbability;
	}
	public void setPrizeProbability(Integer prizeProbability) {
		this.prizeProbability = prizeProbability;
	}
	public String getPrizeDesc() {
		return prizeDesc;
	}
	public void setPrizeDesc(String prizeDesc) {
		this.prizeDesc = prizeDesc;
	}
	public Integer getPrizeLevel() {
		return prizeLevel;
	}
	public void setPrizeLevel(Integer prizeLevel) {
		this.prizeLevel = prizeLevel;
	}
	public String getPrizeImage() {
		return prizeImage;
	}
	public void setPrizeImage(String prizeImage) {
		this.prizeImage = prizeImage;
	}
	public double getPrizePrice() {
		return prizePrice;
	}
	public void setPrizePrice(double prizePrice) {
		this.prizePrice = prizePrice;
	}
	public Integer getPrizeGameId() {
		return prizeGameId;
	}
	public void setPrizeGameId(Integer prizeGameId) {
		this.prizeGameId = prizeGameId;
	}
	public Integer getPrizeType() {
		return prizeType;
	}
	public void setPrizeType(Integer prizeType) {
		this.prizeType = prizeType;
	}
	public double getPrizeWinningNum() {
		return prizeWinningNum;
	}
	public void setPrizeWinningNum(double prizeWinningNum) {
		this.prizeWinningNum = prizeWinningNum;
	}
	public Integer getPrizeWinningType() {
		return prizeWinningType;
	}
	public void setPrizeWinningType(Integer prizeWinningType) {
		this.prizeWinningType = prizeWinningType;
	}


}
