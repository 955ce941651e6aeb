package com.cyvetix.wechat.service.mq;

import static com.cyvetix.wechat.service.order.OrderTestRows.fresh;
import static com.cyvetix.wechat.service.order.OrderTestRows.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvetix.wechat.core.entity.mq.MQMessage;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.face.cart.CartService;
import com.cyvetix.wechat.face.mq.EfastOrderService;
import com.cyvetix.wechat.face.order.AdminOrderService;
import com.cyvetix.wechat.service.ShopContextTest;
import com.cyvetix.wechat.service.order.OrderTestRows;

import javax.sql.DataSource;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Needs the ERP stand-in (stubs/erp.py, started by bin/stubs). */
public class EfastOrderServiceTest extends ShopContextTest {

	@Autowired
	private EfastOrderService efastOrderService;
	@Autowired
	private AdminOrderService adminOrderService;
	@Autowired
	private CartService cartService;
	@Autowired
	private DataSource dataSource;
	private OrderTestRows rows;

	@Before
	public void setUp() {
		rows = new OrderTestRows(dataSource);
	}

	private static MQMessage message(String orderId, String other) {
		MQMessage message = new MQMessage();
		message.setServiceToMessage(orderId);
		message.setServiceOtherMessage(other);
		return message;
	}

	private Order paidOrder() throws Exception {
		int milk = rows.product(1, 300);
		return OrderTestRows.order(cartService, fresh("buyer"), 2, item(milk, 1, 2, 300), item(milk, 1, 1, 300));
	}

	private int status(String orderId) {
		return adminOrderService.selectOrderStatusByOrderId(orderId).getSalesStatus();
	}

	@Test
	public void anOrderIsPushedShippedAndReadBack() throws Exception {
		String id = paidOrder().getSalesOrderid();
		assertTrue(efastOrderService.addOrderInfoToEfast(message(id, "efast.trade.new.add")));
		try {
			efastOrderService.addOrderInfoToEfast(message(id, "efast.trade.new.add"));
			fail("the ERP keeps an order once");
		} catch (Exception expected) {
			assertTrue(expected.getMessage().contains("exists"));
		}
		JSONObject pushed = efastOrderService.getEfastOrderInfo(message(id, null));
		assertEquals("Li Lei", pushed.getString("consignee"));
		assertEquals("科技园8号", pushed.getString("address"));
		JSONArray lines = pushed.getJSONArray("orders");
		assertEquals(2, lines.size());
		assertEquals(6.0, lines.getJSONObject(0).getDouble("goods_price") * lines.getJSONObject(0).getInt("goods_number"), 0.001);
		assertFalse(efastOrderService.selectEfastSendOrderInfo(message(id, "efast.trade.detail.get")));

		assertTrue(efastOrderService.sendOrderInfoToEfast(message(id, "yuantong-YT778")));
		assertTrue(efastOrderService.selectEfastSendOrderInfo(message(id, "efast.trade.detail.get")));
		Order sent = adminOrderService.getShopOrderByOrderId(id);
		assertEquals(5, sent.getSalesStatus().intValue());
		assertEquals("yto", sent.getSalesPostFirm());
		assertEquals("YT778", sent.getSalesPostNum());
		JSONArray shipped = efastOrderService.selectEfastSendOrderList().getJSONArray("list");
		assertTrue(shipped.stream().anyMatch(o -> id.equals(((JSONObject) o).getString("oid"))));
		assertEquals("lbwl", efastOrderService.getExpressCode("longbanwuliu"));
		assertEquals("", efastOrderService.getExpressCode("ems"));

		String unknown = fresh("SO");
		assertNull(efastOrderService.getEfastOrderInfo(message(unknown, null)));
		assertFalse(efastOrderService.addOrderInfoToEfast(message(unknown, "efast.trade.new.add")));
	}

	@Test
	public void aReturnIsRecordedAndAFailedShipmentIsTakenBack() throws Exception {
		String id = paidOrder().getSalesOrderid();
		efastOrderService.addOrderInfoToEfast(message(id, "efast.trade.new.add"));
		Order returned = new Order();
		returned.setSalesOrderid(id);
		returned.setSalesStatus(8);
		adminOrderService.updateOrderStatusByOrderId(returned);
		assertFalse(efastOrderService.selectEfastReturnOrderInfo(message(id, null)));
		assertTrue(efastOrderService.returnOrderInfoToEfast(message(id, "shentong-ST55")));
		String returnSn = adminOrderService.getShopOrderByOrderId(id).getSalesAdminRemark();
		assertTrue(returnSn.startsWith("TH"));
		assertTrue(efastOrderService.selectEfastReturnOrderInfo(message(id, null)));
		assertEquals(8, status(id));

		String notPushed = paidOrder().getSalesOrderid();
		returned.setSalesOrderid(notPushed);
		adminOrderService.updateOrderStatusByOrderId(returned);
		assertFalse(efastOrderService.returnOrderInfoToEfast(message(notPushed, "shentong-ST56")));
		returned.setSalesStatus(5);
		adminOrderService.updateOrderStatusByOrderId(returned);
		assertFalse(efastOrderService.sendOrderInfoToEfast(message(notPushed, "yuantong-YT779")));
		assertEquals(2, status(notPushed));
	}
}
