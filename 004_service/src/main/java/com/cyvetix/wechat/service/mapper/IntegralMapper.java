package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.member.Integral;
import com.cyvetix.wechat.core.entity.member.Member;

import java.util.List;

/**
 * 积分相关
 *
 */
public interface IntegralMapper {

    /**
     * 获取所有积分
     * @return 积分表 List<Integral>
     */
    List<Integral> getAllIntegral();

    /**
     * 积分分页获取
     * @param page page类
     * @return 积分表
     */
    List<Integral> getIntegralByPage(Page page);

    /***
     * 获取总数
     * @param member 用户
     * @return 数量
     */
    Integer getCount(Member member);

    /**
     * 根据用户openid获取积分信息
     * @param member 用户
     * @return 积分表 List<Integral>
     */
    List<Integral> getIntegralListByOpenId(Member member);

    /**
     * 用户积分添加或修改
     * @param integral 积分
     * @return 0:添加/修改失败 1:添加/修改成功
     */
    Integer insertIntegralLogs(Integral integral);
}
