/*
 * Persistence contract behind CartServiceImpl and ProductInfoServiceImpl, covering cart rows,
 * order headers and items, order status and coupon reductions. The services read the Integer
 * results of writes as counts: a count above 0 from addProductToCart makes the service return the
 * cart id, and a count below 1 from insertOrderInfo or insertOrderItemList aborts the order
 * transaction.
 */
package com.cyvetix.wechat.service.cart.dao;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.cart.CartDto;
import com.cyvetix.wechat.core.entity.cart.ShopOrderAndItemDto;
import com.cyvetix.wechat.core.entity.cart.ShopOrderItemDto;
import com.cyvetix.wechat.core.entity.cart.ShopSalesOrderDto;
import com.cyvetix.wechat.core.entity.coupon.CouponItem;
import com.cyvetix.wechat.core.entity.coupon.CouponType;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.order.OrderItem;

import java.util.List;

public interface CartDao {
	
	public List<CartDto> selectCartByOpenId(String cartOpenId);

	public Integer getCartNumByCartOpenId(String cartOpenId);

	public Integer updateCartByOpenId(CartDto cartDto);

	public Integer getCartNumByOpenId(CartDto cartDto);

	public CartDto getCartByCartProductId(CartDto cartDto);

	/**
	 * Implementations must write the generated id into cartDto's cartId, because CartServiceImpl
	 * returns that field after a successful insert.
	 */
	public Integer addProductToCart(CartDto cartDto);

	public Integer deleteCartByCartId(CartDto cartDto);

	public List<ShopOrderAndItemDto> selectShopOrder(PaperBean paperBean);

	public Integer getOrderNumByOpenId(PaperBean paperBean);

	/**
	 * Also used by ProductInfoServiceImpl to collect the lines whose stock must change.
	 */
	public List<ShopOrderItemDto> selectShopOrderItem(
			String shopOrderItemSalesOrderId);

	public ShopSalesOrderDto getShopOrderByOrderId(String cartSalesOrderId,String cartOpenId);

	public List<CartDto> selectCartItemByListId(Integer[] carts);

	public Integer insertOrderInfo(Order order);

	public Integer insertOrderItemList(List<OrderItem> orderItems);
	
	public Integer updateOrderStatus(Order order);
	
	public Integer selectOrderStatusByOrderId(String salesOrderid);

	public ShopSalesOrderDto getOpenIdAndStatus(String salesOrderid);

	public Integer updateOrderByOrderId(Order order);
	
	/**
	 * Called last in the order transaction, after both inserts pass; its count is not checked.
	 */
	public Integer deleteBatchCartListById(List<Integer> cartIds);

	public Order selectOrderInfoById(Order order);

	public Integer getItemNumByOrderId(String salesOrderid);

	public CouponType getCouponReduceByItemId(CouponItem couponItem);

	public List<ShopSalesOrderDto> getOrderList(ShopSalesOrderDto shopSalesOrderDto);

	Order getRecentOrderAddress(String openid);
}
