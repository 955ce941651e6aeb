package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.agent.AgentOrderDto;

import java.util.List;

/**
 * 
 * 成员订单相关pagemapper
 *
 */

public interface AgentOrderMapper {

	/**
	 * 根据openid查询与之相关的推广订单
	 * @param agentOrderDto
	 * @return
	 */
	public List<AgentOrderDto> getAgentOrderListByOpenId(AgentOrderDto agentOrderDto);
	
	/**
	 * 根据openid查询全部订单条数
	 * @param agentOrderDto
	 * @return
	 */
	public Integer getAgentOrderCountByUserId(AgentOrderDto agentOrderDto);
	
	/**
	 * 根据openId 查询购买产品数量
	 * @param openId
	 * @return
	 */
	public Integer getProductCountByOpenId(String openId);
	
	/**
	 * 根据openId查询订单数
	 * @param openId
	 * @return
	 */
	public Integer selectCountOrderByOpenId(String openId);
	
	/**
	 * 查询订单是否绑定
	 * @param orderId
	 * @return
	 */
	public String getPayedOrderByOpenId(String orderId);
	
	/**
	 * 用户绑定
	 * @param order_id
	 * @return
	 */
	public Integer updateOrderLockTypeByOrderId(String order_id);
}
