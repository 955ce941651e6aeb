/*
 * Contract for admin work on Order and OrderItem records, keyed mostly by an order id string. It
 * covers status reads and updates, delivery, remarks with a colour number, and integral updates
 * under a ShopSystemRule. It also has creation-time searches and batch updates over lists of ids
 * or orders. Results come as booleans, Integer counts or lists, so a caller must check each
 * signature.
 */
package com.cyvetix.wechat.face.order;

import com.cyvetix.wechat.core.entity.admin.ShopSystemRule;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.order.OrderItem;
import com.cyvetix.wechat.core.entity.order.OrderRebackMoney;
import java.util.List;

public interface AdminOrderService {

	List<OrderRebackMoney> selectOrderRebackByOrderId(String orderId);

	List<Order> selectShopOrder(Order order);

	List<Order> selectShopOrderByOrderId(Order order);

	Order getShopOrderByOrderId(String orderId);

	List<OrderItem> getShopOrderItemByOrderId(String orderId);

	Integer selectShopOrderCount(Order order);

	Order selectOrderStatusByOrderId(String orderId);

	boolean updateOrderStatusByOrderId(Order order);

	boolean deliverOrderByOrderId(Order order);

	Integer updateOrderDeliver(Order order);

	/**
	 * Remark text, order id and colour arrive as separate arguments rather than inside an Order.
	 */
	boolean updateOrderAdminRemarkByOrderId(String remark, String orderId, Integer remarkColor);

	List<Order> selectOrderByIntegral(Order order);

	void updateOrderIntegral(Order order, ShopSystemRule shopSystemRule);

	Integer getOrderNum(Order order);

	ShopSystemRule getReluByRid(int rid);

	String selectSalesOpenIdByOrderId(String orderid);

	List<Order> getOrderByCreateTime(Order order);

	List<Order> getOrderByCreateTimeAndFiveMinutes(Order order);

	Integer updateOrderByOrderId(List<String> orderIdList);

	Integer updateOrderStatusByOrderIdAndToStatus(Order order);

	List<OrderItem> getItemsNumByOrderId(String orderId);

	List<Order> getOrderList(Order order);

	Integer updateOrderListStatus(List<Order> orderList);
}
