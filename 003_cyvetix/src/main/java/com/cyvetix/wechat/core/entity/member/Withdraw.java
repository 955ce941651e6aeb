/*
 * Holds one withdrawal log row as a serializable bean: who asked (openid, name, phone), how much
 * was taken and what remains, when, a status code, bank card details, a remark, a summed total and
 * paging input. The core eight fields can be filled through the full constructor, and every field
 * can be set one by one through its setter. Nothing is validated, so any field may be null. The
 * date field carries both a Spring binding format and a Jackson output format, so the same pattern
 * applies to request parameters and to JSON.
 */
package com.cyvetix.wechat.core.entity.member;

import com.cyvetix.wechat.core.entity.Page;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

public class Withdraw implements Serializable {

	private static final long serialVersionUID = -3434880654377628921L;

	private Integer withdrawalsLogsId;//提现表ID
	private String withdrawalsOpenid;//用户唯一标识
	private Integer withdrawalsLogsIntegralNum;//提取的金额
	private Integer withdrawalsLogsAmount;//剩余金额
	/**
	 * DateTimeFormat governs parsing from request parameters, and JsonFormat governs JSON. Both
	 * use the same pattern, so a value shown in JSON can be sent back unchanged. The GMT+8 zone
	 * fixes the JSON clock whatever the server's default zone is.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private Date withdrawalsLogsDate;//提现时间
	private String withdrawalsUsername;//昵称也就是真实姓名
	private String withdrawalsTel;//手机号
	/**
	 * Boxed, so an unset status stays null rather than reading as 0.
	 */
	private Integer withdrawalsStatus;
	private String withdrawalsCardNo;//卡号
	private String withdrawalsBankName;//开户行
	private String withdrawalsBranch;//开户支行
	private String withdrawalsRemark;//备注
	// 汇总人可提现总金额
	private String sumMoney;

	/**
	 * Paging input for list queries. Serializing a Withdraw whose page is non-null needs Page
	 * itself to be Serializable.
	 */
	private Page page;

	public Page getPage() {
		return page;
	}

	public void setPage(Page page) {
		this.page = page;
	}

	public Withdraw() {
		super();
	}
	/**
	 * Fills only the first eight fields; card number, bank, branch, remark, sumMoney and page stay
	 * null until set.
	 */
	public Withdraw(Integer withdrawalsLogsId, String withdrawalsOpenid, Integer withdrawalsLogsIntegralNum,
			Integer withdrawalsLogsAmount, Date withdrawalsLogsDate, String withdrawalsUsername, String withdrawalsTel,
			Integer withdrawalsStatus) {
		super();
		this.withdrawalsLogsId = withdrawalsLogsId;
		this.withdrawalsOpenid = withdrawalsOpenid;
		this.withdrawalsLogsIntegralNum = withdrawalsLogsIntegralNum;
		this.withdrawalsLogsAmount = withdrawalsLogsAmount;
		this.withdrawalsLogsDate = withdrawalsLogsDate;
		this.withdrawalsUsername = withdrawalsUsername;
		this.withdrawalsTel = withdrawalsTel;
		this.withdrawalsStatus = withdrawalsStatus;
	}

	public String getSumMoney() {
		return sumMoney;
	}
	
	public void setSumMoney(String sumMoney) {
		this.sumMoney = sumMoney;
	}
	
	public Integer getWithdrawalsLogsId() {
		return withdrawalsLogsId;
	}
	
	public void setWithdrawalsLogsId(Integer withdrawalsLogsId) {
		this.withdrawalsLogsId = withdrawalsLogsId;
	}
	
	public String getWithdrawalsOpenid() {
		return withdrawalsOpenid;
	}
	
	public void setWithdrawalsOpenid(String withdrawalsOpenid) {
		this.withdrawalsOpenid = withdrawalsOpenid;
	}
	
	public Integer getWithdrawalsLogsIntegralNum() {
		return withdrawalsLogsIntegralNum;
	}
	
	public void setWithdrawalsLogsIntegralNum(Integer withdrawalsLogsIntegralNum) {
		this.withdrawalsLogsIntegralNum = withdrawalsLogsIntegralNum;
	}
	
	public Integer getWithdrawalsLogsAmount() {
		return withdrawalsLogsAmount;
	}
	
	public void setWithdrawalsLogsAmount(Integer withdrawalsLogsAmount) {
		this.withdrawalsLogsAmount = withdrawalsLogsAmount;
	}
	
	public Date getWithdrawalsLogsDate() {
		return withdrawalsLogsDate;
	}
	
	public void setWithdrawalsLogsDate(Date withdrawalsLogsDate) {
		this.withdrawalsLogsDate = withdrawalsLogsDate;
	}
	
	public String getWithdrawalsUsername() {
		return withdrawalsUsername;
	}
	
	public void setWithdrawalsUsername(String withdrawalsUsername) {
		this.withdrawalsUsername = withdrawalsUsername;
	}
	
	public String getWithdrawalsTel() {
		return withdrawalsTel;
	}
	
	public void setWithdrawalsTel(String withdrawalsTel) {
		this.withdrawalsTel = withdrawalsTel;
	}
	
	public Integer getWithdrawalsStatus() {
		return withdrawalsStatus;
	}
	
	public void setWithdrawalsStatus(Integer withdrawalsStatus) {
		this.withdrawalsStatus = withdrawalsStatus;
	}

	public String getWithdrawalsCardNo() {
		return withdrawalsCardNo;
	}

	public void setWithdrawalsCardNo(String withdrawalsCardNo) {
		this.withdrawalsCardNo = withdrawalsCardNo;
	}

	public String getWithdrawalsBankName() {
		return withdrawalsBankName;
	}

	public void setWithdrawalsBankName(String withdrawalsBankName) {
		this.withdrawalsBankName = withdrawalsBankName;
	}

	public String getWithdrawalsBranch() {
		return withdrawalsBranch;
	}

	public void setWithdrawalsBranch(String withdrawalsBranch) {
		this.withdrawalsBranch = withdrawalsBranch;
	}

	public String getWithdrawalsRemark() {
		return withdrawalsRemark;
	}

	public void setWithdrawalsRemark(String withdrawalsRemark) {
		this.withdrawalsRemark = withdrawalsRemark;
	}
	
	@Override
	public String toString() {
		return "Withdraw [withdrawalsLogsId=" + withdrawalsLogsId + ", withdrawalsOpenid=" + withdrawalsOpenid
				+ ", withdrawalsLogsIntegralNum=" + withdrawalsLogsIntegralNum + ", withdrawalsLogsAmount="
				+ withdrawalsLogsAmount + ", withdrawalsLogsDate=" + withdrawalsLogsDate + ", withdrawalsUsername="
				+ withdrawalsUsername + ", withdrawalsTel=" + withdrawalsTel + ", withdrawalsStatus=" + withdrawalsStatus
				+ "]";
	}

}
