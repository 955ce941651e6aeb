package com.cyvetix.wechat.service.home.dao.impl;

import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.service.home.dao.HomeServiceDao;
import com.cyvetix.wechat.service.mapper.HomeMemberMapper;
import com.cyvetix.wechat.service.mapper.PlaceInfoMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Splits calls between two mappers. Store lookup and binding go to PlaceInfoMapper; every member
 * query goes to HomeMemberMapper.
 */
@Repository
public class HomeServiceDaoImpl implements HomeServiceDao {
	
	
	/**
	 * No setter exists, so placeInfoMapper is filled only by field injection.
	 */
	@Autowired
	private PlaceInfoMapper placeInfoMapper;
	@Autowired
	private HomeMemberMapper momeMemberMapper;

	
	/**
	 * Both setters assign the same momeMemberMapper field, so either property name wires the
	 * member mapper. If both are called, the last one wins.
	 */
	public void setMomeMemberMapper(HomeMemberMapper momeMemberMapper) {
		this.momeMemberMapper = momeMemberMapper;
	}
	
	public void setHomeMemberMapper(HomeMemberMapper memberMapper) {
		this.momeMemberMapper = memberMapper;
	}

	@Override
	public Member selectMemberInfoByOpenId(String openid) {
		return momeMemberMapper.selectMemberInfoByOpenId(openid);
	}
	
	@Override
	public Integer updateWechatMemberInfoByByOpenid(Member member) {
		return momeMemberMapper.updateWechatMemberInfoByByOpenid(member);
	}
	
	@Override
	public Integer insertMemberInfo(Member member) {
		return momeMemberMapper.insertMemberInfo(member);
	}
	
	@Override
	public Integer updateUserResAndTypeByOpenid(Member member) {
		return momeMemberMapper.updateUserResAndTypeByOpenid(member);
	}
	
	@Override
	public Integer updateMemberStatusByOpenId(String openid) {
		return momeMemberMapper.updateMemberStatusByOpenId(openid);
	}

	@Override
	public Member selectMemberQrcodeUrlByOpenid(String openid) {
		return momeMemberMapper.selectMemberQrcodeUrlByOpenid(openid);
	}
	
	@Override
	public Integer updateMemberQrcodeByOpenid(Member member) {
		return momeMemberMapper.updateMemberQrcodeByOpenid(member);
	}
	
	@Override
	public PlaceInfo selectOnePlaceInfoByCode(String pl_code) {
		return placeInfoMapper.selectOnePlaceInfoByCode(pl_code);
	}
	
	@Override
	public Integer updateOpenidById(PlaceInfo placeinfo) {
		return placeInfoMapper.updateOpenidById(placeinfo);
	}

	@Override
	public Integer selectUserIntegralByOpenid(String openid) {
		return momeMemberMapper.selectUserIntegralByOpenid(openid);
	}
	
	@Override
	public Member selectUserInfoByPlaceId(Integer placeId) {
		return momeMemberMapper.selectUserInfoByPlaceId(placeId);
	}

}
