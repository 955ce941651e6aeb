/*
 * Spring repository bean that passes each cart, shop-order, coupon and order call straight to one
 * of two injected mappers and returns that mapper's result unchanged, adding no checks, conversion
 * or transaction handling of its own. Cart reads and writes, shop-order listings and coupon
 * lookups go to CartMapper, while order inserts, status reads and writes, item counts and address
 * lookups mostly go to OrderMapper. Both mappers are field-injected, so the class works only as a
 * container-managed bean.
 */
package com.cyvetix.wechat.service.cart.dao.impl;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.cart.CartDto;
import com.cyvetix.wechat.core.entity.cart.ShopOrderAndItemDto;
import com.cyvetix.wechat.core.entity.cart.ShopOrderItemDto;
import com.cyvetix.wechat.core.entity.cart.ShopSalesOrderDto;
import com.cyvetix.wechat.core.entity.coupon.CouponItem;
import com.cyvetix.wechat.core.entity.coupon.CouponType;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.order.OrderItem;
import com.cyvetix.wechat.service.cart.dao.CartDao;
import com.cyvetix.wechat.service.mapper.CartMapper;
import com.cyvetix.wechat.service.mapper.OrderMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class CartDaoImpl implements CartDao {

	/**
	 * Handles every cart and shop-order query here, plus the order update by id and the coupon
	 * reduction lookup.
	 */
	@Autowired
	private CartMapper cartMapper;

	/**
	 * Handles order inserts, order status, order item counts and the recent address lookup.
	 */
	@Autowired
	private OrderMapper orderMapper;

	@Override
	public List<CartDto> selectCartByOpenId(String openId) {
		return cartMapper.selectCartByOpenId(openId);
	}

	/**
	 * Counts by a bare open id, while getCartNumByOpenId below takes a whole CartDto as its
	 * filter.
	 */
	@Override
	public Integer getCartNumByCartOpenId(String openId) {
		return cartMapper.getCartNumByCartOpenId(openId);
	}

	@Override
	public Integer updateCartByOpenId(CartDto cartDto) {
		return cartMapper.updateCartByOpenId(cartDto);
	}


	@Override
	public Integer getCartNumByOpenId(CartDto cartDto) {
		return cartMapper.getCartNumByOpenId(cartDto);
	}

	@Override
	public CartDto getCartByCartProductId(CartDto cartDto) {
		return cartMapper.getCartByCartProductId(cartDto);
	}

	@Override
	public Integer addProductToCart(CartDto cartDto) {
		return cartMapper.addProductToCart(cartDto);
	}

	@Override
	public Integer deleteCartByCartId(CartDto cartDto) {
		return cartMapper.deleteCartByCartId(cartDto);
	}

	@Override
	public List<ShopOrderAndItemDto> selectShopOrder(PaperBean paperBean) {
		return  cartMapper.selectShopOrder(paperBean);
	}

	@Override
	public List<ShopOrderItemDto> selectShopOrderItem(String itemSalesOrderid) {
		return cartMapper.selectShopOrderItem(itemSalesOrderid);
	}

	@Override
	public ShopSalesOrderDto getShopOrderByOrderId(String salesOrderId, String salesOpenId) {
		// The mapper receives the open id first and the order id second, the reverse of this
		// method's parameter order, so keep both orders in step when changing either signature.
		return cartMapper.getShopOrderByOrderId(salesOpenId, salesOrderId);
	}

	@Override
	public List<CartDto> selectCartItemByListId(Integer[] carts) {
		// The cart ids arrive as an array here, while deleteBatchCartListById takes a List.
		return cartMapper.selectCartItemByListId(carts);
	}

	@Override
	public Integer insertOrderInfo(Order order) {
		return orderMapper.insertOrderInfo(order);
	}

	@Override
	public Integer insertOrderItemList(List<OrderItem> items) {
		return  orderMapper.insertOrderItemList(items);
	}

	@Override
	public Integer updateOrderStatus(Order order) {
		return orderMapper.updateOrderStatus(order);
	}

	@Override
	public  Integer selectOrderStatusByOrderId(String orderId) {
		return orderMapper.selectOrderStatusByOrderId(orderId);
	}

	/**
	 * Unlike the other order writes, this one goes through cartMapper rather than orderMapper.
	 */
	@Override
	public Integer updateOrderByOrderId(Order order) {
		return cartMapper.updateOrderByOrderId(order);
	}


	@Override
	public ShopSalesOrderDto getOpenIdAndStatus(String orderId) {
		return cartMapper.getOpenIdAndStatus(orderId);
	}

	@Override
	public Integer deleteBatchCartListById(List<Integer> cartIds) {
		// Removes every cart row whose id is in the list in one mapper call.
		return cartMapper.deleteBatchCartListById(cartIds);
	}

	@Override
	public Order selectOrderInfoById(Order order) {
		return orderMapper.selectOrderInfoById(order);
	}

	@Override
	public Integer getOrderNumByOpenId(PaperBean paperBean) {
		return cartMapper.getOrderNumByOpenId(paperBean);
	}

	@Override
	public Integer getItemNumByOrderId(String orderid) {
		return orderMapper.getItemNumByOrderId(orderid);
	}

	@Override
	public CouponType getCouponReduceByItemId(CouponItem couponItem) {
		return cartMapper.getCouponReduceByItemId(couponItem);
	}

	@Override
	public List<ShopSalesOrderDto> getOrderList(ShopSalesOrderDto shopSalesOrderDto) {
		return  cartMapper.getOrderList(shopSalesOrderDto);
	}

	@Override
	public Order getRecentOrderAddress(String openid) {
		// Delegates to the mapper method getOrderAddressInfo, whose name differs from this one.
		return orderMapper.getOrderAddressInfo(openid);
	}
}
