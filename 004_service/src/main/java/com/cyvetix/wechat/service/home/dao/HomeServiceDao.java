package com.cyvetix.wechat.service.home.dao;

import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.member.Member;

/**
 * Member and store access, mostly keyed by WeChat openid. Update methods return Integer results
 * from the mapper. Its documented condition may leave updateOpenidById changing no rows.
 */
public interface HomeServiceDao {
	/**
	 * 根据openId查询成员信息
	 * @param openid
	 * @return
	 */
	public Member selectMemberInfoByOpenId(String openid);
	
	/**
	 * 根据openid修改微信用户信息 
	 * @param member
	 * @return
	 */
	public Integer updateWechatMemberInfoByByOpenid(Member member);
	
	/**
	 * 插入微信用户信息
	 * @param member
	 * @return
	 */
	public Integer insertMemberInfo(Member member);
	
	/**
	 * 根据openid修改 userResType和userResInfo
	 * @param member
	 * @return
	 */
	public Integer updateUserResAndTypeByOpenid(Member member);
	
	/**
	 * 根据openId修改userStatus=0
	 * @param openid
	 * @return
	 */
	public Integer updateMemberStatusByOpenId(String openid);
	
	/**
	 * 根据openId查询QrcodeUrl
	 * @param openid
	 * @return
	 */
	public Member selectMemberQrcodeUrlByOpenid(String openid);
	
	/**
	 * 根据openId update QrcodeUrl
	 * @param member
	 * @return
	 */
	public Integer updateMemberQrcodeByOpenid(Member member);
	
	/**
	 * 根据place_code 查询店铺信息
	 * @param pl_code
	 * @return
	 */
	public PlaceInfo selectOnePlaceInfoByCode(String pl_code);
	
	/**
	 * 绑定该 openid 为某门店(仅限 place_user_item 为 空且 place_status = 0 )
	 * @param placeinfo
	 * @return
	 */
	public Integer updateOpenidById(PlaceInfo placeinfo);
	
	/**
	 * 根据openid查询用户积分
	 * @param openId
	 * @return
	 */
	public Integer selectUserIntegralByOpenid(String openId);
	
	
	/**
	 * 根据placeId查出推广员信息
	 * @param placeId
	 * @return
	 */
	Member selectUserInfoByPlaceId(Integer placeId);
}
