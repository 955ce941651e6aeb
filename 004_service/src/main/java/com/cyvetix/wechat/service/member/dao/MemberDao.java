/*
 * Declares member lookups and updates keyed by user id or openid. It covers paged listing with a
 * separate total count, integral, income and flag updates, identity and qrcode reads, and a
 * per-user list of integer down counts.
 */
package com.cyvetix.wechat.service.member.dao;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.member.Member;

import java.util.List;

public interface MemberDao {
	public Member getMemberByUserId(Integer userId);
	public Member getMemberByUserOpenId(String openid);
	public Integer getCount();
	public List<Member> getMemberByPage(Page page);
	public Integer updateUserIntegral(Member member);
	public Integer updateMemberByUserId(Member member);
	public Integer updateUserUseIntegral(Member member);
	public List<Member> selectUserIntegralByWechatProxyId(Page page);
	public Member selectUserIdentityAndQrcodeByOpenId(String openId);
	public Member selectUserResAndIdSByOpenId(String openId);
	public Integer updateUserIncomeByOpenId(Member member);
	public Integer updateUserFlagByOpenId(String openId);
	public List<Integer> selectDownCountByUserId(Integer userId);
}
