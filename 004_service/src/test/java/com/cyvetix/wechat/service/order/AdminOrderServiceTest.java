package com.cyvetix.wechat.service.order;

import static com.cyvetix.wechat.service.order.OrderTestRows.fresh;
import static com.cyvetix.wechat.service.order.OrderTestRows.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.OrderUtil;
import com.cyvetix.wechat.core.entity.admin.ShopSystemRule;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.order.OrderRebackMoney;
import com.cyvetix.wechat.face.cart.CartService;
import com.cyvetix.wechat.face.order.AdminOrderService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AdminOrderServiceTest extends ShopContextTest {

	@Autowired
	private AdminOrderService adminOrderService;
	@Autowired
	private CartService cartService;
	@Autowired
	private OrderUtil orderUtil;
	@Autowired
	private DataSource dataSource;
	private OrderTestRows rows;

	@Before
	public void setUp() {
		rows = new OrderTestRows(dataSource);
	}

	private Order byOpenid(String openid) {
		Order filter = new Order();
		filter.setSalesOpenid(openid);
		return filter;
	}

	@Test
	public void theAdminListsSearchesAndHandlesOrders() throws Exception {
		String openid = fresh("buyer");
		rows.member(openid, 1, null, null);
		int milk = rows.product(1, 300);
		Order first = OrderTestRows.order(cartService, openid, 2, item(milk, 1, 2, 300), item(milk, 1, 1, 300));
		Order second = OrderTestRows.order(cartService, openid, 1, item(milk, 1, 1, 300));

		Order filter = byOpenid(openid);
		filter.getPage().setPageSize(1);
		assertEquals(Integer.valueOf(2), adminOrderService.selectShopOrderCount(filter));
		assertEquals(Integer.valueOf(2), adminOrderService.getOrderNum(byOpenid(openid)));
		filter.setSalesStatus(2);
		List<Order> listed = adminOrderService.selectShopOrder(filter);
		assertEquals(first.getSalesOrderid(), listed.get(0).getSalesOrderid());
		assertEquals("nick " + openid, listed.get(0).getUserNickname());
		assertEquals(Integer.valueOf(2), listed.get(0).getItemTotal());
		assertEquals(Integer.valueOf(3), listed.get(0).getItemSum());
		Order part = new Order();
		part.setSalesOrderid(second.getSalesOrderid().substring(3));
		assertEquals(second.getSalesOrderid(), adminOrderService.selectShopOrderByOrderId(part).get(0).getSalesOrderid());
		assertEquals(Integer.valueOf(900), adminOrderService.getShopOrderByOrderId(first.getSalesOrderid()).getSalesAmount());
		assertEquals(2, adminOrderService.getShopOrderItemByOrderId(first.getSalesOrderid()).size());
		assertEquals("SKU" + milk, adminOrderService.getItemsNumByOrderId(first.getSalesOrderid()).get(0).getProduectRemark());
		assertEquals(openid, adminOrderService.selectSalesOpenIdByOrderId(first.getSalesOrderid()));

		Order deliver = new Order();
		deliver.setSalesOrderid(first.getSalesOrderid());
		deliver.setSalesPostFirm("yto");
		deliver.setSalesPostNum("YT1");
		deliver.setSalesStatus(5);
		deliver.setOldStatus(1);
		assertFalse(adminOrderService.deliverOrderByOrderId(deliver));
		deliver.setOldStatus(2);
		assertTrue(adminOrderService.deliverOrderByOrderId(deliver));
		Order sent = adminOrderService.getShopOrderByOrderId(first.getSalesOrderid());
		assertEquals("YT1", sent.getSalesPostNum());
		assertEquals(Integer.valueOf(5), adminOrderService.selectOrderStatusByOrderId(first.getSalesOrderid()).getSalesStatus());
		deliver.setSalesPostNum("YT2");
		deliver.setOldStatus(5);
		assertEquals(Integer.valueOf(1), adminOrderService.updateOrderDeliver(deliver));
		assertEquals("YT2", adminOrderService.getShopOrderByOrderId(first.getSalesOrderid()).getSalesPostNum());

		Order status = new Order();
		status.setSalesOrderid(first.getSalesOrderid());
		status.setSalesStatus(8);
		assertEquals(Integer.valueOf(0), adminOrderService.updateOrderStatusByOrderIdAndToStatus(status));
		status.setOldStatus(7);
		assertEquals(Integer.valueOf(0), adminOrderService.updateOrderStatusByOrderIdAndToStatus(status));
		status.setOldStatus(5);
		assertEquals(Integer.valueOf(1), adminOrderService.updateOrderStatusByOrderIdAndToStatus(status));
		status.setSalesStatus(12);
		status.setOldStatus(null);
		assertTrue(adminOrderService.updateOrderStatusByOrderId(status));
		assertEquals(Integer.valueOf(12), adminOrderService.selectOrderStatusByOrderId(first.getSalesOrderid()).getSalesStatus());
		assertTrue(adminOrderService.updateOrderAdminRemarkByOrderId("call first", first.getSalesOrderid(), 3));
		assertEquals(Integer.valueOf(3), adminOrderService.getShopOrderByOrderId(first.getSalesOrderid()).getSalesColorType());

		rows.jdbc.update("INSERT INTO tb_reback_info (order_id, to_openid, user_type, money, status) VALUES (?, 'agent', 1, 450, 1)",
				first.getSalesOrderid());
		List<OrderRebackMoney> rebates = adminOrderService.selectOrderRebackByOrderId(first.getSalesOrderid());
		assertEquals(Integer.valueOf(450), rebates.get(0).getMoney());
		// detail, remark and, while unpaid, a cancel link signed with a random code
		assertEquals(3, orderUtil.orderStatusToOperation(1, second.getSalesOrderid()).size());
	}

	@Test
	public void unpaidOrdersExpire() throws Exception {
		String openid = fresh("buyer");
		int milk = rows.product(1, 300);
		Order old = OrderTestRows.order(cartService, openid, 1, item(milk, 1, 1, 300));
		Order older = OrderTestRows.order(cartService, openid, 1, item(milk, 1, 1, 300));
		Order paid = OrderTestRows.order(cartService, openid, 2, item(milk, 1, 1, 300));
		Order fresh = OrderTestRows.order(cartService, openid, 1, item(milk, 1, 1, 300));
		rows.jdbc.update("UPDATE tb_order SET sales_create_date = NOW() - INTERVAL 3 MINUTE WHERE sales_orderid = ?", old.getSalesOrderid());
		rows.jdbc.update("UPDATE tb_order SET sales_create_date = NOW() - INTERVAL 10 MINUTE WHERE sales_orderid IN (?, ?)",
				older.getSalesOrderid(), paid.getSalesOrderid());

		assertEquals(Arrays.asList(older.getSalesOrderid(), old.getSalesOrderid()), ids(adminOrderService.getOrderByCreateTime(new Order()), openid));
		assertEquals(Arrays.asList(older.getSalesOrderid()), ids(adminOrderService.getOrderList(new Order()), openid));
		Order twoMinutes = new Order();
		twoMinutes.setDeadline(4);
		assertEquals(Arrays.asList(older.getSalesOrderid()), ids(adminOrderService.getOrderByCreateTime(twoMinutes), openid));
		Order between = new Order();
		between.setBeginDate(new Date(System.currentTimeMillis() - 5 * 60000));
		between.setEndDate(new Date(System.currentTimeMillis() - 60000));
		assertEquals(Arrays.asList(old.getSalesOrderid()), ids(adminOrderService.getOrderByCreateTimeAndFiveMinutes(between), openid));

		assertEquals(Integer.valueOf(2), adminOrderService.updateOrderByOrderId(Arrays.asList(older.getSalesOrderid(), paid.getSalesOrderid(), old.getSalesOrderid())));
		assertEquals(Integer.valueOf(1), adminOrderService.updateOrderListStatus(Arrays.asList(fresh, paid)));
		assertEquals(Integer.valueOf(0), adminOrderService.selectOrderStatusByOrderId(fresh.getSalesOrderid()).getSalesStatus());
		assertEquals(Integer.valueOf(2), adminOrderService.selectOrderStatusByOrderId(paid.getSalesOrderid()).getSalesStatus());
	}

	private static List<String> ids(List<Order> orders, String openid) {
		return orders.stream().filter(o -> openid.equals(o.getSalesOpenid())).map(Order::getSalesOrderid).collect(Collectors.toList());
	}

	@Test
	public void signedOrdersPayTheirAgentAndDealerOnce() throws Exception {
		int type = 1000 + (int) (System.nanoTime() % 100000), template = type;
		String buyer = fresh("buyer"), agentOpenid = fresh("agent"), placeOpenid = fresh("place");
		int agent = rows.member(agentOpenid, 2, null, null);
		int place = rows.insert("INSERT INTO tb_place_info (name, openid, role_id, amount) VALUES ('shop', ?, 7, 100)", placeOpenid);
		int dealers = rows.insert("INSERT INTO tb_dealer_relation (dealer_first, dealer_count) VALUES (?, 1)", place);
		rows.member(buyer, 2, template, dealers);
		rows.jdbc.update("INSERT INTO tb_wd_relation (openid, wd_first, wd_count) VALUES (?, ?, 1)", buyer, agent);
		rows.jdbc.update("INSERT INTO tb_template_flow_info (template_id, flow_level, flow_type, flow_product_type, flow_money, flow_role_id)"
				+ " VALUES (?, 1, 2, ?, 150, NULL), (?, 2, 1, ?, 40, 7)", template, type, template, type);
		int milk = rows.product(type, 300);
		Order order = OrderTestRows.order(cartService, buyer, 12, item(milk, type, 3, 300));
		rows.jdbc.update("INSERT INTO tb_reback_info (order_id, to_openid, money, status) VALUES (?, ?, 450, 1)", order.getSalesOrderid(), agentOpenid);

		Order signed = byOpenid(buyer);
		signed.setSalesStatus(12);
		List<Order> due = adminOrderService.selectOrderByIntegral(signed);
		assertEquals(1, due.size());
		assertEquals(1, due.get(0).getOrderItemList().size());
		ShopSystemRule rule = adminOrderService.getReluByRid(120);
		adminOrderService.updateOrderIntegral(due.get(0), rule);

		assertEquals(Integer.valueOf(450), rows.intOf("SELECT user_income FROM tb_member WHERE user_id = ?", agent));
		assertEquals(Integer.valueOf(450), rows.intOf("SELECT cash_logs_num FROM tb_cash_log WHERE cash_logs_orderid = ?", order.getSalesOrderid()));
		assertEquals(Integer.valueOf(220), rows.intOf("SELECT amount FROM tb_place_info WHERE id = ?", place));
		assertEquals(Integer.valueOf(120), rows.intOf("SELECT nums FROM tb_place_logs WHERE place_id = ?", place));
		assertEquals(Integer.valueOf(3), rows.intOf("SELECT sales_num FROM tb_sales_log WHERE sales_user_open_id = ? AND sales_product_type = ?", agentOpenid, type));
		assertEquals(Integer.valueOf(2), adminOrderService.selectOrderRebackByOrderId(order.getSalesOrderid()).get(0).getStatus());
		assertTrue(adminOrderService.selectOrderByIntegral(signed).isEmpty());

		String stranger = fresh("buyer");
		rows.member(stranger, 2, null, null);
		Order alone = OrderTestRows.order(cartService, stranger, 12, item(milk, type, 1, 300));
		adminOrderService.updateOrderIntegral(adminOrderService.selectOrderByIntegral(byOpenid(stranger)).get(0), rule);
		assertTrue(adminOrderService.selectOrderByIntegral(byOpenid(stranger)).isEmpty());
		assertEquals(Integer.valueOf(0), rows.intOf("SELECT COUNT(*) FROM tb_cash_log WHERE cash_logs_orderid = ?", alone.getSalesOrderid()));
	}
}
