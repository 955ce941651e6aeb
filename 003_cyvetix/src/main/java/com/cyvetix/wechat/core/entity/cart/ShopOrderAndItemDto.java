/*
 * Holds one order's header values and that order's OrderItem lines in a single serializable
 * object. It has no logic beyond plain getters and setters. Callers fill it through setters in any
 * order, and the only state is its own fields. The item list starts empty, so lines can be
 * appended without first calling setOrderItemList.
 */
package com.cyvetix.wechat.core.entity.cart;

import com.cyvetix.wechat.core.entity.order.OrderItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShopOrderAndItemDto implements Serializable {
	
	/**
	 * Sets the identity Java serialization checks when reading; changing it makes previously
	 * serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -14653877180516372L;
	private String salesOrderid;
	private String salesOpenid;
	/**
	 * Amounts are boxed Integers, so null means the value was never set, and unboxing a null one
	 * into an int throws NullPointerException.
	 */
	private Integer salesYetAmount;
	private Integer salesAmount;
    private Integer salesIntegralNum;
    private Integer salesRateAmount;
    /**
     * Date fields hold mutable objects, and the getters return the stored instance itself, so
     * altering a returned Date alters this order's value too.
     */
    private Date salesCreateDate;
    private String salesPostNum;
    private String salesPostFirm;
    private String salesStatus;
    private Date salesSendDate;
    private String salesAddressInfo;
    private String salesAddressPostnum;
    private String salesAddressTel;
    private String salesAddressName;
    private String salesReturnDes;
    private String salesAdminRemark;
    private String salesUserRemark;
    private String salesTransactionId;
    private Date salesTransactionDate;
    private String salesRefundNo;
    private String salesTransactionRefundId;
    private Integer salesColorType;//0未选择颜色，1选择了颜色
    /**
     * Starts as an empty ArrayList, so a freshly built object returns a non-null list that can
     * take items. Its elements are OrderItem, whereas ShopSalesOrderDto lists ShopOrderItemDto.
     */
    private List<OrderItem> orderItemList = new ArrayList<>();
    
	/**
	 * Returns the live list, not a copy, so adding or removing through it changes this object's
	 * items directly.
	 */
	public List<OrderItem> getOrderItemList() {
		return orderItemList;
	}
	/**
	 * Stores the given reference as is, so the caller's later changes show up here. Passing null
	 * replaces the empty default, and getOrderItemList then returns null.
	 */
	public void setOrderItemList(List<OrderItem> orderItemList) {
		this.orderItemList = orderItemList;
	}

	public String getSalesOrderid() {
		return salesOrderid;
	}
	/**
	 * String setters keep the value exactly as passed, null or empty included, with no trimming or
	 * format check.
	 */
	public void setSalesOrderid(String salesOrderid) {
		this.salesOrderid = salesOrderid;
	}
	public String getSalesOpenid() {
		return salesOpenid;
	}
	public void setSalesOpenid(String salesOpenid) {
		this.salesOpenid = salesOpenid;
	}
	public Integer getSalesYetAmount() {
		return salesYetAmount;
	}
	public void setSalesYetAmount(Integer salesYetAmount) {
		this.salesYetAmount = salesYetAmount;
	}
	public Integer getSalesAmount() {
		return salesAmount;
	}
	public void setSalesAmount(Integer salesAmount) {
		this.salesAmount = salesAmount;
	}
	public Integer getSalesIntegralNum() {
		return salesIntegralNum;
	}
	public void setSalesIntegralNum(Integer salesIntegralNum) {
		this.salesIntegralNum = salesIntegralNum;
	}
	public Integer getSalesRateAmount() {
		return salesRateAmount;
	}
	public void setSalesRateAmount(Integer salesRateAmount) {
		this.salesRateAmount = salesRateAmount;
	}
	public Date getSalesCreateDate() {
		return salesCreateDate;
	}
	public void setSalesCreateDate(Date salesCreateDate) {
		this.salesCreateDate = salesCreateDate;
	}
	public String getSalesPostNum() {
		return salesPostNum;
	}
	public void setSalesPostNum(String salesPostNum) {
		this.salesPostNum = salesPostNum;
	}
	public String getSalesPostFirm() {
		return salesPostFirm;
	}
	public void setSalesPostFirm(String salesPostFirm) {
		this.salesPostFirm = salesPostFirm;
	}
	public String getSalesStatus() {
		return salesStatus;
	}
	public void setSalesStatus(String salesStatus) {
		this.salesStatus = salesStatus;
	}
	public Date getSalesSendDate() {
		return salesSendDate;
	}
	public void setSalesSendDate(Date salesSendDate) {
		this.salesSendDate = salesSendDate;
	}
	public String getSalesAddressInfo() {
		return salesAddressInfo;
	}
	public void setSalesAddressInfo(String salesAddressInfo) {
		this.salesAddressInfo = salesAddressInfo;
	}
	public String getSalesAddressPostnum() {
		return salesAddressPostnum;
	}
	public void setSalesAddressPostnum(String salesAddressPostnum) {
		this.salesAddressPostnum = salesAddressPostnum;
	}
	public String getSalesAddressTel() {
		return salesAddressTel;
	}
	public void setSalesAddressTel(String salesAddressTel) {
		this.salesAddressTel = salesAddressTel;
	}
	public String getSalesAddressName() {
		return salesAddressName;
	}
	public void setSalesAddressName(String salesAddressName) {
		this.salesAddressName = salesAddressName;
	}
	public String getSalesReturnDes() {
		return salesReturnDes;
	}
	public void setSalesReturnDes(String salesReturnDes) {
		this.salesReturnDes = salesReturnDes;
	}
	public String getSalesAdminRemark() {
		return salesAdminRemark;
	}
	public void setSalesAdminRemark(String salesAdminRemark) {
		this.salesAdminRemark = salesAdminRemark;
	}
	public String getSalesUserRemark() {
		return salesUserRemark;
	}
	public void setSalesUserRemark(String salesUserRemark) {
		this.salesUserRemark = salesUserRemark;
	}
	public String getSalesTransactionId() {
		return salesTransactionId;
	}
	public void setSalesTransactionId(String salesTransactionId) {
		this.salesTransactionId = salesTransactionId;
	}
	public Date getSalesTransactionDate() {
		return salesTransactionDate;
	}
	public void setSalesTransactionDate(Date salesTransactionDate) {
		this.salesTransactionDate = salesTransactionDate;
	}
	public String getSalesRefundNo() {
		return salesRefundNo;
	}
	public void setSalesRefundNo(String salesRefundNo) {
		this.salesRefundNo = salesRefundNo;
	}
	public String getSalesTransactionRefundId() {
		return salesTransactionRefundId;
	}
	public void setSalesTransactionRefundId(String salesTransactionRefundId) {
		this.salesTransactionRefundId = salesTransactionRefundId;
	}
	public Integer getSalesColorType() {
		return salesColorType;
	}
	/**
	 * Any Integer, null included, is accepted here; the 0/1 rule in the field comment is not
	 * enforced.
	 */
	public void setSalesColorType(Integer salesColorType) {
		this.salesColorType = salesColorType;
	}
    
}
