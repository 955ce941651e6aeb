/*
 * Contract for Member records, read by user id, openid or Page and updated through whole Member
 * objects. buildChildUser takes a sharer openid, a Member and an int user type and reports a
 * boolean. getDownInfoAndBuyedCount returns a String-to-Object map for one Page.
 */
package com.cyvetix.wechat.face.member;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.member.Member;
import java.util.List;
import java.util.Map;

public interface MemberService {

	Member getMemberByUserId(Integer userId);

	Member getMemberByUserOpenId(String openid);

	Integer getCount();

	List<Member> getMemberByPage(Page page);

	Integer updateUserIntegral(Member member);

	Integer updateMemberByUserId(Member member);

	Integer updateUserUseIntegral(Member member);

	List<Member> selectUserIntegralByWechatProxyId(Page page);

	Member selectUserIdentityAndQrcodeByOpenId(String openid);

	Member selectUserResAndIdSByOpenId(String openid);

	Integer updateUserIncomeByOpenId(Member member);

	boolean updateUserFlagByOpenId(String openId);

	List<Integer> selectDownCountByUserId(Integer userId);

	boolean buildChildUser(String shareOpenid, Member member, int userType);

	Map<String, Object> getDownInfoAndBuyedCount(Page page);
}
