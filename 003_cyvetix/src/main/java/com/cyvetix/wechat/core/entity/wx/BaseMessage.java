/*
 * Holds the header fields shared by reply messages: recipient, sender, creation time, message type
 * and a flag. NewsMessage extends it to add the article list.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;

/**
 * Common fields of a WeChat reply message. The fields keep the WeChat XML element names.
 */
public class BaseMessage implements Serializable {

	private static final long serialVersionUID = 2188789885928574666L;

	/**
	 * The capitalised names differ from the setter parameters, so the setters assign without this.
	 * A lower-case field name would make each setter assign the parameter to itself.
	 */
	private String ToUserName;
	private String FromUserName;
	/**
	 * CreateTime and FuncFlag are primitives, so an unset value reads as 0.
	 */
	private long CreateTime;
	private String MsgType;
	private int FuncFlag;

	public String getToUserName() {
		return ToUserName;
	}

	public void setToUserName(String toUserName) {
		ToUserName = toUserName;
	}

	public String getFromUserName() {
		return FromUserName;
	}

	public void setFromUserName(String fromUserName) {
		FromUserName = fromUserName;
	}

	public long getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(long createTime) {
		CreateTime = createTime;
	}

	public String getMsgType() {
		return MsgType;
	}

	public void setMsgType(String msgType) {
		MsgType = msgType;
	}

	public int getFuncFlag() {
		return FuncFlag;
	}

	public void setFuncFlag(int funcFlag) {
		FuncFlag = funcFlag;
	}
}
