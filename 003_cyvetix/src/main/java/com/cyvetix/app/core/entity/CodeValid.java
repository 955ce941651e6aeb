/*
 * Holds one verification code record: the phone it went to, the numeric code, a send date and a
 * second valid date, plus status, message, channel, use and scenario values as integers. Only the
 * default constructor exists, so every field starts null and is filled through the setters.
 */
package com.cyvetix.app.core.entity;

import java.io.Serializable;
import java.util.Date;

public class CodeValid implements Serializable {
	private static final long serialVersionUID = 6780699558851465634L;
	private Long codeId;
	private String codePhone;
	/**
	 * Stored as an Integer, so a code entered as "012345" is held as 12345, and user input must be
	 * parsed as a number before it is compared, not compared as text.
	 */
	private Integer codeValue;
	private Date codeSendDate;
	private Date codeValidDate;
	/**
	 * codeStatus, codeChannel, codeUse and codeScenario are Integer wrappers, so they can be null,
	 * and unboxing a null one into an int throws NullPointerException.
	 */
	private Integer codeStatus;
	private String codeMsg;
	private Integer codeChannel;
	private Integer codeUse;
	private Integer codeScenario;

	public Integer getCodeUse() {
		return codeUse;
	}

	public void setCodeUse(Integer codeUse) {
		this.codeUse = codeUse;
	}

	public Integer getCodeScenario() {
		return codeScenario;
	}

	public void setCodeScenario(Integer codeScenario) {
		this.codeScenario = codeScenario;
	}

	public Integer getCodeChannel() {
		return codeChannel;
	}

	public void setCodeChannel(Integer codeChannel) {
		this.codeChannel = codeChannel;
	}

	public Long getCodeId() {
		return codeId;
	}

	public void setCodeId(Long codeId) {
		this.codeId = codeId;
	}

	public String getCodePhone() {
		return codePhone;
	}

	public void setCodePhone(String codePhone) {
		this.codePhone = codePhone;
	}

	public Integer getCodeValue() {
		return codeValue;
	}

	public void setCodeValue(Integer codeValue) {
		this.codeValue = codeValue;
	}

	public Date getCodeSendDate() {
		return codeSendDate;
	}

	public void setCodeSendDate(Date codeSendDate) {
		this.codeSendDate = codeSendDate;
	}

	public Date getCodeValidDate() {
		return codeValidDate;
	}

	public void setCodeValidDate(Date codeValidDate) {
		this.codeValidDate = codeValidDate;
	}

	public Integer getCodeStatus() {
		return codeStatus;
	}

	public void setCodeStatus(Integer codeStatus) {
		this.codeStatus = codeStatus;
	}

	public String getCodeMsg() {
		return codeMsg;
	}

	public void setCodeMsg(String codeMsg) {
		this.codeMsg = codeMsg;
	}

}
