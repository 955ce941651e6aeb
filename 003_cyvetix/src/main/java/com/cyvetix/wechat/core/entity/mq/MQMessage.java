/*
 * Describes one queued outbound message: a text or e-mail body plus bookkeeping fields. These are
 * a type code picking the channel, a sent flag, a status, a creation time, an error reason, and
 * the names of a handler object and method kept as plain strings. The bean only stores these
 * values through unchecked accessors; callers decide when to flip the sent flag or fill in the
 * error reason.
 */
package com.cyvetix.wechat.core.entity.mq;

import java.io.Serializable;
import java.util.Date;

public class MQMessage implements Serializable{
 
	private static final long serialVersionUID = -3169542287905992343L;
	private Integer serviceId;//服务iD
	private String serviceToMessage;//服务消息 如果是短信就是短信内容 如果是邮件就是邮件内容
	/**
	 * These are Integers rather than booleans or enums, so null, 0 and 1 are all possible and any
	 * other number passes through unchecked.
	 */
	private Integer serviceIsSend;//是否发送 0:未发送 1:已经发送 
	private Integer serviceStatus;
	private Integer serviceType;//0:默认短信  1:默认邮件
	private String serviceOtherMessage;//其他信息，暂时不用
	private Date serviceCreateDate;//创建时间
	/**
	 * Stored as names only; nothing here resolves them, so a misspelled name is accepted as is.
	 */
	private String serviceHandlerObjectName;//处理类
	private String serviceHandlerMethodName;//处理方法
	private String serviceErrorMessage;//错误原因
	
	public String getServiceErrorMessage() {
		return serviceErrorMessage;
	}


	public void setServiceErrorMessage(String serviceErrorMessage) {
		this.serviceErrorMessage = serviceErrorMessage;
	}


	public Integer getServiceId() {
		return serviceId;
	}


	public void setServiceId(Integer serviceId) {
		this.serviceId = serviceId;
	}


	public String getServiceToMessage() {
		return serviceToMessage;
	}


	public void setServiceToMessage(String serviceToMessage) {
		this.serviceToMessage = serviceToMessage;
	}


	public Integer getServiceIsSend() {
		return serviceIsSend;
	}


	public void setServiceIsSend(Integer serviceIsSend) {
		this.serviceIsSend = serviceIsSend;
	}


	public Integer getServiceType() {
		return serviceType;
	}


	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}


	public String getServiceOtherMessage() {
		return serviceOtherMessage;
	}


	public void setServiceOtherMessage(String serviceOtherMessage) {
		this.serviceOtherMessage = serviceOtherMessage;
	}


	public Date getServiceCreateDate() {
		return serviceCreateDate;
	}


	public void setServiceCreateDate(Date serviceCreateDate) {
		this.serviceCreateDate = serviceCreateDate;
	}


	public String getServiceHandlerObjectName() {
		return serviceHandlerObjectName;
	}


	public void setServiceHandlerObjectName(String serviceHandlerObjectName) {
		this.serviceHandlerObjectName = serviceHandlerObjectName;
	}


	public String getServiceHandlerMethodName() {
		return serviceHandlerMethodName;
	}


	public void setServiceHandlerMethodName(String serviceHandlerMethodName) {
		this.serviceHandlerMethodName = serviceHandlerMethodName;
	}


	public Integer getServiceStatus() {
		return serviceStatus;
	}


	public void setServiceStatus(Integer serviceStatus) {
		this.serviceStatus = serviceStatus;
	}


	@Override
	public String toString() {
		return "MQMessage [serviceId=" + serviceId + ", serviceToMessage=" + serviceToMessage + ", serviceIsSend="
				+ serviceIsSend + ", serviceStatus=" + serviceStatus + ", serviceType=" + serviceType
				+ ", serviceOtherMessage=" + serviceOtherMessage + ", serviceCreateDate=" + serviceCreateDate
				+ ", serviceHandlerObjectName=" + serviceHandlerObjectName + ", serviceHandlerMethodName="
				+ serviceHandlerMethodName + "]";
	}

}
