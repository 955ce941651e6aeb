/*
 * Records one sale as a serializable bean that links a salesperson's open id, a product type code
 * and a product order key with a position value and a timestamp. The getters and setters pass
 * values straight through, and all fields start as null.
 */
package com.cyvetix.wechat.core.entity.rewards;

import java.io.Serializable;
import java.util.Date;

/**
 * 销售日志实体
 * 
 */
public class SalesLog implements Serializable {
	private static final long serialVersionUID = 8290366801678943359L;
	/**主键****/
	private Integer salesId;
	/**所属业务员****/
	private String salesUserOpenId;
	/**产品类型(钱计算成分)****/
	private Integer salesProductType;
	/**产品单号主键****/
	private Integer salesProductId;
	/**当前排位****/
	private Integer salesNum;
	/**创建时间****/
	private Date salesCreateTime;
	
	
	// Getters and Setters -----------------------------------------------------------------
	public Integer getSalesId() {
		return salesId;
	}
	public void setSalesId(Integer salesId) {
		this.salesId = salesId;
	}
	public String getSalesUserOpenId() {
		return salesUserOpenId;
	}
	public void setSalesUserOpenId(String salesUserOpenId) {
		this.salesUserOpenId = salesUserOpenId;
	}
	public Integer getSalesProductType() {
		return salesProductType;
	}
	public void setSalesProductType(Integer salesProductType) {
		this.salesProductType = salesProductType;
	}
	public Integer getSalesProductId() {
		return salesProductId;
	}
	public void setSalesProductId(Integer salesProductId) {
		this.salesProductId = salesProductId;
	}
	public Integer getSalesNum() {
		return salesNum;
	}
	public void setSalesNum(Integer salesNum) {
		// The field starts null, so unboxing the result to int before a value is set throws a
		// NullPointerException.
		this.salesNum = salesNum;
	}
	public Date getSalesCreateTime() {
		return salesCreateTime;
	}
	public void setSalesCreateTime(Date salesCreateTime) {
		// Stores the Date reference as passed, so mutating that Date afterwards also changes this
		// record's time.
		this.salesCreateTime = salesCreateTime;
	}
}
