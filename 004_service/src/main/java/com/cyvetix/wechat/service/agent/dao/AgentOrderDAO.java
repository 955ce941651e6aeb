/*
 * Declares the agent-order data operations: paged listing and counting from a filter DTO,
 * per-openid product, order and paid-order lookups, and an order lock-type update.
 */
package com.cyvetix.wechat.service.agent.dao;

import com.cyvetix.wechat.core.entity.agent.AgentOrderDto;

import java.util.List;

public interface AgentOrderDAO {

    List<AgentOrderDto> getAgentOrderListByOpenId(AgentOrderDto agentOrderDto);

    Integer getAgentOrderCountByUserId(AgentOrderDto agentOrderDto);

    Integer getProductCountByOpenId(String openId);


	Integer selectCountOrderByOpenId(String openId);

	String getPayedOrderByOpenId(String openId);
    /**
     * 更新订单状态
     * @param orderId
     * @return
     */
    Integer updateOrderLockTypeByOrderId(String orderId);
}
