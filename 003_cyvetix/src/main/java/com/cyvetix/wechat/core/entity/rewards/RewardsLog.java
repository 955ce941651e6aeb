/*
 * Holds one reward record as a plain serializable bean: each private field is exposed through a
 * getter that returns it as stored and a setter that overwrites it, with no validation, defaults
 * or derived values. Every field is a wrapper or reference type, so a new instance reports null
 * for all of them until set.
 */
package com.cyvetix.wechat.core.entity.rewards;

import java.io.Serializable;
import java.util.Date;

/**
 * 奖励日志实体
 * 
 */
public class RewardsLog implements Serializable {
	/**
	 * This fixed version id lets serialized instances stay readable while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 4137749266839876847L;
	/**主键****/
	private Integer logsId;
	/**奖励等级主键****/
	private Integer logsRankId;
	/**所属业务员****/
	private String logsUserOpenId;
	/**产品类型(钱计算成分)****/
	private Integer logsProductType;
	/**产品份数****/
	private Integer logsNum;
	/**奖励金额****/
	private Integer logsMoney;
	/**奖励方式说明(本月、累计、连续)***/
	private String logsDesc;
	/**创建时间****/
	private Date logsCreateTime;
	
	// Getters and Setters -----------------------------------------------------------------
	public Integer getLogsId() {
		return logsId;
	}
	public void setLogsId(Integer logsId) {
		this.logsId = logsId;
	}
	public Integer getLogsRankId() {
		return logsRankId;
	}
	public void setLogsRankId(Integer logsRankId) {
		this.logsRankId = logsRankId;
	}
	public String getLogsUserOpenId() {
		return logsUserOpenId;
	}
	public void setLogsUserOpenId(String logsUserOpenId) {
		this.logsUserOpenId = logsUserOpenId;
	}
	public Integer getLogsProductType() {
		return logsProductType;
	}
	public void setLogsProductType(Integer logsProductType) {
		this.logsProductType = logsProductType;
	}
	public Integer getLogsNum() {
		return logsNum;
	}
	public void setLogsNum(Integer logsNum) {
		this.logsNum = logsNum;
	}
	public Integer getLogsMoney() {
		return logsMoney;
	}
	public void setLogsMoney(Integer logsMoney) {
		// Stored as an Integer with no range check, so negative or null amounts are kept as given.
		this.logsMoney = logsMoney;
	}
	public String getLogsDesc() {
		return logsDesc;
	}
	public void setLogsDesc(String logsDesc) {
		this.logsDesc = logsDesc;
	}
	public Date getLogsCreateTime() {
		return logsCreateTime;
	}
	public void setLogsCreateTime(Date logsCreateTime) {
		// Keeps the caller's Date reference, so later changes to that Date object also show
		// through the getter.
		this.logsCreateTime = logsCreateTime;
	}
}
