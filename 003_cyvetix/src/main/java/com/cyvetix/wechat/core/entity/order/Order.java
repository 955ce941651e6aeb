/*
 * Carries one sales order as a serializable bean: the customer openid, amounts and points as
 * Integer values, shipping and recipient details, payment and refund ids, several dates, a list of
 * OrderItem lines and a list of OrderOperation entries. Besides the order data it also holds a
 * PageBean and a beginDate and endDate, so the same object can carry paging and date-range values.
 * Each accessor only reads or writes its field, and nothing here derives itemTotal or itemSum from
 * orderItemList or checks amounts against each other. Object fields start as null except page and
 * orderItemList, which are created with each instance.
 */
package com.cyvetix.wechat.core.entity.order;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 销售订单表
 *
 */
public class Order implements Serializable {

    /**
     * Fixed stream version id; changing it breaks deserialization of Order objects written
     * earlier.
     */
    private static final long serialVersionUID = 3739078664644789471L;

    /**
     * 销售订单编户
     */
    private String salesOrderid;

    /**
     * 微信.openid
     */
    private String salesOpenid;

    /**
     * 已付款.
     */
    private Integer salesYetAmount;

    /**
     * 总金额.
     */
    private Integer salesAmount;

    /**
     * 使用积分.
     */
    private Integer salesIntegralNum;

    /**
     * Integer with no initializer, so it reads as null until setSalesRateAmount is called; like
     * the other amount fields it must be null-checked before arithmetic.
     */
    private Integer salesRateAmount;

    /**
     * 创建日期.
     */
    private Date salesCreateDate;

    /**
     * 赠送积分数.
     */
    private Integer salesRewardIntegralNum;

    /**
     * 运输单号.
     */
    private String salesPostNum;

    /**
     * 运输公司.
     */
    private String salesPostFirm;

    /**
     * 订单状态
     */
    private Integer salesStatus;

    /**
     * 订单发货日期.
     */
    private Date salesSendDate;

    /**
     * 订单到达日期.
     */
    private Date salesReturnDate;

    /**
     * 收件地址信息.
     */
    private String salesAddressInfo;

    /**
     * 邮编.
     */
    private String salesAddressPostnum;

    /**
     * 收件电话.
     */
    private String salesAddressTel;

    /**
     * 收件姓名.
     */
    private String salesAddressName;

    /**
     * 物流跟踪详情.
     */
    private String salesReturnDes;

    /**
     * 订单备注.
     */
    private String salesAdminRemark;

    /**
     * 用户留言.
     */
    private String salesUserRemark;

    /**
     * 微信返回交易单号.
     */
    private String salesTransactionId;

    /**
     * 交易完成日期.
     */
    private Date salesTransactionDate;

    /**
     * 退定单退款单号.
     */
    private String salesRefundNo;

    /**
     * 微信端退款单号.
     */
    private String salesTransactionRefundId;

    /**
     * 销售颜色类型.
     */
    private Integer salesColorType;

    /**
     * 奖励代理商积分.
     */
    private Integer salesProxyReward;

    /**
     * 赠送特权数.
     */
    private int salesRewardNum;

    /**
     * 用户昵称.
     */
    private String userNickname;

    /**
     * 订单项的总数.
     */
    private Integer itemTotal;

    /**
     * 余额支付金额.
     */
    private Integer balancePayAmount;

    /**
     * 优惠券id.
     */
    private String couponId;

    /**
     * 换货单号.
     */
    private String salesChangeOrderid;

    /**
     * 分页.
     */
    private PageBean page = new PageBean();

    /**
     * 订单项集合.
     */
    private List<OrderItem> orderItemList = new ArrayList<>();

    /**
     * 订单操作.
     */
    private List<OrderOperation> operations;
    
    /**
     * 物流链接状态.
     */
    private String orderLinkStatus;
    
    /**
     * 起始日期.
     */
    private Date beginDate;
    
    /**
     * 结束日期.
     */
    private Date endDate;
    /**
     * 原订单状态
     */
    private Integer oldStatus;

    /**
     * Primitive int, unlike its neighbours: it defaults to 0 and can never be null, so an unset
     * order and one set to 0 look the same through getDeadline.
     */
    private int deadline;
    /**
     * 产点id
     */
    private Integer placeId;
    /**
     * 购买总数量
     */
    private Integer itemSum;

    /**
     * Kept separately from salesStatus; neither setter touches the other, so a status change does
     * not fill this field by itself.
     */
    public Integer getOldStatus() {
        return oldStatus;
    }
    public void setOldStatus(Integer oldStatus) {
        this.oldStatus = oldStatus;
    }
    public int getDeadline() {
        return deadline;
    }
    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }
    public Integer getItemSum() {
        return itemSum;
    }
    public void setItemSum(Integer itemSum) {
        this.itemSum = itemSum;
    }
    public Integer getPlaceId() {
        return placeId;
    }
    public void setPlaceId(Integer placeId) {
        this.placeId = placeId;
    }
    /**
     * Returns the stored Date itself, so calling setTime on the result changes this order's
     * beginDate too; the same holds for every Date getter here.
     */
    public Date getBeginDate() {
        return beginDate;
    }
    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }
    public Date getEndDate() {
        return endDate;
    }
    /**
     * Nothing here checks that endDate is not before beginDate, and either may be null.
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
    public String getOrderLinkStatus() {
        return orderLinkStatus;
    }
    public void setOrderLinkStatus(String orderLinkStatus) {
        this.orderLinkStatus = orderLinkStatus;
    }
    /**
     * Returns null until setOperations is called, because operations has no initializer, unlike
     * orderItemList.
     */
    public List<OrderOperation> getOperations() {
        return operations;
    }
    public void setOperations(List<OrderOperation> operations) {
        this.operations = operations;
    }
    /**
     * Never null for a new Order, since the field starts as an empty ArrayList and callers can add
     * items directly; it becomes null only if setOrderItemList(null) is called.
     */
    public List<OrderItem> getOrderItemList() {
        return orderItemList;
    }
    /**
     * Keeps the caller's list reference, so later changes made through that list show up in this
     * order and the reverse.
     */
    public void setOrderItemList(List<OrderItem> orderItemList) {
        this.orderItemList = orderItemList;
    }
    /**
     * Starts as a fresh PageBean for each Order, so each instance has its own paging object unless
     * setPage shares one.
     */
    public PageBean getPage() {
        return page;
    }
    public void setPage(PageBean page) {
        this.page = page;
    }
    public Integer getSalesProxyReward() {
        return salesProxyReward;
    }
    public void setSalesProxyReward(Integer salesProxyReward) {
        this.salesProxyReward = salesProxyReward;
    }
    public String getUserNickname() {
        return userNickname;
    }
    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
    /**
     * Stored value only; it is not recomputed from orderItemList, so an order with three items in
     * the list still reports whatever was last set, or null.
     */
    public Integer getItemTotal() {
        return itemTotal;
    }
    public void setItemTotal(Integer itemTotal) {
        this.itemTotal = itemTotal;
    }
    /**
     * Not copied into the itemSalesOrderid of the OrderItem objects in orderItemList; setting it
     * leaves those items as they were.
     */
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
    /**
     * salesYetAmount, salesAmount and balancePayAmount are independent Integer fields; for
     * example, setting salesAmount to 500 and balancePayAmount to 200 leaves salesYetAmount
     * unchanged.
     */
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
    /**
     * Returns null when no points value was set; adding it straight into an int expression throws
     * NullPointerException on unboxing.
     */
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
    public Integer getSalesRewardIntegralNum() {
        return salesRewardIntegralNum;
    }
    public void setSalesRewardIntegralNum(Integer salesRewardIntegralNum) {
        this.salesRewardIntegralNum = salesRewardIntegralNum;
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
    /**
     * Status is a bare Integer with no set of allowed values defined in this class; any number, or
     * null, is stored as given.
     */
    public Integer getSalesStatus() {
        return salesStatus;
    }
    public void setSalesStatus(Integer salesStatus) {
        this.salesStatus = salesStatus;
    }
    /**
     * salesSendDate and salesReturnDate are independent; nothing orders them against each other or
     * against salesCreateDate.
     */
    public Date getSalesSendDate() {
        return salesSendDate;
    }
    public void setSalesSendDate(Date salesSendDate) {
        this.salesSendDate = salesSendDate;
    }
    public Date getSalesReturnDate() {
        return salesReturnDate;
    }
    public void setSalesReturnDate(Date salesReturnDate) {
        this.salesReturnDate = salesReturnDate;
    }
    /**
     * Recipient address, postcode, phone and name are four separate strings with no format checks,
     * so any of them may be empty or null.
     */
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
    /**
     * salesRefundNo and salesTransactionRefundId are separate fields; setting one leaves the other
     * unchanged.
     */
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
     * Primitive int like deadline, so an order that never had salesRewardNum set reports 0 here,
     * not null.
     */
    public int getSalesRewardNum() {
        return salesRewardNum;
    }
    public void setSalesRewardNum(int salesRewardNum) {
        this.salesRewardNum = salesRewardNum;
    }
    public Integer getBalancePayAmount() {
        return balancePayAmount;
    }
    public void setBalancePayAmount(Integer balancePayAmount) {
        this.balancePayAmount = balancePayAmount;
    }
    public String getCouponId() {
        return couponId;
    }
    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
    /**
     * salesChangeOrderid is a String separate from salesOrderid; nothing here links the two orders
     * or checks the value.
     */
    public String getSalesChangeOrderid() {
        return salesChangeOrderid;
    }
    public void setSalesChangeOrderid(String salesChangeOrderid) {
        this.salesChangeOrderid = salesChangeOrderid;
    }
}
