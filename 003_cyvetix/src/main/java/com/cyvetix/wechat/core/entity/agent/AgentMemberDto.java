/*
 * Carries an agent's profile for display: the user id, openid, head image, nickname, remaining
 * points, income, expected income, identity, the read flag of the application and per-status order
 * counts. It is a serializable bean with getters, setters and toString only.
 */
package com.cyvetix.wechat.core.entity.agent;

import java.io.Serializable;

public class AgentMemberDto implements Serializable{
	
	private static final long serialVersionUID = 1137540642134509956L;
	
	/**
	 * Integer fields stay null until set, so callers reading them must check for null before
	 * unboxing.
	 */
	private Integer userId;		
	private String userOpenid;
	private String userHead;
	private String userNickname;
	private Integer userSurplusIntegral;
	private Integer userIncome;
	/**
	 * A primitive int, unlike userIncome: it defaults to 0 and can never be null, so "not loaded"
	 * and "zero" look the same.
	 */
	private int willIncome;
	private Integer userIdentity;
	/**
	 * Holds the same kind of value as applyIsRead in AgentApply, where 0 means not viewed and 1
	 * means viewed.
	 */
	private Integer applyIsRead;
	/**
	 * Null until set; toString prints it through its own toString, so all seven tab counts appear
	 * in the output.
	 */
	private OrderStatusDto orderStatusDto;
	
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	public String getUserOpenid() {
		return userOpenid;
	}
	public void setUserOpenid(String userOpenid) {
		this.userOpenid = userOpenid;
	}
	public String getUserHead() {
		return userHead;
	}
	public void setUserHead(String userHead) {
		this.userHead = userHead;
	}
	public String getUserNickname() {
		return userNickname;
	}
	public void setUserNickname(String userNickname) {
		this.userNickname = userNickname;
	}

	public Integer getUserSurplusIntegral() {
		return userSurplusIntegral;
	}
	public void setUserSurplusIntegral(Integer userSurplusIntegral) {
		this.userSurplusIntegral = userSurplusIntegral;
	}
	public Integer getUserIncome() {
		return userIncome;
	}
	public void setUserIncome(Integer userIncome) {
		this.userIncome = userIncome;
	}
	
	public int getWillIncome() {
		return willIncome;
	}
	public void setWillIncome(int willIncome) {
		this.willIncome = willIncome;
	}
	public Integer getUserIdentity() {
		return userIdentity;
	}
	public void setUserIdentity(Integer userIdentity) {
		this.userIdentity = userIdentity;
	}
	public Integer getApplyIsRead() {
		return applyIsRead;
	}
	public void setApplyIsRead(Integer applyIsRead) {
		this.applyIsRead = applyIsRead;
	}
	public OrderStatusDto getOrderStatusDto() {
		return orderStatusDto;
	}
	public void setOrderStatusDto(OrderStatusDto orderStatusDto) {
		this.orderStatusDto = orderStatusDto;
	}
	
	/**
	 * Lists every field, with null wrapper fields shown as "null".
	 */
	@Override
	public String toString() {
		return "AgentMemberDto [userId=" + userId + ", userOpenid="
				+ userOpenid + ", userHead=" + userHead + ", userNickname="
				+ userNickname + ", userSurplusIntegral=" + userSurplusIntegral
				+ ", userIncome=" + userIncome + ", willIncome=" + willIncome
				+ ", userIdentity=" + userIdentity + ", applyIsRead="
				+ applyIsRead + ", orderStatusDto=" + orderStatusDto + "]";
	}

}
