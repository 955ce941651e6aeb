package com.cyvetix.wechat.service.mq;

import static com.cyvetix.wechat.service.order.OrderTestRows.fresh;
import static com.cyvetix.wechat.service.order.OrderTestRows.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.mq.MQMessage;
import com.cyvetix.wechat.face.cart.CartService;
import com.cyvetix.wechat.face.mq.MQSerivce;
import com.cyvetix.wechat.service.ShopContextTest;
import com.cyvetix.wechat.service.order.OrderTestRows;

import java.util.Collections;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MQSerivceTest extends ShopContextTest {

	@Autowired
	private MQSerivce mqSerivce;
	@Autowired
	private CartService cartService;
	@Autowired
	private DataSource dataSource;
	private OrderTestRows rows;

	@Before
	public void setUp() {
		rows = new OrderTestRows(dataSource);
	}

	static MQMessage message(String orderId, String bean, String method) {
		MQMessage message = new MQMessage();
		message.setServiceToMessage(orderId);
		message.setServiceHandlerObjectName(bean);
		message.setServiceHandlerMethodName(method);
		return message;
	}

	private Map<String, Object> stored(MQMessage message) {
		return rows.jdbc.queryForMap("SELECT * FROM tb_mq_message WHERE service_id = ?", message.getServiceId());
	}

	/** Stores the message and runs it; the stored row then holds the outcome. */
	private Map<String, Object> run(MQMessage message) {
		assertTrue(mqSerivce.insertMQMessage(message));
		assertTrue(mqSerivce.updateMessageOne(message));
		Map<String, Object> row = stored(message);
		assertEquals(1, row.get("service_is_send"));
		return row;
	}

	@Test
	public void storedMessagesWaitUntilMarked() {
		MQMessage message = message(fresh("SO"), "cartServiceImpl", "supdateStateByOrderId");
		assertTrue(mqSerivce.insertMQMessage(message));
		assertTrue(mqSerivce.selectWaitHandlerMessage().stream().anyMatch(m -> m.getServiceId().equals(message.getServiceId())));
		message.setServiceIsSend(1);
		message.setServiceStatus(1);
		assertEquals(Integer.valueOf(1), mqSerivce.updateBatchMessage(Collections.singletonList(message)));
		assertFalse(mqSerivce.selectWaitHandlerMessage().stream().anyMatch(m -> m.getServiceId().equals(message.getServiceId())));
		assertEquals(1, stored(message).get("service_status"));
	}

	@Test
	public void aPaidOrderMessageTakesStockAndPaysTheAgentOnce() throws Exception {
		int type = 1000 + (int) (System.nanoTime() % 100000);
		String buyer = fresh("buyer"), agentOpenid = fresh("agent");
		int agent = rows.member(agentOpenid, 2, null, null);
		rows.member(buyer, 2, type, null);
		rows.jdbc.update("INSERT INTO tb_wd_relation (openid, wd_first, wd_count) VALUES (?, ?, 1)", buyer, agent);
		rows.jdbc.update("INSERT INTO tb_template_flow_info (template_id, flow_level, flow_type, flow_product_type, flow_money)"
				+ " VALUES (?, 1, 2, ?, 150), (?, 1, 2, ?, 10)", type, type, type, type + 1);
		int milk = rows.product(type, 300), spoon = rows.product(type + 1, 20);
		String order = OrderTestRows.order(cartService, buyer, 2, item(milk, type, 2, 300), item(spoon, type + 1, 1, 20),
				item(milk, type, 1, 300)).getSalesOrderid();

		Map<String, Object> row = run(message(order, "cartServiceImpl", "supdateStateByOrderId"));
		assertEquals(1, row.get("service_status"));
		assertEquals(Integer.valueOf(3), rows.intOf("SELECT product_salesnum FROM tb_product WHERE product_id = ?", milk));
		assertEquals(Integer.valueOf(1), rows.intOf("SELECT product_salesnum FROM tb_product WHERE product_id = ?", spoon));
		assertEquals(rows.jdbc.queryForMap("SELECT to_openid, money FROM tb_reback_info WHERE order_id = ?", order).values().toString(),
				"[" + agentOpenid + ", 460]");

		row = run(message(order, "cartServiceImpl", "supdateStateByOrderId"));
		assertEquals(2, row.get("service_status"));
		assertEquals(Integer.valueOf(1), rows.intOf("SELECT COUNT(*) FROM tb_reback_info WHERE order_id = ?", order));
	}

	@Test
	public void handlerFaultsAreRecordedAndConsumersPayNoOne() throws Exception {
		Map<String, Object> row = run(message(fresh("SO"), "cartServiceImpl", "noSuchMethod"));
		assertEquals(2, row.get("service_status"));
		assertTrue(row.get("service_error_message").toString().contains("noSuchMethod"));
		assertEquals(2, run(message(fresh("SO"), "cartServiceImpl", "supdateStateByOrderId")).get("service_status"));
		assertEquals(2, run(message(fresh("SO"), "noSuchBean", "supdateStateByOrderId")).get("service_status"));

		String buyer = fresh("buyer");
		rows.member(buyer, 1, null, null);
		String order = OrderTestRows.order(cartService, buyer, 2, item(rows.product(1, 300), 1, 1, 300)).getSalesOrderid();
		assertEquals(1, run(message(order, "cartServiceImpl", "supdateStateByOrderId")).get("service_status"));
		assertEquals(Integer.valueOf(0), rows.intOf("SELECT COUNT(*) FROM tb_reback_info WHERE order_id = ?", order));
	}
}
