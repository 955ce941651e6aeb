/*
 * Bundles one sales order's header values, its ShopOrderItemDto lines and a PageBean into one
 * serializable object. The creation date carries Spring binding and Jackson formatting
 * annotations. Beyond those annotations every member is a plain field with a getter and setter.
 * The item list and page start as fresh instances, so a new object needs no set calls before they
 * are read.
 */
package com.cyvetix.wechat.core.entity.cart;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

public class ShopSalesOrderDto implements Serializable {

	/**
	 * Must stay fixed for serialized instances to keep deserializing; a different value makes
	 * reading them throw InvalidClassException.
	 */
	private static final long serialVersionUID = -3940967789709058116L;

	private String salesOrderid;
	private String salesOpenid;
	private Integer salesYetAmount;
	/**
	 * Money and count fields are boxed, so null means unset, and unboxing a null one into an int
	 * throws NullPointerException.
	 */
	private Integer salesAmount;
	private Integer salesIntegralNum;
	private Integer salesRateAmount;
	/**
	 * Spring's binder parses request text into this Date only if it matches the pattern fully, so
	 * a value with just a date part fails to bind. Jackson reads and writes it in the same pattern
	 * in GMT+8, regardless of the server zone. For example, an instant at 00:30 UTC is written
	 * with the time 08:30:00.
	 */
	@DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
	@JsonFormat(pattern="yyyy-MM-dd HH:mm:ss",timezone="GMT+8")//前台文本框产生的时间格式要求 
	private Date salesCreateDate;
	private String salesPostNum;
	private String salesPostFirm;
	private String salesStatus;
	/**
	 * This Date and salesTransactionDate have no format annotations, so they bind and serialize
	 * with whatever defaults the binder and ObjectMapper use, not the pattern above.
	 */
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
	private Integer salesColorType;// 0未选择颜色，1选择了颜色
	
	private Integer salesLockType;// 记录当前状态

	private String salesCouponReceiveId;//优惠券的领取记录Id
	/**
	 * couponReduce, balancePayAmount and salesAmount are independent fields; nothing here keeps
	 * them consistent, so any totals are up to callers.
	 */
	private Integer couponReduce;//优惠的金额
	private Integer balancePayAmount;//余额支付的金额
	/**
	 * Starts as an empty list of ShopOrderItemDto, so getOrderItemList is non-null on a new
	 * object.
	 */
	private List<ShopOrderItemDto> orderItemList = new ArrayList<>();
	
	/**
	 * Defaults to a new PageBean, so getPage is non-null until setPage(null) is called.
	 */
	private PageBean page = new PageBean();

	public Integer getBalancePayAmount() {
		return balancePayAmount;
	}

	public void setBalancePayAmount(Integer balancePayAmount) {
		this.balancePayAmount = balancePayAmount;
	}

	public Integer getCouponReduce() {
		return couponReduce;
	}

	public void setCouponReduce(Integer couponReduce) {
		this.couponReduce = couponReduce;
	}

	public String getSalesCouponReceiveId() {
		return salesCouponReceiveId;
	}

	public void setSalesCouponReceiveId(String salesCouponReceiveId) {
		this.salesCouponReceiveId = salesCouponReceiveId;
	}

	public Integer getSalesLockType() {
		return salesLockType;
	}

	public void setSalesLockType(Integer salesLockType) {
		this.salesLockType = salesLockType;
	}

	public String getSalesUserRemark() {
		return salesUserRemark;
	}

	public void setSalesUserRemark(String salesUserRemark) {
		this.salesUserRemark = salesUserRemark;
	}

	/**
	 * Returns the stored instance, so changes made through it affect this object.
	 */
	public PageBean getPage() {
		return page;
	}

	/**
	 * Keeps the caller's reference; null replaces the default instance.
	 */
	public void setPage(PageBean page) {
		this.page = page;
	}

	public String getSalesOrderid() {
		return salesOrderid;
	}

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

	public void setSalesColorType(Integer salesColorType) {
		this.salesColorType = salesColorType;
	}

	/**
	 * Returns the live list, not a copy; edits through it change this order's items.
	 */
	public List<ShopOrderItemDto> getOrderItemList() {
		return orderItemList;
	}

	/**
	 * Stores the reference as given, so it is shared with the caller, and null replaces the empty
	 * default.
	 */
	public void setOrderItemList(List<ShopOrderItemDto> orderItemList) {
		this.orderItemList = orderItemList;
	}

}
