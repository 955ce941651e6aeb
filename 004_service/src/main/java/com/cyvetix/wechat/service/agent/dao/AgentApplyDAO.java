package com.cyvetix.wechat.service.agent.dao;

import com.cyvetix.wechat.core.entity.agent.AgentApply;

import java.util.List;

/**
 * Data access for agent applications. The list and count queries take the same AgentApply, which
 * serves as the filter for both.
 */
public interface AgentApplyDAO {


    List<AgentApply> getAllApplyByOpenid(AgentApply agentApply);
    int getAllApplyCount(AgentApply agentApply);

    /**
     * 添加申请
     * @param agentApply
     */
    Integer addAgentApply(AgentApply agentApply);

    /**
     * 根据申请id查询申请
     *
     * @param applyId
     * @return
     */
    AgentApply getAgentApplyById(Integer applyId);

    /**
     * 根据openid查询申请
     * @param openId
     * @return
     */
    List<AgentApply> getAgentApplyByOpenId(String openId);
    /**
     * 更新申请
     * @param apply
     * @return
     */
    Integer updateAgentApplyByApplyId(AgentApply apply);

}
