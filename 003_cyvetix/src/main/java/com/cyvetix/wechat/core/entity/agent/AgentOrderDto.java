/*
 * Describes one order placed by a user an agent brought in, for a paged list: the order id, the
 * user's id, head image and nickname, openid, consignee name, order date, rebate points, the
 * number of rebate records, a rebate status, the order lines and paging settings. The date field
 * carries format rules for binding request parameters and for JSON output. It is otherwise a plain
 * serializable bean.
 */
package com.cyvetix.wechat.core.entity.agent;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.order.OrderItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 推广用户参加订单列表信息
 */
public class AgentOrderDto implements Serializable{

	private static final long serialVersionUID = -4121940495260101824L;
	
	private String  orderId;  	//订单编号
	private Integer userId;		//用户编号
	private String userHead;	//用户头像
	private String orderOpenid;//openid
	private String orderName;	//收货人姓名
	private String userNickName;//用户昵称
	/**
	 * DateTimeFormat parses a request value such as "yyyy-MM-dd" into the Date, and JsonFormat
	 * writes it back in the same pattern in GMT+8. An instant at 20:00 UTC therefore prints as the
	 * next calendar day, since adding eight hours gives 04:00.
	 */
	@DateTimeFormat(pattern="yyyy-MM-dd")
	@JsonFormat(pattern="yyyy-MM-dd",timezone = "GMT+8")
	private Date orderCreateDate;//下单日期
	private Integer orderIntegral;//订单对应返利积分
	private Integer cashLogsNum;  //推广用户的订单的返利记录数
	/**
	 * Stored as an integer code with no meaning set in this class.
	 */
	private Integer rebackStatus;
	/**
	 * Starts empty rather than null, so a caller can add order lines without creating the list
	 * first; the setter swaps in the given list without copying it.
	 */
	private List<OrderItem> orderItemList = new ArrayList<OrderItem>();
	/**
	 * Each instance gets its own PageBean, so two queries never share paging state by default.
	 */
	private PageBean page = new PageBean();//分页实体
	
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	public String getUserHead() {
		return userHead;
	}
	public void setUserHead(String userHead) {
		this.userHead = userHead;
	}
	public String getOrderOpenid() {
		return orderOpenid;
	}
	public void setOrderOpenid(String orderOpenid) {
		this.orderOpenid = orderOpenid;
	}
	public String getOrderName() {
		return orderName;
	}
	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}
	public String getUserNickName() {
		return userNickName;
	}
	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}
	public Date getOrderCreateDate() {
		return orderCreateDate;
	}
	public void setOrderCreateDate(Date orderCreateDate) {
		this.orderCreateDate = orderCreateDate;
	}
	public Integer getOrderIntegral() {
		return orderIntegral;
	}
	public void setOrderIntegral(Integer orderIntegral) {
		this.orderIntegral = orderIntegral;
	}
	public Integer getCashLogsNum() {
		return cashLogsNum;
	}
	public void setCashLogsNum(Integer cashLogsNum) {
		this.cashLogsNum = cashLogsNum;
	}
	public PageBean getPage() {
		return page;
	}
	public void setPage(PageBean page) {
		this.page = page;
	}
	public List<OrderItem> getOrderItemList() {
		return orderItemList;
	}
	public void setOrderItemList(List<OrderItem> orderItemList) {
		this.orderItemList = orderItemList;
	}

	public Integer getRebackStatus() {
		return rebackStatus;
	}
	public void setRebackStatus(Integer rebackStatus) {
		this.rebackStatus = rebackStatus;
	}
	
	/**
	 * Leaves out rebackStatus and orderItemList, so neither appears in logged output.
	 */
	@Override
	public String toString() {
		return "AgentOrderDto [orderId=" + orderId + ", userId=" + userId
				+ ", userHead=" + userHead + ", orderOpenid=" + orderOpenid
				+ ", orderName=" + orderName + ", userNickName=" + userNickName
				+ ", orderCreateDate=" + orderCreateDate + ", orderIntegral="
				+ orderIntegral + ", cashLogsNum=" + cashLogsNum + ", page="
				+ page + "]";
	}
	
	
	
}
