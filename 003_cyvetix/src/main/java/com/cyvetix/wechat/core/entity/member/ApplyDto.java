/*
 * Collects an integral amount, the applicant's name and phone, and the bank name, branch and card
 * number; the accessors do no validation.
 */
package com.cyvetix.wechat.core.entity.member;

import java.io.Serializable;

/**
 * Withdrawal application form.
 */
public class ApplyDto implements Serializable {

	private static final long serialVersionUID = 6488255561890694923L;

	/**
	 * Integer, so a missing amount arrives as null rather than 0; unboxing it into an int throws
	 * NullPointerException.
	 */
	private Integer integralNum;
	private String username;
	private String tel;
	private String bankName;
	private String branch;
	private String cardNo;

	public Integer getIntegralNum() {
		return integralNum;
	}

	public void setIntegralNum(Integer integralNum) {
		this.integralNum = integralNum;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}
}
