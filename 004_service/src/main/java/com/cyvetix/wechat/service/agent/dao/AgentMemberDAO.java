package com.cyvetix.wechat.service.agent.dao;

import com.cyvetix.wechat.core.entity.agent.AgentMemberDto;

import java.util.List;
import java.util.Map;

/**
 * Data access for agent member figures, looked up by openid.
 */
public interface AgentMemberDAO {

    /**
     * 查询我的各订单状态总数
     * @param openid
     * @return
     */
    List<Map<String,Integer>> getMyOrderStatusCount(String openid);

    /**
     * 查询个人信息
     *
     * @param openid
     * @return
     */

    AgentMemberDto getAgentMemberInfo(String openid);


    /**
     * 根据openId查询将要到账。。
     * @param openid
     * @return
     */
    Integer getWillIncomeByOpenId(String openid);
}
