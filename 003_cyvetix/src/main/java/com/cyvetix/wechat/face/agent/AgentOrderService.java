/*
 * Declares order queries for a member by openid or by user id, a lock-type update by order id, and
 * one call that returns both a list and its count in a single Map.
 */
package com.cyvetix.wechat.face.agent;

import com.cyvetix.wechat.core.entity.agent.AgentOrderDto;
import java.util.List;
import java.util.Map;

public interface AgentOrderService {

	List<AgentOrderDto> getAgentOrderListByOpenId(AgentOrderDto agentOrderDto);

	Integer getAgentOrderCountByUserId(AgentOrderDto agentOrderDto);

	Integer getProductCountByOpenId(String openId);

	Integer selectCountOrderByOpenId(String openid);

	String getPayedOrderByOpenId(String openid);

	Integer updateOrderLockTypeByOrderId(String orderid);

	Map<String, Object> getOrderListAndCountByOpenid(AgentOrderDto orderDto);
}
