/*
 * Declares the shop's cart and order operations. These cover reading, adding, updating and
 * deleting cart rows by openid, and turning chosen cart rows into an order with items. They also
 * cover updating and reading order state, paged order listing, and lookups of rules, coupon
 * reductions and a recent address. selectCartItemByListId reads the chosen cart rows, and
 * addOrderAndSaveOrderItem takes the order, its items and those cart ids together.
 */
package com.cyvetix.wechat.face.cart;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.admin.ShopSystemRule;
import com.cyvetix.wechat.core.entity.cart.CartDto;
import com.cyvetix.wechat.core.entity.cart.ShopOrderAndItemDto;
import com.cyvetix.wechat.core.entity.cart.ShopOrderItemDto;
import com.cyvetix.wechat.core.entity.cart.ShopSalesOrderDto;
import com.cyvetix.wechat.core.entity.coupon.CouponItem;
import com.cyvetix.wechat.core.entity.coupon.CouponType;
import com.cyvetix.wechat.core.entity.mq.MQMessage;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.order.OrderItem;
import java.util.List;

public interface CartService {

	List<CartDto> selectCartByOpenId(String cartOpenId);

	Integer getCartNumByCartOpenId(String cartOpenId);

	Integer updateCartByOpenId(CartDto cartDto);

	Integer getCartNumByOpenId(CartDto cartDto);

	CartDto getCartByCartProductId(CartDto cartDto);

	Integer addProductToCart(CartDto cartDto);

	Integer deleteCartByCartId(CartDto cartDto);

	/**
	 * Both selectShopOrder and getOrderNumByOpenId take a PaperBean, so the same paging object can
	 * drive the list and its count.
	 */
	List<ShopOrderAndItemDto> selectShopOrder(PaperBean paperBean);

	List<ShopOrderItemDto> selectShopOrderItem(String itemSalesOrderid);

	ShopSalesOrderDto getShopOrderByOrderId(String cartSalesOrderId, String cartOpenId);

	List<CartDto> selectCartItemByListId(Integer[] carts);

	/**
	 * The only method in this interface that declares a checked Exception, so callers must catch
	 * or rethrow it.
	 */
	boolean addOrderAndSaveOrderItem(Order order, List<OrderItem> orderItems, List<Integer> cartIds) throws Exception;

	Integer updateOrderStatus(Order order);

	Integer selectOrderStatusByOrderId(String orderId);

	ShopSalesOrderDto getOpenIdAndStatus(String salesOrderid);

	Integer updateOrderByOrderId(Order order);

	Order selectOrderInfoById(Order order);

	Integer getOrderNumByOpenId(PaperBean paperBean);

	ShopSystemRule getReluByRid(Integer rId);

	Integer getItemNumByOrderId(String orderid);

	/**
	 * Returns a boxed Boolean, so a null result must be handled before it is unboxed in a
	 * condition.
	 */
	Boolean supdateStateByOrderId(MQMessage QMessage);

	CouponType getCouponReduceByItemId(CouponItem couponItem);

	List<ShopSalesOrderDto> getOrderList(ShopSalesOrderDto shopSalesOrderDto);

	Order getOrderRecentAddress(String openid);
}
