package com.cyvetix.wechat.service.drp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.drp.PlaceOrder;
import com.cyvetix.wechat.core.entity.product.Product;
import com.cyvetix.wechat.face.drp.PlaceOrderService;
import com.cyvetix.wechat.service.DrpFixtures;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class PlaceOrderServiceTest extends DrpFixtures {

	@Autowired
	private PlaceOrderService placeOrderService;

	@Test
	public void aDistributorOrdersAProductAndFindsThePaidOrder() {
		String name = "Milk " + uid();
		jdbc().update("INSERT INTO tb_product (product_name, product_price, product_status) VALUES (?, 39900, 1)", name);
		int productId = jdbc().queryForObject("SELECT product_id FROM tb_product WHERE product_name = ?", Integer.class, name);
		Product paper = placeOrderService.getOrderPaper(productId);
		assertEquals(name, paper.getProductName());
		assertEquals(Integer.valueOf(90), paper.getProductDiscount());

		PlaceOrder order = new PlaceOrder();
		order.setProductId(String.valueOf(productId));
		order = placeOrderService.submitOrder(order, 4321);
		assertEquals("004321", order.getId().substring(14, 20));
		PlaceOrder stored = placeOrderService.getOrderPaperById(order.getId());
		assertEquals(1, stored.getStatus());
		assertEquals(String.valueOf(productId), stored.getProductId());
		assertNull(placeOrderService.getOrderPaperById("no-such-order"));

		PlaceOrder paid = new PlaceOrder();
		paid.setId(order.getId());
		paid.setStatus(2);
		assertEquals(Integer.valueOf(1), placeOrderService.UpdateOrder(paid));
		assertEquals(2, placeOrderService.getOrderPaperById(order.getId()).getStatus());

		List<PlaceOrder> found = placeOrderService.getSearchPaidOrder(paid);
		assertEquals(1, found.size());
		assertEquals(name, found.get(0).getProduct().getProductName());
		Map next = placeOrderService.getSearchPaidOrderNext(paid);
		assertEquals(1, next.get("pageCount"));
		PageBean page = new PageBean();
		page.setCondition(paid);
		Map admin = placeOrderService.getSearchPaidOrderAdmin(page);
		assertEquals(1, ((PageBean) admin.get("page")).getCount());
		assertEquals(name, ((List<PlaceOrder>) admin.get("data")).get(0).getProduct().getProductName());

		PlaceOrder unpaid = new PlaceOrder();
		unpaid.setId(order.getId());
		unpaid.setStatus(1);
		assertNull(placeOrderService.getSearchPaidOrder(unpaid));
	}
}
