/*
 * Describes one reward tier as a serializable bean that pairs a count with a reward amount and the
 * product type it applies to. The accessors read and write fields directly, with no checks. Unlike
 * the other fields, productType starts as a fresh ProductType rather than null, so getProductType
 * returns an object until a setter replaces it.
 */
package com.cyvetix.wechat.core.entity.rewards;

import com.cyvetix.wechat.core.entity.product.ProductType;

import java.io.Serializable;
import java.util.Date;

/**
 * 奖励规则实体(当月，累计)
 * 
 */
public class RewardsRank implements Serializable {
	private static final long serialVersionUID = 5623214013627816034L;
	/**主键****/
	private Integer rankId;
	/**奖励等级说明****/
	private String rankName;
	/**奖励等级描述****/
	private String rankDesc;
	/**份数****/
	private Integer rankNum;
	/**奖励金额****/
	private Integer rankMoney;
	/**产品类型与结算金额挂钩****/
	private ProductType productType = new ProductType();
	/**创建时间****/
	private Date rankCreateDate;
	/**修改时间****/
	private Date rankUpdateDate;
	
	// Getters and Setters -----------------------------------------------------------------
	public Integer getRankId() {
		return rankId;
	}
	public void setRankId(Integer rankId) {
		this.rankId = rankId;
	}
	public String getRankName() {
		return rankName;
	}
	public void setRankName(String rankName) {
		this.rankName = rankName;
	}
	public String getRankDesc() {
		return rankDesc;
	}
	public void setRankDesc(String rankDesc) {
		this.rankDesc = rankDesc;
	}
	public Integer getRankNum() {
		return rankNum;
	}
	public void setRankNum(Integer rankNum) {
		// Nothing here ties this count to rankMoney; each is stored independently.
		this.rankNum = rankNum;
	}
	public Integer getRankMoney() {
		return rankMoney;
	}
	public void setRankMoney(Integer rankMoney) {
		this.rankMoney = rankMoney;
	}
	public ProductType getProductType() {
		// Returns the live nested object, so changes made through it alter this rank.
		return productType;
	}
	public void setProductType(ProductType productType) {
		// Replaces the default instance; passing null makes later getProductType calls return
		// null.
		this.productType = productType;
	}
	public Date getRankCreateDate() {
		return rankCreateDate;
	}
	public void setRankCreateDate(Date rankCreateDate) {
		this.rankCreateDate = rankCreateDate;
	}
	public Date getRankUpdateDate() {
		return rankUpdateDate;
	}
	public void setRankUpdateDate(Date rankUpdateDate) {
		this.rankUpdateDate = rankUpdateDate;
	}
}
