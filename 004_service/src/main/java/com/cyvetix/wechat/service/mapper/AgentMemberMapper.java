package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.agent.AgentMemberDto;

import java.util.List;
import java.util.Map;

/**
 *
 * 代理成员信息
 *
 */
public interface AgentMemberMapper {
	/**
	 * 根据相应的条件展示代理订单的数量
	 * @param openId
	 * @return
	 */
	public List<Map<String,Integer>> getMyOrderStatusCount(String openId);

	/**
	 * 根据openId 查找用户信息
	 * @return
	 */
	AgentMemberDto getAgentMemberInfo(String openId);

	/**
	 * 支付宝提现接口参数，查询可提现金额
	 * @param userOpenid
	 * @return
	 */
	Integer getWillIncomeByOpenId(String userOpenid);

}
