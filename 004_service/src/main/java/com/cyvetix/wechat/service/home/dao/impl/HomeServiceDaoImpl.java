/*
 * Implements HomeServiceDao as a Spring repository over two MyBatis mappers. Store lookups and
 * openid binding go to PlaceInfoMapper; member, QR code, points and promoter queries go to
 * HomeMemberMapper. Each method forwards its argument unchanged and returns the mapper's result,
 * so nulls, empty results and exceptions come straight from the mapper layer.
 */
package com.cyvetix.wechat.service.home.dao.impl;

import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.service.home.dao.HomeServiceDao;
import com.cyvetix.wechat.service.mapper.HomeMemberMapper;
import com.cyvetix.wechat.service.mapper.PlaceInfoMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class HomeServiceDaoImpl implements HomeServiceDao {
	
	
	/**
	 * Used only by selectOnePlaceInfoByCode and updateOpenidById. Unlike the member mapper, it has
	 * no setter.
	 */
	@Autowired
	private PlaceInfoMapper placeInfoMapper;
	@Autowired
	private HomeMemberMapper homeMemberMapper;

	
	/**
	 * Both setters assign the same homeMemberMapper field, so either property name wires the
	 * member mapper. If both are called, the last one wins.
	 */
	public void setMomeMemberMapper(HomeMemberMapper momeMemberMapper) {
		this.homeMemberMapper = momeMemberMapper;
	}
	
	public void setHomeMemberMapper(HomeMemberMapper memberMapper) {
		this.homeMemberMapper = memberMapper;
	}

	@Override
	public Member selectMemberInfoByOpenId(String openid) {
		return homeMemberMapper.selectMemberInfoByOpenId(openid);
	}
	
	@Override
	public Integer updateWechatMemberInfoByByOpenid(Member member) {
		return homeMemberMapper.updateWechatMemberInfoByByOpenid(member);
	}
	
	@Override
	public Integer insertMemberInfo(Member member) {
		return homeMemberMapper.insertMemberInfo(member);
	}
	
	@Override
	public Integer updateUserResAndTypeByOpenid(Member member) {
		return homeMemberMapper.updateUserResAndTypeByOpenid(member);
	}
	
	@Override
	public Integer updateMemberStatusByOpenId(String openid) {
		return homeMemberMapper.updateMemberStatusByOpenId(openid);
	}

	@Override
	public Member selectMemberQrcodeUrlByOpenid(String openid) {
		return homeMemberMapper.selectMemberQrcodeUrlByOpenid(openid);
	}
	
	@Override
	public Integer updateMemberQrcodeByOpenid(Member member) {
		return homeMemberMapper.updateMemberQrcodeByOpenid(member);
	}
	
	@Override
	public PlaceInfo selectOnePlaceInfoByCode(String pl_code) {
		// The code is passed through as given. A single-object MyBatis select that matches no row
		// returns null, so callers must handle a missing store.
		return placeInfoMapper.selectOnePlaceInfoByCode(pl_code);
	}
	
	@Override
	public Integer updateOpenidById(PlaceInfo placeinfo) {
		// Nothing here checks whether the store is already bound. The Integer from the mapper is
		// the only way callers can tell whether the update took effect.
		return placeInfoMapper.updateOpenidById(placeinfo);
	}

	@Override
	public Integer selectUserIntegralByOpenid(String openid) {
		return homeMemberMapper.selectUserIntegralByOpenid(openid);
	}
	
	@Override
	public Member selectUserInfoByPlaceId(Integer placeId) {
		return homeMemberMapper.selectUserInfoByPlaceId(placeId);
	}

}
