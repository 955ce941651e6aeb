package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.member.Member;

/**
 * 首页用户信息
 *
 */
public interface HomeMemberMapper {

    /**
     * 根据openId获取部分用户信息
     * @param openId 用户openId
     * @return  用户类
     */
    Member selectMemberInfoByOpenId(String openId);

    /**
     * 根据openId更新部分用户信息(微信用户基本信息)
     * @param updateMember 用户类
     * @return 0:添加失败 1:添加成功
     */
    Integer updateWechatMemberInfoByByOpenid(Member updateMember);

    /**
     * 用户信息添加到抽奖表
     * @param member 用户类
     * @return 0:添加失败 1:添加成功
     */
    Integer insertMemberInfo(Member member);


    Integer updateUserResAndTypeByOpenid(Member member);

    /**
     * Gets only the openId, so the status it writes is fixed in the statement.
     */
    Integer updateMemberStatusByOpenId(String openId);

    /**
     * Returns null when no member has this openId.
     */
    Member selectMemberQrcodeUrlByOpenid(String openId);

    Integer updateMemberQrcodeByOpenid(Member user);


    /**
     * Returns null when no member has this openId, so unboxing it without a check throws
     * NullPointerException.
     */
    Integer selectUserIntegralByOpenid(String openId);

    /**
     * 根据obwechatid获取抽奖用户信息
     * @param obId obwechatid 业务id
     * @return  用户类
     */
    Member selectUserInfoByPlaceId(Integer obId);


}
