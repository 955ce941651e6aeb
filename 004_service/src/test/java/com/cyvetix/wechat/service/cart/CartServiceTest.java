/*
 * Checks the member's cart and the orders placed from it through CartService. Products and orders
 * are written with OrderTestRows against the test DataSource, under openids made unique by
 * fresh(). The first test fills, changes and empties a cart. The second places an order from a
 * cart line, then lists, reads, pays and edits it. The third shows that an order with a bad line
 * is refused and leaves no order while the cart line stays.
 */
package com.cyvetix.wechat.service.cart;

import static com.cyvetix.wechat.service.order.OrderTestRows.fresh;
import static com.cyvetix.wechat.service.order.OrderTestRows.item;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.cart.CartDto;
import com.cyvetix.wechat.core.entity.cart.ShopOrderAndItemDto;
import com.cyvetix.wechat.core.entity.cart.ShopSalesOrderDto;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.order.OrderItem;
import com.cyvetix.wechat.face.cart.CartService;
import com.cyvetix.wechat.service.ShopContextTest;
import com.cyvetix.wechat.service.order.OrderTestRows;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CartServiceTest extends ShopContextTest {

	@Autowired
	private CartService cart;
	@Autowired
	private DataSource dataSource;

	/**
	 * Builds a cart line; a null cart id is used for new lines, and a null number is passed as is.
	 */
	private static CartDto line(String openid, Integer cartId, int productId, Integer num) {
		CartDto line = new CartDto();
		line.setCartOpenId(openid);
		line.setCartId(cartId);
		line.setCartProductId(productId);
		line.setCartNum(num);
		return line;
	}

	/**
	 * A PaperBean whose str field carries the openid, used as the order filter.
	 */
	private static PaperBean ordersOf(String openid) {
		PaperBean paper = new PaperBean();
		paper.setStr(openid);
		return paper;
	}

	@Test
	public void aMemberFillsChangesAndEmptiesTheCart() {
		OrderTestRows rows = new OrderTestRows(dataSource);
		String openid = fresh("cart");
		int milk = rows.product(1, 200), machine = rows.product(2, 900);
		CartDto first = line(openid, null, milk, 1);
		Integer firstId = cart.addProductToCart(first), secondId = cart.addProductToCart(line(openid, null, machine, null));
		// The add returns the new id and also puts it on the passed line.
		assertEquals(first.getCartId(), firstId);

		CartDto found = cart.getCartByCartProductId(line(openid, null, milk, null));
		// Looked up by owner and product, the line carries its id and the product price, 200.
		assertEquals(asList(firstId, 200), asList(found.getCartId(), found.getProductPrice()));
		first.setCartNum(3);
		assertEquals(Integer.valueOf(1), cart.updateCartByOpenId(first));
		// 4 = 3 milk + 1 for the machine line added with a null number.
		assertEquals(Integer.valueOf(4), cart.getCartNumByCartOpenId(openid));
		assertEquals(Integer.valueOf(1), cart.getCartNumByOpenId(first));
		CartDto others = line("someone else", firstId, milk, 9);
		// A line under another openid but with the same cart id matches nothing: counting,
		// updating and deleting all give 0.
		assertEquals(asList(0, 0, 0), asList(cart.getCartNumByOpenId(others), cart.updateCartByOpenId(others), cart.deleteCartByCartId(others)));
		assertEquals(asList(3, 2), asList(cart.selectCartByOpenId(openid).get(0).getCartNum(),
				cart.selectCartItemByListId(new Integer[] { firstId, secondId }).size()));
		// Deleting the milk line leaves the machine line, total 1.
		assertEquals(asList(1, 1), asList(cart.deleteCartByCartId(first), cart.getCartNumByCartOpenId(openid)));
	}

	@Test
	public void anOrderIsPlacedFromTheCartAndFollowed() throws Exception {
		String openid = fresh("buyer");
		int milk = new OrderTestRows(dataSource).product(1, 200);
		Integer cartId = cart.addProductToCart(line(openid, null, milk, 2));
		// No order yet, so no recent address.
		assertNull(cart.getOrderRecentAddress(openid));
		// Places a status-1 order from the cart line with two milk lines of 2 and 1 pieces at 200.
		String id = OrderTestRows.order(cart, openid, 1, singletonList(cartId), item(milk, 1, 2, 200), item(milk, 1, 1, 200))
				.getSalesOrderid();
		// Placing the order removes the used cart line.
		assertTrue(cart.selectCartByOpenId(openid).isEmpty());

		PaperBean paper = ordersOf(openid);
		ShopOrderAndItemDto listed = cart.selectShopOrder(paper).get(0);
		assertEquals(asList(id, 2), asList(listed.getSalesOrderid(), listed.getOrderItemList().size()));
		assertEquals(Integer.valueOf(1), cart.getOrderNumByOpenId(paper));
		paper.setOtherInt(2);
		// Setting otherInt to 2 gives 0 for this status-1 order.
		assertEquals(Integer.valueOf(0), cart.getOrderNumByOpenId(paper));
		assertEquals("1", cart.selectShopOrderItem(id).get(1).getProductStatus());
		assertEquals(Integer.valueOf(3), cart.getItemNumByOrderId(id));
		// 600 = (2 + 1) pieces × 200; read under another openid it is null.
		assertEquals(Integer.valueOf(600), cart.getShopOrderByOrderId(id, openid).getSalesAmount());
		assertNull(cart.getShopOrderByOrderId(id, "someone else"));
		assertEquals(openid, cart.getOpenIdAndStatus(id).getSalesOpenid());
		assertEquals("广东省-深圳市-南山区-科技园 8号", cart.getOrderRecentAddress(openid).getSalesAddressInfo());

		ShopSalesOrderDto paidOnly = new ShopSalesOrderDto();
		paidOnly.setSalesOpenid(openid);
		// The list stays empty while the order has status 1.
		assertTrue(cart.getOrderList(paidOnly).isEmpty());
		Order paid = new Order();
		paid.setSalesOrderid(id);
		paid.setSalesStatus(2);
		paid.setOldStatus(1);
		paid.setSalesTransactionId("4200000001");
		// The status change only applies while the old status is 1, so repeating it changes
		// nothing and returns 0.
		assertEquals(asList(1, 0), asList(cart.updateOrderStatus(paid), cart.updateOrderStatus(paid)));
		assertEquals(Integer.valueOf(2), cart.selectOrderStatusByOrderId(id));
		assertEquals(1, cart.getOrderList(paidOnly).size());
		paid.setSalesUserRemark("after six");
		paid.setOldStatus(null);
		// With no old status, the update is applied unconditionally.
		assertEquals(Integer.valueOf(1), cart.updateOrderByOrderId(paid));
		Order read = cart.selectOrderInfoById(paid);
		assertEquals(asList("4200000001", "after six", 2), asList(read.getSalesTransactionId(), read.getSalesUserRemark(),
				read.getOrderItemList().size()));
	}

	@Test
	public void anOrderWithABadLineLeavesNothing() throws Exception {
		String openid = fresh("buyer");
		int milk = new OrderTestRows(dataSource).product(1, 200);
		Integer cartId = cart.addProductToCart(line(openid, null, milk, 1));
		OrderItem bad = item(milk, 1, 1, 200);
		bad.setItemNum(null);
		// The null item number must make placing fail, and afterwards no order exists and the cart
		// line is still there.
		try {
			OrderTestRows.order(cart, openid, 1, singletonList(cartId), item(milk, 1, 1, 200), bad);
			fail("a line without a number is refused");
		} catch (Exception expected) {
			assertEquals(Integer.valueOf(0), cart.getOrderNumByOpenId(ordersOf(openid)));
			assertEquals(1, cart.selectCartByOpenId(openid).size());
		}
	}
}
