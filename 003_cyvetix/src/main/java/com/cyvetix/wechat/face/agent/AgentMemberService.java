/*
 * Declares member-side queries keyed by openid: order counts by status, agent member details and
 * pending income. It also declares member details built from a Member.
 */
package com.cyvetix.wechat.face.agent;

import com.cyvetix.wechat.core.entity.agent.AgentMemberDto;
import com.cyvetix.wechat.core.entity.member.Member;
import java.util.List;
import java.util.Map;

public interface AgentMemberService {

	List<Map<String, Integer>> getMyOrderStatusCount(String openid);

	AgentMemberDto getAgentMemberInfo(String openid);

	Integer getWillIncomeByOpenId(String openid);

	AgentMemberDto getMemberInfo(Member member);
}
