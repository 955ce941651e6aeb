/*
 * Holds the order counts for each tab of the promoted users' order list, seven numbers in all. All
 * fields are primitive ints, so a tab that was never filled reads as 0 rather than null.
 */
package com.cyvetix.wechat.core.entity.agent;

import java.io.Serializable;

/**
 * 推广用户参加订单列表订单状态
 *
 */
public class OrderStatusDto implements Serializable{
	
	private static final long serialVersionUID = 1637633818732877341L;
	
	/**
	 * Each counter is set by the caller; the class does no counting itself.
	 */
	private int payCount;  			//tab1 直接付款
	private int deliverCount;		//tab2 待发货
	private int returnMoneyCount;	//tab3 退款申请
	private int deliveredCount;		//tab4 已发货
	private int returnGoodsCount;	//tab5 退货申请
	private int finishCount;		//tab6 已完成(自提)
	/**
	 * This is not computed from the six tab counts above. With 2 paid and 3 awaiting shipment, it
	 * stays 0 unless the caller sets it, so keeping it consistent is up to whoever fills the
	 * object.
	 */
	private int allCount;			//tab7 所有

	public int getPayCount() {
		return payCount;
	}
	public void setPayCount(int payCount) {
		this.payCount = payCount;
	}
	public int getDeliverCount() {
		return deliverCount;
	}
	public void setDeliverCount(int deliverCount) {
		this.deliverCount = deliverCount;
	}
	public int getReturnMoneyCount() {
		return returnMoneyCount;
	}
	public void setReturnMoneyCount(int returnMoneyCount) {
		this.returnMoneyCount = returnMoneyCount;
	}
	public int getDeliveredCount() {
		return deliveredCount;
	}
	public void setDeliveredCount(int deliveredCount) {
		this.deliveredCount = deliveredCount;
	}
	public int getReturnGoodsCount() {
		return returnGoodsCount;
	}
	public void setReturnGoodsCount(int returnGoodsCount) {
		this.returnGoodsCount = returnGoodsCount;
	}
	public int getFinishCount() {
		return finishCount;
	}
	public void setFinishCount(int finishCount) {
		this.finishCount = finishCount;
	}
	public int getAllCount() {
		return allCount;
	}
	public void setAllCount(int allCount) {
		this.allCount = allCount;
	}
	
	/**
	 * Prints all seven counters in the order they are declared.
	 */
	@Override
	public String toString() {
		return "OrderStatusDto [payCount=" + payCount + ", deliverCount="
				+ deliverCount + ", returnMoneyCount=" + returnMoneyCount
				+ ", deliveredCount=" + deliveredCount + ", returnGoodsCount="
				+ returnGoodsCount + ", finishCount=" + finishCount
				+ ", allCount=" + allCount + "]";
	}
	
}
