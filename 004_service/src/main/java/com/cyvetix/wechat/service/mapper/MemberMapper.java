package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.member.Member;

import java.util.List;

/**
 * 会员相关接口
 */

public interface MemberMapper {

    /**
     * 根据id 获取某个会员信息
     *
     * @param userId
     * @return
     */
    Member getMemberByUserId(Integer userId);

    /**
     * 根据openid 获取某个会员信息
     *
     * @param openId
     * @return
     */
    Member getMemberByUserOpenId(String openId);

    /**
     * 获取会员总人数
     *
     * @return
     */
    Integer getCount();

    /**
     * 用户分页查询
     *
     * @return
     */
    List<Member> getMemberByPage(Page page);

    /**
     * 更新用户积分
     * @param member
     * @return
     */
    Integer updateUserIntegral(Member member);

    /**
     * 修改用户信息
     * @param member
     * @return
     */
    Integer updateMemberByUserId(Member member);

    /**
     * 修改使用的积分
     * @param member
     * @return
     */
    Integer updateUserUseIntegral(Member member);

    /**
     * Page carries the paging bounds, so results are one page, not all members.
     */
    List<Member> selectUserIntegralByWechatProxyId(Page page);

    /**
     * Returns null when no member has this openId.
     */
    Member selectUserIdentityAndQrcodeByOpenId(String openId);

    /**
     * 获取用户列表 --供列表输入框模糊查询
     *
     * @return
     */
    List<Member> getMemberByFuzzy();

    Member selectUserResAndIdSByOpenId(String openId);

    Integer updateUserIncomeByOpenId(Member member);

    /**
     * Gets only the openId, so the flag value it writes is fixed in the statement.
     */
    Integer updateUserFlagByOpenId(String openId);

    /**
     * Returns a list, not one number, and the list is empty when nothing matches.
     */
    List<Integer> selectDownCountByUserId(Integer id);
}
