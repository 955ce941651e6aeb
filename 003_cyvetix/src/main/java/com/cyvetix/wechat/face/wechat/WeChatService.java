/*
 * processRequest takes incoming message fields as separate strings and returns a String.
 * insertWdrelation takes a father Member and a Member.
 */
package com.cyvetix.wechat.face.wechat;

import com.cyvetix.wechat.core.entity.member.Member;

public interface WeChatService {

	String processRequest(String FromUserName, String ToUserName, String MsgType, String CreateTime, String Content, String Event, String Ticket, String EventKey);

	boolean insertWdrelation(Member fatherMember, Member member);
}
