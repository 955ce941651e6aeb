/*
 * Checks the agent's member page: order counts per status tab, income still to come from pending
 * rebates, and the agent-apply read flag. Rows are written through MemberFixture helpers and raw
 * SQL under openids made unique by fresh(). Each test then reads them back through
 * AgentMemberService with the Member loaded by MemberService.
 */
package com.cyvetix.wechat.service.agent;

import static org.junit.Assert.assertEquals;

import com.cyvetix.wechat.core.entity.agent.AgentMemberDto;
import com.cyvetix.wechat.core.entity.agent.OrderStatusDto;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.face.agent.AgentMemberService;
import com.cyvetix.wechat.face.member.MemberService;
import com.cyvetix.wechat.service.member.MemberFixture;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AgentMemberServiceTest extends MemberFixture {

	@Autowired
	private AgentMemberService agentMemberService;
	@Autowired
	private MemberService memberService;

	/**
	 * Writes one rebate to the given openid under a fresh order id, always from 'buyer' with
	 * user_type 1 and role_id 99; only the money and status vary.
	 */
	private void reback(String to, int money, int status) {
		jdbc().update("INSERT INTO tb_reback_info (order_id, from_openid, to_openid, money, status, user_type, role_id)"
				+ " VALUES (?, 'buyer', ?, ?, ?, 1, 99)", fresh("o"), to, money, status);
	}

	@Test
	public void anAgentSeesOrderCountsPerTabAndTheIncomeStillToCome() {
		String openid = fresh("agent");
		// The asserts below show this member gets identity 2, 40 surplus integral and 800 income.
		int id = member(openid, 2, 40, 800);
		// Five orders: two with status 1 and one each with 2, 4 and 12.
		for (int status : new int[] { 1, 1, 2, 4, 12 }) {
			order(fresh("o"), openid, status, 0, 1);
		}
		reback(openid, 300, 1);
		reback(openid, 200, 1);
		reback(openid, 999, 2); // paid out already
		// Two apply rows for the same openid: the first unread with status 2, the second read with
		// status 1.
		jdbc().update("INSERT INTO tb_agent_apply (apply_openid, apply_is_read, apply_status) VALUES (?, 0, 2), (?, 1, 1)", openid, openid);

		AgentMemberDto dto = agentMemberService.getMemberInfo(memberService.getMemberByUserOpenId(openid));
		OrderStatusDto tabs = dto.getOrderStatusDto();
		// The four tabs add up to 4 while the total below is 5, so one of the five orders falls
		// into no tab.
		assertEquals(2, tabs.getPayCount());
		assertEquals(1, tabs.getDeliverCount());
		assertEquals(1, tabs.getFinishCount());
		assertEquals(0, tabs.getDeliveredCount());
		assertEquals(5, tabs.getAllCount());
		assertEquals(Integer.valueOf(2), dto.getUserIdentity());
		// 500 = 300 + 200 from the two status-1 rebates; the status-2 rebate of 999 is left out.
		assertEquals(500, dto.getWillIncome());
		assertEquals(Integer.valueOf(800), dto.getUserIncome());
		// The nickname is compared in its percent-encoded form, with "%20" left as is.
		assertEquals("nick%20" + openid, dto.getUserNickname());

		AgentMemberDto info = agentMemberService.getAgentMemberInfo(openid);
		assertEquals(Integer.valueOf(id), info.getUserId());
		assertEquals(Integer.valueOf(40), info.getUserSurplusIntegral());
		// The expected flag is that of the second apply row (read 1, status 1).
		assertEquals(Integer.valueOf(1), info.getApplyIsRead());
		assertEquals(500, info.getWillIncome());

		List<Map<String, Integer>> rows = agentMemberService.getMyOrderStatusCount(openid);
		// Four rows, one per distinct status 1, 2, 4 and 12; the first is status 1 with its two
		// orders.
		assertEquals(4, rows.size());
		assertEquals(Integer.valueOf(1), rows.get(0).get("salesStatus"));
		assertEquals(Integer.valueOf(2), rows.get(0).get("countAmount"));
		assertEquals(Integer.valueOf(500), agentMemberService.getWillIncomeByOpenId(openid));
		// An openid with no rebates gives 0, not null.
		assertEquals(Integer.valueOf(0), agentMemberService.getWillIncomeByOpenId(fresh("nobody")));
	}

	@Test
	public void onlyIdentityTwoGetsIncomeToCome() {
		String openid = fresh("plain");
		member(openid, 1, 0, 0);
		reback(openid, 300, 1);
		Member member = memberService.getMemberByUserOpenId(openid);
		AgentMemberDto dto = agentMemberService.getMemberInfo(member);
		assertEquals(Integer.valueOf(1), dto.getUserIdentity());
		// Identity 1 gets 0 income to come, even with a pending 300 rebate.
		assertEquals(0, dto.getWillIncome());
		assertEquals(0, dto.getOrderStatusDto().getAllCount());
		// With identity and income cleared on the Member, the DTO falls back to identity 1 and
		// income 0.
		member.setUserIdentity(null);
		member.setUserIncome(null);
		dto = agentMemberService.getMemberInfo(member);
		assertEquals(Integer.valueOf(1), dto.getUserIdentity());
		assertEquals(Integer.valueOf(0), dto.getUserIncome());
	}
}
