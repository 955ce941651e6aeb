package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.agent.AgentApply;

import java.util.List;

/**
 * Agent application records. getAllApplyByOpenid and getAllApplyCount take the same AgentApply
 * filter, so build a page and its total from one object.
 */
public interface AgentApplyMapper {
	
	/**
	 * 根据openid查所有的申请列表
	 * @param applyFindById
	 * @return
	 */
	public List<AgentApply> getAllApplyByOpenid(AgentApply applyFindById);
	
	/**
	 * 根据openid查所有的申请列表总数
	 * @param applyFindById
	 * @return
	 */
	public int getAllApplyCount(AgentApply applyFindById);
	
	/**
	 * 添加代理审核申请表
	 * @param agentApply
	 * @return
	 */
	public Integer addAgentApply(AgentApply agentApply);
	
	/**
	 * 根据id查申请表
	 * @param apply_id
	 * @return
	 */
	public AgentApply getAgentApplyById(Integer apply_id);
	/**
	 * 根据openId查申请表
	 * @param openId
	 * @return
	 */
	public List<AgentApply> getAgentApplyByOpenId(String openId);
	
	/**
	 * 修改申请表
	 * @param agentApply
	 * @return
	 */
	public Integer updateAgentApplyByApplyId(AgentApply agentApply);
}
