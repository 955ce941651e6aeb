/*
 * Follows one distributor order: a product row is inserted straight into tb_product, ordered
 * through submitOrder and marked paid with UpdateOrder. The paid order is then found through the
 * member search, the paged search and the admin search.
 */
package com.cyvetix.wechat.service.drp;

import static org.junit.Assert.*;

import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.drp.PlaceOrder;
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
		jdbc().update("INSERT INTO tb_product (product_name, product_price) VALUES (?, 39900)", name);
		int productId = jdbc().queryForObject("SELECT product_id FROM tb_product WHERE product_name = ?", Integer.class, name);
		assertEquals(Integer.valueOf(90), placeOrderService.getOrderPaper(productId).getProductDiscount()); // rule 20

		PlaceOrder order = new PlaceOrder();
		order.setProductId(String.valueOf(productId));
		order = placeOrderService.submitOrder(order, 4321);
		// Characters at index 14 to 19 of the order id hold the second argument of submitOrder,
		// zero-padded to six digits: 4321 gives 004321.
		assertEquals("004321", order.getId().substring(14, 20));
		assertEquals(1, placeOrderService.getOrderPaperById(order.getId()).getStatus());
		// A new order has status 1, and an unknown id gives null.
		assertNull(placeOrderService.getOrderPaperById("no-such-order"));

		PlaceOrder paid = new PlaceOrder();
		paid.setId(order.getId());
		paid.setStatus(2);
		assertEquals(Integer.valueOf(1), placeOrderService.UpdateOrder(paid));
		assertEquals(name, placeOrderService.getSearchPaidOrder(paid).get(0).getProduct().getProductName());
		// One paid order fits on one page, so pageCount is 1. The admin search wraps the same rows
		// under data, with the total in page.
		assertEquals(1, placeOrderService.getSearchPaidOrderNext(paid).get("pageCount"));
		PageBean page = new PageBean();
		page.setCondition(paid);
		Map admin = placeOrderService.getSearchPaidOrderAdmin(page);
		assertEquals(1, ((PageBean) admin.get("page")).getCount());
		assertEquals(name, ((List<PlaceOrder>) admin.get("data")).get(0).getProduct().getProductName());
		paid.setStatus(1);
		// No order with this id is at status 1 any more, so the search returns null rather than an
		// empty list.
		assertNull(placeOrderService.getSearchPaidOrder(paid));
	}
}
