/*
 * Exercises the admin order service on orders placed through CartService with rows from
 * OrderTestRows. It covers listing, counting and searching by part of the order id, and delivery
 * and status changes that check the stored old status. It also covers closing unpaid orders by
 * create time, and the payout run that credits agents and dealers once per order. Each test uses
 * fresh openids and product types, and filters results by its own buyer, so rows from earlier runs
 * don't disturb the assertions.
 */
package com.cyvetix.wechat.service.order;

import static com.cyvetix.wechat.service.order.OrderTestRows.fresh;
import static com.cyvetix.wechat.service.order.OrderTestRows.item;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.OrderUtil;
import com.cyvetix.wechat.core.entity.admin.ShopSystemRule;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.face.cart.CartService;
import com.cyvetix.wechat.face.order.AdminOrderService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AdminOrderServiceTest extends ShopContextTest {

	@Autowired
	private AdminOrderService admin;
	@Autowired
	private CartService cartService;
	@Autowired
	private OrderUtil orderUtil;
	@Autowired
	private DataSource dataSource;

	/**
	 * Builds an Order that carries only openid, order id, status and old status, the fields the
	 * admin calls read as filter or update target; every other field stays unset.
	 */
	private static Order of(String openid, String orderId, Integer status, Integer oldStatus) {
		Order order = new Order();
		order.setSalesOpenid(openid);
		order.setSalesOrderid(orderId);
		order.setSalesStatus(status);
		order.setOldStatus(oldStatus);
		return order;
	}

	/**
	 * Reads one order's current status; the unboxing throws if no order or no status comes back.
	 */
	private int status(String orderId) {
		return admin.selectOrderStatusByOrderId(orderId).getSalesStatus();
	}

	@Test
	public void theAdminListsSearchesAndHandlesOrders() throws Exception {
		OrderTestRows rows = new OrderTestRows(dataSource);
		String openid = fresh("buyer");
		rows.member(openid, 1, null, null);
		int milk = rows.product(1, 300);
		// first holds two items of 2 and 1 pieces at 300 each, total 900, with status 2; second
		// holds one piece with status 1.
		String first = OrderTestRows.order(cartService, openid, 2, item(milk, 1, 2, 300), item(milk, 1, 1, 300)).getSalesOrderid();
		String second = OrderTestRows.order(cartService, openid, 1, item(milk, 1, 1, 300)).getSalesOrderid();

		Order filter = of(openid, null, null, null);
		// Page size 1 limits the list only: the count still sees both orders, and getOrderNum on
		// an unpaged filter agrees.
		filter.getPage().setPageSize(1);
		assertEquals(asList(2, 2), asList(admin.selectShopOrderCount(filter), admin.getOrderNum(of(openid, null, null, null))));
		// With status 2 only first matches; its row carries the buyer nickname, item count 2 and
		// piece sum 3 (2 + 1).
		filter.setSalesStatus(2);
		Order listed = admin.selectShopOrder(filter).get(0);
		assertEquals(asList(first, "nick " + openid, 2, 3), asList(listed.getSalesOrderid(), listed.getUserNickname(),
				listed.getItemTotal(), listed.getItemSum()));
		// The search drops the first three characters of second's id and still finds it, so the id
		// search matches part of the id.
		assertEquals(second, admin.selectShopOrderByOrderId(of(null, second.substring(3), null, null)).get(0).getSalesOrderid());
		// 900 = 2 × 300 + 1 × 300, the amount OrderTestRows.order summed.
		assertEquals(Integer.valueOf(900), admin.getShopOrderByOrderId(first).getSalesAmount());
		assertEquals(asList(2, 2, openid), asList(admin.getShopOrderItemByOrderId(first).size(), admin.getItemsNumByOrderId(first).size(),
				admin.selectSalesOpenIdByOrderId(first)));

		Order deliver = of(null, first, 5, 1);
		deliver.setSalesPostNum("YT1");
		// Delivery needs oldStatus to equal the stored status: 1 fails because first is at 2, and
		// 2 then succeeds, setting status 5 and the post number.
		assertFalse(admin.deliverOrderByOrderId(deliver));
		deliver.setOldStatus(2);
		assertTrue(admin.deliverOrderByOrderId(deliver));
		assertEquals("YT1", admin.getShopOrderByOrderId(first).getSalesPostNum());

		// This update also checks the old status: null and 7 change nothing, and 5, set by the
		// delivery, changes one row to 8.
		assertEquals(asList(0, 0, 1), asList(admin.updateOrderStatusByOrderIdAndToStatus(of(null, first, 8, null)),
				admin.updateOrderStatusByOrderIdAndToStatus(of(null, first, 8, 7)), admin.updateOrderStatusByOrderIdAndToStatus(of(null, first, 8, 5))));
		// updateOrderStatusByOrderId sets the status with no check of the old one.
		assertTrue(admin.updateOrderStatusByOrderId(of(null, first, 12, null)));
		assertEquals(12, status(first));
		// detail, remark and, while unpaid, a cancel link signed with a random code
		assertEquals(3, orderUtil.orderStatusToOperation(1, second).size());
	}

	@Test
	public void unpaidOrdersExpire() throws Exception {
		OrderTestRows rows = new OrderTestRows(dataSource);
		String openid = fresh("buyer"), old, older, paid;
		int milk = rows.product(1, 300);
		// old and older are placed with status 1 and paid with status 2.
		old = OrderTestRows.order(cartService, openid, 1, item(milk, 1, 1, 300)).getSalesOrderid();
		older = OrderTestRows.order(cartService, openid, 1, item(milk, 1, 1, 300)).getSalesOrderid();
		paid = OrderTestRows.order(cartService, openid, 2, item(milk, 1, 1, 300)).getSalesOrderid();
		// Backdates the create dates: IF gives 3 minutes only for old's id, the first parameter,
		// and 10 minutes for older and paid.
		rows.jdbc.update("UPDATE tb_order SET sales_create_date = NOW() - INTERVAL IF(sales_orderid = ?, 3, 10) MINUTE"
				+ " WHERE sales_orderid IN (?, ?, ?)", old, old, older, paid);

		// A blank window uses the service's default cutoff. Both status-1 orders come back, oldest
		// first, but getOrderList returns only the 10-minute-old one. paid never appears in either
		// list.
		Order window = new Order();
		assertEquals(asList(older, old), ids(admin.getOrderByCreateTime(window), openid));
		assertEquals(asList(older), ids(admin.getOrderList(window), openid));
		// A 4-minute deadline keeps older (10 minutes old) and drops old (3 minutes old).
		window.setDeadline(4);
		assertEquals(asList(older), ids(admin.getOrderByCreateTime(window), openid));
		// Begin 5 minutes ago and end 1 minute ago bracket only old's create time, 3 minutes back.
		window.setBeginDate(new Date(System.currentTimeMillis() - 5 * 60000));
		window.setEndDate(new Date(System.currentTimeMillis() - 60000));
		assertEquals(asList(old), ids(admin.getOrderByCreateTimeAndFiveMinutes(window), openid));

		// Each update names two orders but changes one row: it sets the unpaid order to 0 and
		// leaves paid at 2, as the next line checks.
		assertEquals(Integer.valueOf(1), admin.updateOrderByOrderId(asList(older, paid)));
		assertEquals(Integer.valueOf(1), admin.updateOrderListStatus(asList(of(null, old, null, null), of(null, paid, null, null))));
		assertEquals(asList(0, 0, 2), asList(status(old), status(older), status(paid)));
	}

	/**
	 * Keeps only this buyer's orders, in the order the service returned them, so other runs' rows
	 * in the same table don't matter.
	 */
	private static List<String> ids(List<Order> orders, String openid) {
		return orders.stream().filter(o -> openid.equals(o.getSalesOpenid())).map(Order::getSalesOrderid).collect(Collectors.toList());
	}

	@Test
	public void signedOrdersPayTheirAgentAndDealerOnce() throws Exception {
		OrderTestRows rows = new OrderTestRows(dataSource);
		// One fresh number serves as both product type and template id, so flows from other runs
		// can't apply.
		int type = OrderTestRows.freshType();
		String buyer = fresh("buyer"), agentOpenid = fresh("agent");
		// The place, with role 7 and a starting amount of 100, is the dealer to be paid.
		int place = rows.insert("INSERT INTO tb_place_info (name, openid, role_id, amount) VALUES ('shop', ?, 7, 100)", fresh("place"));
		// The buyer has res type 2, the fresh template, and a dealer relation whose first dealer
		// is the place.
		rows.member(buyer, 2, type, rows.insert("INSERT INTO tb_dealer_relation (dealer_first, dealer_count) VALUES (?, 1)", place));
		// The buyer's agent earns 150 per piece of this product type.
		int agent = rows.agentOf(buyer, agentOpenid, type, type, 150);
		// A level-2 flow pays role 7 40 per piece.
		rows.jdbc.update("INSERT INTO tb_template_flow_info (template_id, flow_level, flow_type, flow_product_type, flow_money, flow_role_id)"
				+ " VALUES (?, 2, 1, ?, 40, 7)", type, type);
		int milk = rows.product(type, 300);
		// A 3-piece order at status 12, with a rebate row of 450 at status 1.
		String order = OrderTestRows.order(cartService, buyer, 12, item(milk, type, 3, 300)).getSalesOrderid();
		rows.jdbc.update("INSERT INTO tb_reback_info (order_id, money, status) VALUES (?, 450, 1)", order);

		List<Order> due = admin.selectOrderByIntegral(of(buyer, null, 12, null));
		assertEquals(1, due.get(0).getOrderItemList().size());
		// Passes the rule with id 120 as the payout rule.
		admin.updateOrderIntegral(due.get(0), admin.getReluByRid(120));
		// Traced: agent income 3 × 150 = 450, a cash log of 450, place 100 + 3 × 40 = 220, and a
		// sales log of 3 pieces.
		assertEquals(asList(450, 450, 220, 3), asList(rows.intOf("SELECT user_income FROM tb_member WHERE user_id = ?", agent),
				rows.intOf("SELECT cash_logs_num FROM tb_cash_log WHERE cash_logs_orderid = ?", order),
				rows.intOf("SELECT amount FROM tb_place_info WHERE id = ?", place),
				rows.intOf("SELECT sales_num FROM tb_sales_log WHERE sales_user_open_id = ?", agentOpenid)));
		// The rebate row moves to status 2 with its money unchanged.
		assertEquals(asList(450, 2), asList(admin.selectOrderRebackByOrderId(order).get(0).getMoney(),
				admin.selectOrderRebackByOrderId(order).get(0).getStatus()));
		// The handled order no longer shows as due, so a later run can't pay it twice.
		assertTrue(admin.selectOrderByIntegral(of(buyer, null, 12, null)).isEmpty());

		String stranger = fresh("buyer");
		// A member with no template and no dealers: the run takes the order off the due list but
		// writes no cash log.
		rows.member(stranger, 2, null, null);
		String alone = OrderTestRows.order(cartService, stranger, 12, item(milk, type, 1, 300)).getSalesOrderid();
		admin.updateOrderIntegral(admin.selectOrderByIntegral(of(stranger, null, null, null)).get(0), admin.getReluByRid(120));
		assertTrue(admin.selectOrderByIntegral(of(stranger, null, null, null)).isEmpty());
		assertEquals(Integer.valueOf(0), rows.intOf("SELECT COUNT(*) FROM tb_cash_log WHERE cash_logs_orderid = ?", alone));

		// bound through a place code without a template: the dealer is paid by the template of rule 120
		String bound = fresh("buyer");
		// bound has res type 3, no template, and the same place as first dealer.
		rows.member(bound, 3, null, rows.insert("INSERT INTO tb_dealer_relation (dealer_first, dealer_count) VALUES (?, 1)", place));
		// A level-1 flow of 30 per piece. Setting rule 120's ruleNum to the fresh type makes this
		// template pay for bound's order.
		rows.jdbc.update("INSERT INTO tb_template_flow_info (template_id, flow_level, flow_type, flow_product_type, flow_money, flow_role_id)"
				+ " VALUES (?, 1, 1, ?, 30, 7)", type, type);
		OrderTestRows.order(cartService, bound, 12, item(milk, type, 2, 300));
		ShopSystemRule rule = admin.getReluByRid(120);
		rule.setRuleNum(type);
		admin.updateOrderIntegral(admin.selectOrderByIntegral(of(bound, null, null, null)).get(0), rule);
		// Two pieces at 30 raise the place from 220 to 280, so only the level-1 flow applied;
		// level 2's 40 would have given 300.
		assertEquals(Integer.valueOf(280), rows.intOf("SELECT amount FROM tb_place_info WHERE id = ?", place));
	}
}
