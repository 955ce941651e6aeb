/*
 * Tests the message queue service and the ERP order sync. A message names a bean and a method to
 * run with an order id. run stores a message, sees it waiting, handles it with updateMessageOne
 * and returns the stored row holding the send flag, status and error text. The ERP tests push,
 * ship and return paid orders and read them back from an HTTP service, which must be running at
 * the URL in the properties resource.
 */
package com.cyvetix.wechat.service.mq;

import static com.cyvetix.wechat.service.order.OrderTestRows.fresh;
import static com.cyvetix.wechat.service.order.OrderTestRows.item;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvetix.wechat.core.entity.mq.MQMessage;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.face.cart.CartService;
import com.cyvetix.wechat.face.mq.EfastOrderService;
import com.cyvetix.wechat.face.mq.MQSerivce;
import com.cyvetix.wechat.face.order.AdminOrderService;
import com.cyvetix.wechat.service.ShopContextTest;
import com.cyvetix.wechat.service.order.OrderTestRows;
import com.cyvetix.wechat.tools.HttpClient431Util;
import com.cyvetix.wechat.tools.PropertiesUtils;

import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The ERP sync needs the ERP stand-in (stubs/erp.py, started by bin/stubs). */
public class MQSerivceTest extends ShopContextTest {

	/**
	 * Read once per class; the return test posts to this URL directly to fetch return details.
	 */
	private static final String EFAST_URL = PropertiesUtils.readValue(MQSerivceTest.class.getResourceAsStream("/efast.properties"), "efast.url");

	@Autowired
	private MQSerivce mq;
	@Autowired
	private CartService cartService;
	@Autowired
	private EfastOrderService erp;
	@Autowired
	private AdminOrderService admin;
	@Autowired
	private DataSource dataSource;
	/**
	 * Built in setUp because it needs the injected data source, which is not set when the test
	 * instance is constructed.
	 */
	private OrderTestRows rows;

	@Before
	public void setUp() {
		rows = new OrderTestRows(dataSource);
	}

	/**
	 * Stores a message asking that bean's method to run for the order id; the insert fills the
	 * service id that waiting compares by.
	 */
	private MQMessage stored(String orderId, String bean, String method) {
		MQMessage message = new MQMessage();
		message.setServiceToMessage(orderId);
		message.setServiceHandlerObjectName(bean);
		message.setServiceHandlerMethodName(method);
		assertTrue(mq.insertMQMessage(message));
		return message;
	}

	/**
	 * True while the message is among those not yet handled.
	 */
	private boolean waiting(MQMessage message) {
		return mq.selectWaitHandlerMessage().stream().anyMatch(m -> m.getServiceId().equals(message.getServiceId()));
	}

	/** Stores the message, which then waits, and runs it; gives the stored row, which then holds the outcome. */
	private Map<String, Object> run(String orderId, String bean, String method) {
		MQMessage message = stored(orderId, bean, method);
		assertEquals(true, waiting(message));
		// After handling, the message leaves the waiting list whatever the outcome, failures
		// included.
		assertTrue(mq.updateMessageOne(message));
		assertEquals(false, waiting(message));
		return rows.jdbc.queryForMap("SELECT * FROM tb_mq_message WHERE service_id = ?", message.getServiceId());
	}

	/**
	 * Runs the cart service's handler; in these tests status 1 means it took effect and 2 means it
	 * did not.
	 */
	private Object status(String orderId, String method) {
		Map<String, Object> row = run(orderId, "cartServiceImpl", method);
		assertEquals(1, row.get("service_is_send"));
		return row.get("service_status");
	}

	@Test
	public void aPaidOrderMessageTakesStockAndPaysTheAgentOnce() throws Exception {
		// A fresh product type keeps this test's rebate settings apart from those of other tests.
		int type = OrderTestRows.freshType();
		String buyer = fresh("buyer"), agentOpenid = fresh("agent");
		rows.member(buyer, 2, type, null);
		rows.agentOf(buyer, agentOpenid, type, type, 150, type + 1, 10);
		int milk = rows.product(type, 300), spoon = rows.product(type + 1, 20);
		// Milk is on two lines (2 and 1), so stock and rebate must add up per product: 3 milk and
		// 1 spoon.
		String order = OrderTestRows.order(cartService, buyer, 2, item(milk, type, 2, 300), item(spoon, type + 1, 1, 20),
				item(milk, type, 1, 300)).getSalesOrderid();

		// The first run succeeds, raises the sales numbers and writes one rebate row for the
		// agent.
		assertEquals(1, status(order, "supdateStateByOrderId"));
		String sold = "SELECT product_salesnum FROM tb_product WHERE product_id = ?";
		assertEquals(asList(3, 1), asList(rows.intOf(sold, milk), rows.intOf(sold, spoon)));
		assertEquals("[" + agentOpenid + ", 460]", // 3 x 150 + 1 x 10
				rows.jdbc.queryForMap("SELECT to_openid, money FROM tb_reback_info WHERE order_id = ?", order).values().toString());
		// A second run for the same order gives status 2 and adds no rebate row, so the agent is
		// paid once.
		assertEquals(2, status(order, "supdateStateByOrderId"));
		assertEquals(Integer.valueOf(1), rows.intOf("SELECT COUNT(*) FROM tb_reback_info WHERE order_id = ?", order));
	}

	@Test
	public void handlerFaultsAreRecordedAndConsumersPayNoOne() throws Exception {
		// Marked as sent through the batch update, the message leaves the waiting list without
		// being run.
		MQMessage marked = stored(fresh("SO"), "cartServiceImpl", "supdateStateByOrderId");
		marked.setServiceIsSend(1);
		assertEquals(Integer.valueOf(1), mq.updateBatchMessage(asList(marked)));
		assertEquals(false, waiting(marked));
		// An unknown method is recorded with its name in the error text; an unknown bean gives
		// status 2.
		assertTrue(run(fresh("SO"), "cartServiceImpl", "noSuchMethod").get("service_error_message").toString().contains("noSuchMethod"));
		assertEquals(2, run(fresh("SO"), "noSuchBean", "supdateStateByOrderId").get("service_status"));
		// An order id that doesn't exist also gives status 2.
		assertEquals(2, status(fresh("SO"), "supdateStateByOrderId"));
		String buyer = fresh("buyer");
		// A buyer set up with no agent: the order is handled with status 1, but no rebate is
		// written.
		rows.member(buyer, 1, null, null);
		String order = OrderTestRows.order(cartService, buyer, 2, item(rows.product(1, 300), 1, 1, 300)).getSalesOrderid();
		assertEquals(1, status(order, "supdateStateByOrderId"));
		assertEquals(Integer.valueOf(0), rows.intOf("SELECT COUNT(*) FROM tb_reback_info WHERE order_id = ?", order));
	}

	private static MQMessage message(String orderId, String other) {
		MQMessage message = new MQMessage();
		message.setServiceToMessage(orderId);
		message.setServiceOtherMessage(other);
		return message;
	}

	/**
	 * Places an order of 3 milk units over two lines, 900 in total, and pushes it to the ERP when
	 * pushAs is given.
	 */
	private String paidOrder(String pushAs) throws Exception {
		int milk = rows.product(1, 300);
		String id = OrderTestRows.order(cartService, fresh("buyer"), 2, item(milk, 1, 2, 300), item(milk, 1, 1, 300)).getSalesOrderid();
		if (pushAs != null) {
			assertTrue(erp.addOrderInfoToEfast(message(id, pushAs)));
		}
		return id;
	}

	/**
	 * Sets only the order's status.
	 */
	private void setStatus(String orderId, int status) {
		Order order = new Order();
		order.setSalesOrderid(orderId);
		order.setSalesStatus(status);
		admin.updateOrderStatusByOrderId(order);
	}

	@Test
	public void anOrderIsPushedShippedAndReadBack() throws Exception {
		String id = paidOrder("efast.trade.new.add");
		// A second push of the same order is refused by the ERP, and the refusal surfaces as an
		// exception mentioning exists.
		try {
			erp.addOrderInfoToEfast(message(id, "efast.trade.new.add"));
			fail("the ERP keeps an order once");
		} catch (Exception expected) {
			assertTrue(expected.getMessage().contains("exists"));
		}
		JSONObject pushed = erp.getEfastOrderInfo(message(id, null));
		JSONArray lines = pushed.getJSONArray("orders");
		// The pushed order keeps the fixed consignee, the street and two separate lines; the first
		// line's 2 units at 300 fen read back as 6.0.
		assertEquals(asList("Li Lei", "科技园8号", 2, 6.0), asList(pushed.getString("consignee"), pushed.getString("address"),
				lines.size(), lines.getJSONObject(0).getDouble("goods_price") * lines.getJSONObject(0).getInt("goods_number")));
		assertEquals(false, erp.selectEfastSendOrderInfo(message(id, "efast.trade.detail.get"))); // not shipped yet

		// The other message value carries the carrier and tracking number joined by a dash; after
		// shipping, the order reads status 5 with the carrier's short code and the number split
		// out.
		assertTrue(erp.sendOrderInfoToEfast(message(id, "yuantong-YT778")));
		assertTrue(erp.selectEfastSendOrderInfo(message(id, "efast.trade.detail.get")));
		Order sent = admin.getShopOrderByOrderId(id);
		assertEquals(asList(5, "yto", "YT778"), asList(sent.getSalesStatus(), sent.getSalesPostFirm(), sent.getSalesPostNum()));
		assertTrue(erp.selectEfastSendOrderList().getJSONArray("list").stream().anyMatch(o -> id.equals(((JSONObject) o).get("oid"))));
		// An order the ERP never received reads back as null.
		assertNull(erp.getEfastOrderInfo(message(fresh("SO"), null)));
	}

	@Test
	public void aStreetWithADashIsPushedWhole() throws Exception {
		String id = paidOrder(null);
		// The street is taken as everything after the third dash, so a dash inside it stays: the
		// pushed address keeps the whole tail.
		rows.jdbc.update("UPDATE tb_order SET sales_address_info = '广东省-深圳市-南山区-科技园8号-B座' WHERE sales_orderid = ?", id);
		assertTrue(erp.addOrderInfoToEfast(message(id, "efast.trade.new.add")));
		// The exchange push stores a copy under the order id with HH appended, and it keeps the
		// whole street too.
		assertTrue(erp.exchangeOrderInfoToEfast(message(id, "efast.trade.new.add")));
		assertEquals(asList("科技园8号-B座", "科技园8号-B座"), asList(erp.getEfastOrderInfo(message(id, null)).getString("address"),
				erp.getEfastOrderInfo(message(id + "HH", null)).getString("address")));
	}

	@Test
	public void aReturnIsRecordedAndAFailedShipmentIsTakenBack() throws Exception {
		String id = paidOrder("efast.trade.new.add");
		// The order is put in status 8 before a return is filed.
		setStatus(id, 8);
		assertEquals(false, erp.selectEfastReturnOrderInfo(message(id, null))); // no return yet
		assertTrue(erp.returnOrderInfoToEfast(message(id, "shentong-ST55")));
		// The return number the ERP gives back is kept in the order's admin remark and starts with
		// TH.
		String returnSn = admin.getShopOrderByOrderId(id).getSalesAdminRemark();
		assertTrue(returnSn.startsWith("TH"));
		Map<String, String> fetch = new HashMap<>();
		fetch.put("app_act", "efast.order.return.info.fetch");
		fetch.put("return_sn", returnSn);
		// The return fetched straight from the ERP splits the amount into 600 and 300, one per
		// order line.
		JSONArray returned = JSONObject.fromObject(HttpClient431Util.doPost(fetch, EFAST_URL)).getJSONObject("resp_data").getJSONArray("return_detail");
		assertEquals(asList("600", "300"), asList(returned.getJSONObject(0).get("amount"), returned.getJSONObject(1).get("amount"))); // of 900 paid
		assertTrue(erp.selectEfastReturnOrderInfo(message(id, null)));

		// For an order never pushed, both the return and the shipment are refused, and the order
		// ends in status 2 again.
		String notPushed = paidOrder(null);
		setStatus(notPushed, 8);
		assertEquals(false, erp.returnOrderInfoToEfast(message(notPushed, "shentong-ST56")));
		setStatus(notPushed, 5);
		assertEquals(false, erp.sendOrderInfoToEfast(message(notPushed, "yuantong-YT779")));
		assertEquals(Integer.valueOf(2), admin.selectOrderStatusByOrderId(notPushed).getSalesStatus());
	}
}
