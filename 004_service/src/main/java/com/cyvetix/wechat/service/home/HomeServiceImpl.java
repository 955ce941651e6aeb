/*
 * Serves the home-page and member features by forwarding almost every call to HomeServiceDao,
 * while banners come from AdminBannerService. Members keyed by openid, stores keyed by place code
 * or id, QR codes and points are read or written through the DAO with no added logic. Only
 * insertMemberInfo does more: it turns a duplicate-key failure into a success result.
 */
package com.cyvetix.wechat.service.home;

import com.cyvetix.wechat.core.entity.banner.ActionBannerImage;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.face.banner.AdminBannerService;
import com.cyvetix.wechat.face.home.HomeService;
import com.cyvetix.wechat.service.home.dao.HomeServiceDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Service;

@Service
public class HomeServiceImpl implements HomeService{

	@Autowired
	private AdminBannerService adminBannerService;
	@Autowired
	private HomeServiceDao homeServiceDao;
	
	/**
	 * These setters let the collaborators be wired without field injection, as in tests, and they
	 * replace whatever Spring injected.
	 */
	public void setAdminBannerService(AdminBannerService adminBannerService) {
		this.adminBannerService = adminBannerService;
	}
	public void setHomeServiceDao(HomeServiceDao homeServiceDao) {
		this.homeServiceDao = homeServiceDao;
	}
	
	/**
	 * 查询广告banner
	 */
	public List<ActionBannerImage> selectNowBannerByType(){
		// Null is passed as the type, so no type filter is chosen here and the banner service
		// decides what a null type selects.
		return adminBannerService.selectNowBannerByType(null);
	}
	
	@Override
	public Member selectMemberInfoByOpenId(String openid) {
		return homeServiceDao.selectMemberInfoByOpenId(openid);
	}
	
	@Override
	public Integer updateWechatMemberInfoByByOpenid(Member member) {
		return homeServiceDao.updateWechatMemberInfoByByOpenid(member);
	}
	
	@Override
	public Integer insertMemberInfo(Member member) {
		Integer count=null;
		try {
			count=homeServiceDao.insertMemberInfo(member);
		} catch (DuplicateKeyException e) {
			// A duplicate key, meaning a row for this openid already exists, is reported as 1, the
			// same value as one inserted row. Callers therefore cannot tell a new member from an
			// existing one.
			member=homeServiceDao.selectMemberInfoByOpenId(member.getUserOpenid());
			return 1;
		}
		// Any exception other than DuplicateKeyException is not caught and propagates to the
		// caller.
		return count;
	}
	
	@Override
	public Integer updateUserResAndTypeByOpenid(Member member) {
		return homeServiceDao.updateUserResAndTypeByOpenid(member);
	}
	
	@Override
	public Integer updateMemberStatusByOpenId(String openid) {
		return homeServiceDao.updateMemberStatusByOpenId(openid);
	}
	
	public Member selectMemberQrcodeUrlByOpenid(String openid) {
		return homeServiceDao.selectMemberQrcodeUrlByOpenid(openid);
	}
	
	public Integer updateMemberQrcodeByOpenid(Member member) {
		return homeServiceDao.updateMemberQrcodeByOpenid(member);
	}
	
	@Override
	public PlaceInfo selectOnePlaceInfoByCode(String code) {
		return homeServiceDao.selectOnePlaceInfoByCode(code);
	}
	
	@Override
	public Integer updateOpenidById(PlaceInfo placeinfo) {
		return homeServiceDao.updateOpenidById(placeinfo);
	}
	public Integer selectUserIntegralByOpenid(String openid) {
		return homeServiceDao.selectUserIntegralByOpenid(openid);
	}
	public Member selectUserInfoByPlaceId(Integer placeId){
		return homeServiceDao.selectUserInfoByPlaceId(placeId);
	}

}
