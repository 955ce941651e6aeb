/*
 * Repository bean exposing agent member queries keyed by openid, passing each one straight to
 * AgentMemberMapper without checks, caching or transformation.
 */
package com.cyvetix.wechat.service.agent.dao.impl;

import com.cyvetix.wechat.core.entity.agent.AgentMemberDto;
import com.cyvetix.wechat.service.agent.dao.AgentMemberDAO;
import com.cyvetix.wechat.service.mapper.AgentMemberMapper;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class AgentMemberDAOImpl implements AgentMemberDAO {

    @Autowired
    private AgentMemberMapper agentMemberMapper;

    /**
     * Each map in the list is one row returned by the mapper, so the key names and the status
     * values are defined by the mapper query rather than here.
     */
    @Override
    public List<Map<String, Integer>> getMyOrderStatusCount(String openid) {
        return agentMemberMapper.getMyOrderStatusCount(openid);
    }

    @Override
    public AgentMemberDto getAgentMemberInfo(String openid) {
        return agentMemberMapper.getAgentMemberInfo(openid);
    }

    @Override
    public Integer getWillIncomeByOpenId(String openid) {
        return agentMemberMapper.getWillIncomeByOpenId(openid);
    }
}
