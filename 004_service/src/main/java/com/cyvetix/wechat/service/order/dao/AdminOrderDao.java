/*
 * Declares the data calls for admin order handling: order queries and status, delivery, remark and
 * integral updates, member lookups and updates, shop rule lookups, and place info and place log
 * reads and writes. AdminOrderDaoImpl implements every method by delegating to a mapper.
 */
package com.cyvetix.wechat.service.order.dao;

import com.cyvetix.wechat.core.entity.admin.ShopSystemRule;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.drp.PlaceLogs;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.order.OrderItem;
import com.cyvetix.wechat.core.entity.order.OrderRebackMoney;

import java.util.List;

public interface AdminOrderDao {

	List<OrderRebackMoney> selectOrderRebackByOrderId(String orderId);
	
	List<Order> selectShopOrder(Order order);
	
	List<Order> selectShopOrderByOrderId(Order order);

	Order getShopOrderByOrderId(String orderId);

	List<OrderItem> getShopOrderItemByOrderId(String orderId);

	Integer selectShopOrderCount(Order order);
	
	Order selectOrderStatusByOrderId(String orderId);
	
	Integer updateOrderStatusByOrderId(Order order);
	
	Integer deliverOrderByOrderId(Order order);
	
	Integer updateOrderDeliver(Order order);
	
	Integer updateOrderAdminRemarkByOrderId(Order order);
	
	List<Order> selectOrderByIntegral(Order order);
	
	Integer getOrderNum(Order order);
	
	Integer updateOrderIntegral(String orderId);
	
	/**
	 * Builds a place log from an Order, while insertPlaceLogs below takes a ready PlaceLogs; the
	 * two are separate entry points with different inputs.
	 */
	Integer addplaceLogs(Order order);
	
	Member getUserByOpenId(String openId);
	
	Member getUserByUserRefereeid(Integer userId);
	
	Integer updateUserByUserId(Member user);
	
	ShopSystemRule getReluByRid(Integer rid);
	
	ShopSystemRule getReluByRtype(Integer ruleType);
	
	/**
	 * Takes a primitive int, so a caller holding a null Integer gets a NullPointerException while
	 * unboxing, before this method runs.
	 */
	PlaceInfo getOnePlaceInfo(int placeId);
	
	int insertPlaceLogs(PlaceLogs placeLogs);
	
	Integer updatePlaceInfo(PlaceInfo placeInfo);
	
	String selectSalesOpenIdByOrderId(String orderId);
	
	List<Order> getOrderByCreateTime(Order order);
	
	List<Order> getOrderByCreateTimeAndFiveMinutes(Order order);
	
	/**
	 * Takes a list of order id strings, whereas updateOrderListStatus takes full Order objects;
	 * both update many orders in one call.
	 */
	Integer updateOrderByOrderId(List<String> list);
	
	Integer updateOrderStatusByOrderIdAndToStatus(Order order);
	
	List<OrderItem> getItemsNumByOrderId(String orderId);
	
	List<Order> getOrderList(Order order);
	
	Integer updateOrderListStatus(List<Order> orders);
	
	PlaceLogs selectPlaceLogInfo(PlaceLogs placeLogs);
	
	Integer updatePlaceLogs(PlaceLogs placeLogs);

}
