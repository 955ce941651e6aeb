/*
 * Repository bean that implements the agent-application DAO by forwarding each call, with its
 * argument unchanged, to the injected AgentApplyMapper. Query results, insert and update return
 * values, and what comes back for missing rows are all decided by the mapper.
 */
package com.cyvetix.wechat.service.agent.dao.impl;

import com.cyvetix.wechat.core.entity.agent.AgentApply;
import com.cyvetix.wechat.service.agent.dao.AgentApplyDAO;
import com.cyvetix.wechat.service.mapper.AgentApplyMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class AgentApplyDAOImpl implements AgentApplyDAO {

    /**
     * Set only by Spring field injection, because the class has no setter or constructor for it,
     * so tests need a Spring context or reflection to provide a mapper.
     */
    @Autowired
    private AgentApplyMapper agentApplyMapper;


    @Override
    public List<AgentApply> getAllApplyByOpenid(AgentApply agentApply) {
        return agentApplyMapper.getAllApplyByOpenid(agentApply);
    }

    @Override
    public int getAllApplyCount(AgentApply agentApply) {
        return agentApplyMapper.getAllApplyCount(agentApply);
    }

    @Override
    public Integer addAgentApply(AgentApply agentApply) {
        return agentApplyMapper.addAgentApply(agentApply);
    }


    @Override
    public AgentApply getAgentApplyById(Integer applyId) {
        return agentApplyMapper.getAgentApplyById(applyId);
    }

    @Override
    public List<AgentApply> getAgentApplyByOpenId(String openId) {
        return agentApplyMapper.getAgentApplyByOpenId(openId);
    }

    @Override
    public Integer updateAgentApplyByApplyId(AgentApply apply) {
        return agentApplyMapper.updateAgentApplyByApplyId(apply);
    }
}
