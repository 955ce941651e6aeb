/*
 * Serves an agent's order data by passing AgentOrderDto queries to AgentOrderDAO, and prepares the
 * dto's page with initRecordBegin before the paged calls. getOrderListAndCountByOpenid runs the
 * list and count queries on the same dto and returns both results in one map.
 */
package com.cyvetix.wechat.service.agent;

import com.cyvetix.wechat.core.entity.agent.AgentOrderDto;
import com.cyvetix.wechat.face.agent.AgentOrderService;
import com.cyvetix.wechat.service.agent.dao.AgentOrderDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AgentOrderServiceImpl implements AgentOrderService {

    @Autowired
    private AgentOrderDAO agentOrderDAO;

    @Override
    public List<AgentOrderDto> getAgentOrderListByOpenId(AgentOrderDto agentOrderDto) {
        return agentOrderDAO.getAgentOrderListByOpenId(agentOrderDto);
    }

    @Override
    public Integer getAgentOrderCountByUserId(AgentOrderDto agentOrderDto) {
        // The dto and its page must be non-null. initRecordBegin runs before the count query even
        // though only a count is returned.
        agentOrderDto.getPage().initRecordBegin();
        return agentOrderDAO.getAgentOrderCountByUserId(agentOrderDto);
    }

    @Override
    public Integer getProductCountByOpenId(String openId) {
        return agentOrderDAO.getProductCountByOpenId(openId);
    }

    @Override
    public Integer selectCountOrderByOpenId(String openid) {
        return agentOrderDAO.selectCountOrderByOpenId(openid);
    }

    @Override
    public String getPayedOrderByOpenId(String openid) {
        return agentOrderDAO.getPayedOrderByOpenId(openid);
    }

    @Override
    public Integer updateOrderLockTypeByOrderId(String orderid) {
        return agentOrderDAO.updateOrderLockTypeByOrderId(orderid);
    }

    @Override
    public Map<String,Object> getOrderListAndCountByOpenid(AgentOrderDto orderDto) {
        Map<String,Object> map = new HashMap<>();
        // A null dto or null openid returns an empty map without the orderList and orderCount keys,
        // and the DAO is never called.
        if(orderDto==null||orderDto.getOrderOpenid()==null){
            return map;
        }
        // Called once, so the list query and the count query that follows see the same page state.
        orderDto.getPage().initRecordBegin();
        List<AgentOrderDto> orderList = agentOrderDAO.getAgentOrderListByOpenId(orderDto);
        // Callers read the results under the keys orderList and orderCount, and the count is taken
        // from the same dto as the list query.
        map.put("orderList",orderList);
        map.put("orderCount",agentOrderDAO.getAgentOrderCountByUserId(orderDto));
        return map;
    }
}
