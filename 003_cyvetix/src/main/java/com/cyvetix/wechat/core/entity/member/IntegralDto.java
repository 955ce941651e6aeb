/*
 * Combines a user's name and phone number with one integral change (amount, type, description,
 * category and time) in a serializable bean. It has a no-arg constructor for setter-based filling
 * and a seven-argument constructor that sets every field at once, and toString prints all seven.
 */
package com.cyvetix.wechat.core.entity.member;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or changing
 * members changes it and makes earlier serialized instances fail to deserialize.
 */
public class IntegralDto implements Serializable {

	private String userName;
	private String telNo;
	private Integer integralNum;
	private Integer integralLogsType;
	private String integralLogsIntroduction;
	private Integer integralLogsResType;
	/**
	 * Stored and returned by reference, so changing the Date a caller passed in or got back also
	 * changes this object.
	 */
	private Date integralLogsCreateDate;
	
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getTelNo() {
		return telNo;
	}
	public void setTelNo(String telNo) {
		this.telNo = telNo;
	}
	public Integer getIntegralNum() {
		return integralNum;
	}
	public void setIntegralNum(Integer integralNum) {
		this.integralNum = integralNum;
	}
	public Integer getIntegralLogsType() {
		return integralLogsType;
	}
	public void setIntegralLogsType(Integer integralLogsType) {
		this.integralLogsType = integralLogsType;
	}
	public String getIntegralLogsIntroduction() {
		return integralLogsIntroduction;
	}
	public void setIntegralLogsIntroduction(String integralLogsIntroduction) {
		this.integralLogsIntroduction = integralLogsIntroduction;
	}
	public Integer getIntegralLogsResType() {
		return integralLogsResType;
	}
	public void setIntegralLogsResType(Integer integralLogsResType) {
		this.integralLogsResType = integralLogsResType;
	}
	public Date getIntegralLogsCreateDate() {
		return integralLogsCreateDate;
	}
	public void setIntegralLogsCreateDate(Date integralLogsCreateDate) {
		this.integralLogsCreateDate = integralLogsCreateDate;
	}
	@Override
	public String toString() {
		return "IntegralDto [userName=" + userName + ", telNo=" + telNo
				+ ", integralNum=" + integralNum + ", integralLogsType="
				+ integralLogsType + ", integralLogsIntroduction="
				+ integralLogsIntroduction + ", integralLogsResType="
				+ integralLogsResType + ", integralLogsCreateDate="
				+ integralLogsCreateDate + "]";
	}
	/**
	 * Assigns the arguments in order with no checks, and nulls are stored as given.
	 */
	public IntegralDto(String userName, String telNo, Integer integralNum,
			Integer integralLogsType, String integralLogsIntroduction,
			Integer integralLogsResType, Date integralLogsCreateDate) {
		this.userName = userName;
		this.telNo = telNo;
		this.integralNum = integralNum;
		this.integralLogsType = integralLogsType;
		this.integralLogsIntroduction = integralLogsIntroduction;
		this.integralLogsResType = integralLogsResType;
		this.integralLogsCreateDate = integralLogsCreateDate;
	}
	public IntegralDto() {
		super();
	}
	
	
	
}
