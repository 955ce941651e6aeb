/*
 * Serializable bean for one system rule: an integer coefficient, a description, a type code, an
 * effective date and a status. By the field comment, type codes 1, 2 and 3 mean points, commission
 * and wallet rules, but nothing here enforces that range.
 */
package com.cyvetix.wechat.core.entity.admin;

import java.io.Serializable;
import java.util.Date;

 /**
  * 系统规则
  * @ClassName: ShopSystemRule 
  */
public class ShopSystemRule implements Serializable {
    private static final long serialVersionUID = 3082345867599862877L;
    //规则id
    private Integer ruleId;
    //规则系数
    private Integer ruleNum;
    //规则描述
    private String ruleDesc;
    //规则类型 1积分规则2佣金规则3钱包规则
    private Integer ruleType;
    //生效时间
    private Date ruleCreateDate;
    //规则状态
    private Integer ruleStatus;
	public Integer getRuleId() {
		return ruleId;
	}
	public void setRuleId(Integer ruleId) {
		this.ruleId = ruleId;
	}
	/**
	 * Boxed Integer: null when unset, and unboxing it then throws NullPointerException.
	 */
	public Integer getRuleNum() {
		return ruleNum;
	}
	public void setRuleNum(Integer ruleNum) {
		this.ruleNum = ruleNum;
	}
	public String getRuleDesc() {
		return ruleDesc;
	}
	public void setRuleDesc(String ruleDesc) {
		this.ruleDesc = ruleDesc;
	}
	public Integer getRuleType() {
		return ruleType;
	}
	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}
	/**
	 * Returns the stored Date object itself, so changes a caller makes to it also alter this bean.
	 */
	public Date getRuleCreateDate() {
		return ruleCreateDate;
	}
	/**
	 * Keeps the caller's Date object rather than a copy.
	 */
	public void setRuleCreateDate(Date ruleCreateDate) {
		this.ruleCreateDate = ruleCreateDate;
	}
	public Integer getRuleStatus() {
		return ruleStatus;
	}
	public void setRuleStatus(Integer ruleStatus) {
		this.ruleStatus = ruleStatus;
	}
}
