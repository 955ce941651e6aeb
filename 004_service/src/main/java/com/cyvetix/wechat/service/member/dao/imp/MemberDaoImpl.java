/*
 * Spring repository that fulfils MemberDao by passing each argument directly to the injected
 * MemberMapper and returning its result. No validation, caching or transaction handling happens
 * here, so null ids or openids reach the mapper unchanged.
 */
package com.cyvetix.wechat.service.member.dao.imp;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.service.mapper.MemberMapper;
import com.cyvetix.wechat.service.member.dao.MemberDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class MemberDaoImpl implements MemberDao {
	
	@Autowired
	private MemberMapper memberMapper;
	@Override
	public Member getMemberByUserId(Integer userId) {
		return memberMapper.getMemberByUserId(userId);
	}
	@Override
	public Member getMemberByUserOpenId(String openid) {
		return memberMapper.getMemberByUserOpenId(openid);
	}
	@Override
	public Integer getCount() {
		return memberMapper.getCount();
	}
	@Override
	public List<Member> getMemberByPage(Page page) {
		return memberMapper.getMemberByPage(page);
	}
	@Override
	public Integer updateUserIntegral(Member member) {
		return memberMapper.updateUserIntegral(member);
	}
	@Override
	public Integer updateMemberByUserId(Member member) {
		return memberMapper.updateMemberByUserId(member);
	}
	@Override
	public Integer updateUserUseIntegral(Member member) {
		return memberMapper.updateUserUseIntegral(member);
	}
	@Override
	public List<Member> selectUserIntegralByWechatProxyId(Page page) {
		return memberMapper.selectUserIntegralByWechatProxyId(page);
	}
	/**
	 * The parameter is spelled openid here and openId in the interface. Java matches overrides by
	 * type, so this is still the interface method.
	 */
	@Override
	public Member selectUserIdentityAndQrcodeByOpenId(String openid) {
		return memberMapper.selectUserIdentityAndQrcodeByOpenId(openid);
	}
	@Override
	public Member selectUserResAndIdSByOpenId(String openId) {
		return memberMapper.selectUserResAndIdSByOpenId(openId);
	}
	@Override
	public Integer updateUserIncomeByOpenId(Member member) {
		return memberMapper.updateUserIncomeByOpenId(member);
	}
	/**
	 * Takes only an openid. Whatever value the flag is set to is decided inside the mapper.
	 */
	@Override
	public Integer updateUserFlagByOpenId(String openId) {
		return memberMapper.updateUserFlagByOpenId(openId);
	}
	/**
	 * Returns the mapper's list of Integer values as is. Any empty or null result reaches the
	 * caller unchanged.
	 */
	@Override
	public List<Integer> selectDownCountByUserId(Integer userId) {
		return memberMapper.selectDownCountByUserId(userId);
	}



}
