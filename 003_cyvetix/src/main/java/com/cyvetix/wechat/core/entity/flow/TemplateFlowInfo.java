/*
 * Holds a flat set of flow values keyed by a flow id and a template id, as a serializable bean
 * with no logic of its own. Each of the twelve private fields is read and written only through its
 * own getter and setter, with no checks. So every field stays null until a setter is called, and
 * any value, null included, is accepted.
 */
package com.cyvetix.wechat.core.entity.flow;

import java.io.Serializable;
import java.util.Date;

public class TemplateFlowInfo implements Serializable {
	
	/**
	 * Fixed so that serialized instances stay readable after the class is recompiled; changing it
	 * makes older serialized data fail to load with an InvalidClassException.
	 */
	private static final long serialVersionUID = 3075376006843403648L;
	private Integer flowId;
    private Integer templateId;
    private Integer flowLevel;
    private Integer flowSkipStep;
    private Integer flowMoney;
    private Integer flowRoleId;
    private Integer flowType;
    /**
     * The two Date fields hold mutable objects by reference: the getters return the stored Date
     * and the setters keep the caller's, so changing that Date elsewhere also changes this object.
     */
    private Date flowCreateDate;
    private Date flowUpdateDate;
    private Integer flowState;
    private String flowNo;
    private Integer flowProductType;
    
	public Integer getFlowProductType() {
		return flowProductType;
	}
	public void setFlowProductType(Integer flowProductType) {
		this.flowProductType = flowProductType;
	}
	public String getFlowNo() {
		return flowNo;
	}
	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}
	public Integer getFlowId() {
		return flowId;
	}
	public void setFlowId(Integer flowId) {
		this.flowId = flowId;
	}
	public Integer getTemplateId() {
		return templateId;
	}
	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}
	public Integer getFlowLevel() {
		return flowLevel;
	}
	public void setFlowLevel(Integer flowLevel) {
		this.flowLevel = flowLevel;
	}
	public Integer getFlowSkipStep() {
		return flowSkipStep;
	}
	public void setFlowSkipStep(Integer flowSkipStep) {
		this.flowSkipStep = flowSkipStep;
	}
	public Integer getFlowMoney() {
		return flowMoney;
	}
	public void setFlowMoney(Integer flowMoney) {
		this.flowMoney = flowMoney;
	}
	public Integer getFlowRoleId() {
		return flowRoleId;
	}
	public void setFlowRoleId(Integer flowRoleId) {
		this.flowRoleId = flowRoleId;
	}
	public Integer getFlowType() {
		return flowType;
	}
	public void setFlowType(Integer flowType) {
		this.flowType = flowType;
	}
	public Date getFlowCreateDate() {
		return flowCreateDate;
	}
	public void setFlowCreateDate(Date flowCreateDate) {
		this.flowCreateDate = flowCreateDate;
	}
	public Date getFlowUpdateDate() {
		return flowUpdateDate;
	}
	public void setFlowUpdateDate(Date flowUpdateDate) {
		this.flowUpdateDate = flowUpdateDate;
	}
	public Integer getFlowState() {
		return flowState;
	}
	public void setFlowState(Integer flowState) {
		this.flowState = flowState;
	}
    
    
}
