package com.cyvetix.wechat.service.cart;

import static com.cyvetix.wechat.service.order.OrderTestRows.fresh;
import static com.cyvetix.wechat.service.order.OrderTestRows.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.cart.CartDto;
import com.cyvetix.wechat.core.entity.cart.ShopOrderAndItemDto;
import com.cyvetix.wechat.core.entity.cart.ShopSalesOrderDto;
import com.cyvetix.wechat.core.entity.coupon.CouponItem;
import com.cyvetix.wechat.core.entity.coupon.CouponType;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.order.OrderItem;
import com.cyvetix.wechat.face.cart.CartService;
import com.cyvetix.wechat.face.coupon.CouponItemService;
import com.cyvetix.wechat.face.coupon.CouponTypeService;
import com.cyvetix.wechat.service.ShopContextTest;
import com.cyvetix.wechat.service.order.OrderTestRows;

import java.util.Arrays;
import java.util.Collections;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CartServiceTest extends ShopContextTest {

	@Autowired
	private CartService cartService;
	@Autowired
	private CouponTypeService couponTypeService;
	@Autowired
	private CouponItemService couponItemService;
	@Autowired
	private DataSource dataSource;
	private OrderTestRows rows;

	@Before
	public void setUp() {
		rows = new OrderTestRows(dataSource);
	}

	private CartDto cart(String openid, int productId, Integer num) {
		CartDto cart = new CartDto();
		cart.setCartOpenId(openid);
		cart.setCartProductId(productId);
		cart.setCartNum(num);
		return cart;
	}

	@Test
	public void aMemberFillsChangesAndEmptiesTheCart() {
		String openid = fresh("cart");
		int milk = rows.product(1, 200), machine = rows.product(2, 900);
		CartDto first = cart(openid, milk, 1);
		Integer firstId = cartService.addProductToCart(first);
		assertEquals(first.getCartId(), firstId);
		Integer secondId = cartService.addProductToCart(cart(openid, machine, null));

		CartDto found = cartService.getCartByCartProductId(cart(openid, milk, null));
		assertEquals(firstId, found.getCartId());
		assertEquals(Integer.valueOf(200), found.getProductPrice());
		first.setCartNum(3);
		assertEquals(Integer.valueOf(1), cartService.updateCartByOpenId(first));
		assertEquals(Integer.valueOf(4), cartService.getCartNumByCartOpenId(openid));
		assertEquals(Integer.valueOf(1), cartService.getCartNumByOpenId(first));
		first.setCartOpenId("someone else");
		assertEquals(Integer.valueOf(0), cartService.getCartNumByOpenId(first));
		assertEquals(Integer.valueOf(0), cartService.updateCartByOpenId(first));
		assertEquals(Integer.valueOf(0), cartService.deleteCartByCartId(first));

		assertEquals(Arrays.asList(3, 1), Arrays.asList(cartService.selectCartByOpenId(openid).get(0).getCartNum(),
				cartService.selectCartByOpenId(openid).get(1).getCartNum()));
		assertEquals(2, cartService.selectCartItemByListId(new Integer[] { firstId, secondId }).size());
		first.setCartOpenId(openid);
		assertEquals(Integer.valueOf(1), cartService.deleteCartByCartId(first));
		assertEquals(1, cartService.selectCartByOpenId(openid).size());
		assertEquals(Integer.valueOf(1), cartService.getCartNumByCartOpenId(openid));
	}

	@Test
	public void anOrderIsPlacedFromTheCartAndFollowed() throws Exception {
		String openid = fresh("buyer");
		int milk = rows.product(1, 200);
		Integer cartId = cartService.addProductToCart(cart(openid, milk, 2));
		assertNull(cartService.getOrderRecentAddress(openid));
		Order order = OrderTestRows.order(cartService, openid, 1, Collections.singletonList(cartId), item(milk, 1, 2, 200),
				item(milk, 1, 1, 200));
		String id = order.getSalesOrderid();
		assertTrue(cartService.selectCartByOpenId(openid).isEmpty());
		assertEquals(0, cartService.selectCartItemByListId(new Integer[] { cartId }).size());

		PaperBean paper = new PaperBean();
		paper.setStr(openid);
		ShopOrderAndItemDto listed = cartService.selectShopOrder(paper).get(0);
		assertEquals(id, listed.getSalesOrderid());
		assertEquals(2, listed.getOrderItemList().size());
		assertEquals(Integer.valueOf(1), cartService.getOrderNumByOpenId(paper));
		paper.setOtherInt(2);
		assertEquals(Integer.valueOf(0), cartService.getOrderNumByOpenId(paper));
		assertEquals(2, cartService.selectShopOrderItem(id).size());
		assertEquals("1", cartService.selectShopOrderItem(id).get(0).getProductStatus());
		assertEquals(Integer.valueOf(3), cartService.getItemNumByOrderId(id));
		assertEquals(Integer.valueOf(600), cartService.getShopOrderByOrderId(id, openid).getSalesAmount());
		assertNull(cartService.getShopOrderByOrderId(id, "someone else"));
		assertEquals(openid, cartService.getOpenIdAndStatus(id).getSalesOpenid());
		assertEquals("广东省-深圳市-南山区-科技园 8号", cartService.getOrderRecentAddress(openid).getSalesAddressInfo());

		ShopSalesOrderDto paidOnly = new ShopSalesOrderDto();
		paidOnly.setSalesOpenid(openid);
		assertTrue(cartService.getOrderList(paidOnly).isEmpty());
		Order paid = new Order();
		paid.setSalesOrderid(id);
		paid.setSalesStatus(2);
		paid.setOldStatus(1);
		paid.setSalesTransactionId("4200000001");
		assertEquals(Integer.valueOf(1), cartService.updateOrderStatus(paid));
		assertEquals(Integer.valueOf(0), cartService.updateOrderStatus(paid));
		assertEquals(Integer.valueOf(2), cartService.selectOrderStatusByOrderId(id));
		assertEquals(1, cartService.getOrderList(paidOnly).size());
		Order read = cartService.selectOrderInfoById(paid);
		assertEquals("4200000001", read.getSalesTransactionId());
		assertEquals(2, read.getOrderItemList().size());

		Order remark = new Order();
		remark.setSalesOrderid(id);
		remark.setSalesUserRemark("after six");
		assertEquals(Integer.valueOf(1), cartService.updateOrderByOrderId(remark));
		assertEquals("after six", cartService.selectOrderInfoById(remark).getSalesUserRemark());
	}

	@Test
	public void anOrderWithABadLineLeavesNothingAndCouponsGiveTheirReduction() throws Exception {
		String openid = fresh("buyer");
		int milk = rows.product(1, 200);
		Integer cartId = cartService.addProductToCart(cart(openid, milk, 1));
		OrderItem bad = item(milk, 1, 1, 200);
		bad.setItemNum(null);
		try {
			OrderTestRows.order(cartService, openid, 1, Collections.singletonList(cartId), item(milk, 1, 1, 200), bad);
			fail("a line without a number is refused");
		} catch (Exception expected) {
			PaperBean paper = new PaperBean();
			paper.setStr(openid);
			assertEquals(Integer.valueOf(0), cartService.getOrderNumByOpenId(paper));
			assertEquals(1, cartService.selectCartByOpenId(openid).size());
		}

		CouponType type = new CouponType();
		type.setCouponName(fresh("off "));
		type.setCouponTotal(5);
		type.setCouponType(1);
		type.setCouponReduce(30);
		couponTypeService.insertCouponType(type);
		CouponItem coupon = new CouponItem();
		coupon.setCouponId(type.getCouponId());
		coupon.setCouponItemUseropenid(openid);
		couponItemService.insertCouponItem(coupon);
		assertEquals(Integer.valueOf(30), cartService.getCouponReduceByItemId(coupon).getCouponReduce());
		coupon.setCouponItemUseropenid("someone else");
		assertNull(cartService.getCouponReduceByItemId(coupon));
	}
}
