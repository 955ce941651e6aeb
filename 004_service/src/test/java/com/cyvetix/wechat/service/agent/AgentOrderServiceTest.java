/*
 * Checks the order list an agent sees for the members linked to it, and how a buyer's paid order
 * is found and locked. Members, relations and orders come from MemberFixture under unique openids.
 * Cash-log and rebate rows are added with raw SQL so the list can show how many of each belong to
 * an order. Paging is driven through the Page object inside AgentOrderDto.
 */
package com.cyvetix.wechat.service.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.agent.AgentOrderDto;
import com.cyvetix.wechat.face.agent.AgentOrderService;
import com.cyvetix.wechat.service.member.MemberFixture;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AgentOrderServiceTest extends MemberFixture {

	@Autowired
	private AgentOrderService agentOrderService;

	/**
	 * Builds a list query; the DTO already holds a Page object, so only its number and size are
	 * set.
	 */
	private static AgentOrderDto query(String openid, int pageNumber, int pageSize) {
		AgentOrderDto dto = new AgentOrderDto();
		dto.setOrderOpenid(openid);
		dto.getPage().setPageNumber(pageNumber);
		dto.getPage().setPageSize(pageSize);
		return dto;
	}

	@SuppressWarnings("unchecked")
	private List<AgentOrderDto> list(AgentOrderDto dto) {
		// The service returns a map, and the list sits under "orderList" untyped, hence the
		// unchecked cast.
		return (List<AgentOrderDto>) agentOrderService.getOrderListAndCountByOpenid(dto).get("orderList");
	}

	@Test
	public void anAgentSeesThePaidOrdersOfTheMembersTheyBroughtIn() {
		String agent = fresh("agent"), d1 = fresh("d1"), d2 = fresh("d2"), stranger = fresh("x");
		int agentId = member(agent, 2, 0, 0);
		int d1Id = member(d1, 1, 0, 0);
		member(d2, 1, 0, 0);
		member(stranger, 1, 0, 0);
		// Links both d1 and d2 to the agent; the stranger stays unlinked.
		relation(d1, agentId);
		relation(d2, agentId);
		String o1 = fresh("o1"), o2 = fresh("o2"), o3 = fresh("o3");
		// o1 is a status-2 order worth 150 integral with two items of 2 and 3 pieces.
		order(o1, d1, 2, 150, 2, 3);
		order(o2, d1, 1, 90, 1); // awaiting payment
		order(o3, d2, 12, 60, 1);
		order(fresh("o4"), stranger, 2, 70, 1);
		jdbc().update("INSERT INTO tb_cash_log (cash_logs_openid, cash_logs_num, cash_logs_type, cash_logs_res_type,"
				+ " cash_logs_orderid) VALUES (?, 150, 1, 4, ?)", agent, o1);
		jdbc().update("INSERT INTO tb_reback_info (order_id, from_openid, to_openid, money, status) VALUES (?, ?, ?, 150, 1)", o1, d1, agent);

		List<AgentOrderDto> orders = list(query(agent, 1, 10));
		// Only o1 and o3 are listed: o2 is still status 1 and o4 belongs to an unlinked member.
		assertEquals(2, orders.size());
		// o3, written last, comes first.
		assertEquals(o3, orders.get(0).getOrderId());
		AgentOrderDto first = orders.get(1);
		assertEquals(o1, first.getOrderId());
		assertEquals(Integer.valueOf(d1Id), first.getUserId());
		assertEquals(d1, first.getOrderOpenid());
		assertEquals("nick%20" + d1, first.getUserNickName());
		assertEquals("receiver " + o1, first.getOrderName());
		assertEquals(Integer.valueOf(150), first.getOrderIntegral());
		// A count of cash-log rows for the order (one), not their amount of 150.
		assertEquals(Integer.valueOf(1), first.getCashLogsNum());
		assertEquals(Integer.valueOf(1), first.getRebackStatus());
		assertEquals(2, first.getOrderItemList().size());
		assertEquals(Integer.valueOf(3), first.getOrderItemList().get(1).getItemNum());
		assertEquals(Integer.valueOf(0), orders.get(0).getCashLogsNum());
		// o3 has no rebate row, so its status stays null while its cash-log count is 0.
		assertNull(orders.get(0).getRebackStatus());

		// Page 2 of size 1 skips o3 and holds only o1.
		List<AgentOrderDto> second = list(query(agent, 2, 1));
		assertEquals(1, second.size());
		assertEquals(o1, second.get(0).getOrderId());
		// The count is 2 whatever page is asked for.
		assertEquals(2, agentOrderService.getOrderListAndCountByOpenid(query(agent, 2, 1)).get("orderCount"));
		assertEquals(Integer.valueOf(2), agentOrderService.getAgentOrderCountByUserId(query(agent, 1, 10)));
		// Without an openid the service returns an empty map, not a zero count.
		assertTrue(agentOrderService.getOrderListAndCountByOpenid(query(null, 1, 10)).isEmpty());

		// 5 = 2 + 3 from o1's items; the item of unpaid o2 is not counted.
		assertEquals(Integer.valueOf(5), agentOrderService.getProductCountByOpenId(d1));
		// The order count does include unpaid o2, giving 2.
		assertEquals(Integer.valueOf(2), agentOrderService.selectCountOrderByOpenId(d1));
	}

	@Test
	public void aPaidOrderIsBoundOnce() {
		String buyer = fresh("buyer");
		String unpaid = fresh("o"), paid = fresh("o"), later = fresh("o");
		order(unpaid, buyer, 1, 0, 1);
		order(paid, buyer, 2, 0, 1);
		order(later, buyer, 5, 0, 1);
		// Only the status-2 order is picked; the status-1 one is skipped.
		assertEquals(paid, agentOrderService.getPayedOrderByOpenId(buyer));
		assertEquals(Integer.valueOf(1), agentOrderService.updateOrderLockTypeByOrderId(paid));
		// A second lock of the same order changes nothing and returns 0.
		assertEquals(Integer.valueOf(0), agentOrderService.updateOrderLockTypeByOrderId(paid));
		// Once o2 is locked, the status-5 order is the one returned.
		assertEquals(later, agentOrderService.getPayedOrderByOpenId(buyer));
		agentOrderService.updateOrderLockTypeByOrderId(later);
		// With both locked, null is returned.
		assertNull(agentOrderService.getPayedOrderByOpenId(buyer));
	}
}
