/*
 * Repository bean backing the agent-order DAO: each method delegates directly to AgentOrderMapper
 * with the same argument and returns its result unchanged. The paged list and the count query both
 * take an AgentOrderDto filter. Callers that pair them should pass equivalent filters so the total
 * matches the listed rows.
 */
package com.cyvetix.wechat.service.agent.dao.impl;

import com.cyvetix.wechat.core.entity.agent.AgentOrderDto;
import com.cyvetix.wechat.service.agent.dao.AgentOrderDAO;
import com.cyvetix.wechat.service.mapper.AgentOrderMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class AgentOrderDAOImpl implements AgentOrderDAO {

    @Autowired
    private AgentOrderMapper agentOrderMapper;

    @Override
    public List<AgentOrderDto> getAgentOrderListByOpenId(AgentOrderDto agentOrderDto) {
        return agentOrderMapper.getAgentOrderListByOpenId(agentOrderDto);
    }

    @Override
    public Integer getAgentOrderCountByUserId(AgentOrderDto agentOrderDto) {
        return agentOrderMapper.getAgentOrderCountByUserId(agentOrderDto);
    }

    @Override
    public Integer getProductCountByOpenId(String openId) {
        return agentOrderMapper.getProductCountByOpenId(openId);
    }
    
    @Override
    public Integer selectCountOrderByOpenId(String openid) {
    	return agentOrderMapper.selectCountOrderByOpenId(openid);
    }
    
    @Override
    public String getPayedOrderByOpenId(String openid) {
    	return agentOrderMapper.getPayedOrderByOpenId(openid);
    }

    /**
     * Only the order id is passed on, so the new lock type and the meaning of the returned Integer
     * are set by the mapper's update statement.
     */
    @Override
    public Integer updateOrderLockTypeByOrderId(String orderId) {
        return agentOrderMapper.updateOrderLockTypeByOrderId(orderId);
    }
}
