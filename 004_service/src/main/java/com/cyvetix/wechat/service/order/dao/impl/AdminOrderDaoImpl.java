/*
 * Implements AdminOrderDao as a pass-through layer: every method hands its argument unchanged to
 * one mapper call and returns that result as is, with no checks or merging added here. Order,
 * member, shop rule and place info statements go through AdminOrderMapper, while the three place
 * log methods that take a PlaceLogs go to PlaceLogsMapper. Nothing here groups calls together, so
 * any all-or-nothing behavior across several of them depends on the caller.
 */
package com.cyvetix.wechat.service.order.dao.impl;

import com.cyvetix.wechat.core.entity.admin.ShopSystemRule;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.drp.PlaceLogs;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.order.OrderItem;
import com.cyvetix.wechat.core.entity.order.OrderRebackMoney;
import com.cyvetix.wechat.service.mapper.AdminOrderMapper;
import com.cyvetix.wechat.service.mapper.PlaceInfoMapper;
import com.cyvetix.wechat.service.mapper.PlaceLogsMapper;
import com.cyvetix.wechat.service.order.dao.AdminOrderDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class AdminOrderDaoImpl implements AdminOrderDao {

	/**
	 * Thirty of the thirty-three methods call this mapper, including the place info read and
	 * update.
	 */
	@Autowired
	private AdminOrderMapper adminOrderMapper;
	@Autowired
	private PlaceInfoMapper placeInfoMapper;
	/**
	 * Used only by insertPlaceLogs, selectPlaceLogInfo and updatePlaceLogs.
	 */
	@Autowired
	private PlaceLogsMapper placeLogsMapper;
	
	@Override
	public List<OrderRebackMoney> selectOrderRebackByOrderId(String orderId) {
		return adminOrderMapper.selectOrderRebackByOrderId(orderId);
	}

	@Override
	public List<Order> selectShopOrder(Order order) {
		return adminOrderMapper.selectShopOrder(order);
	}

	@Override
	public List<Order> selectShopOrderByOrderId(Order order) {
		return adminOrderMapper.selectShopOrderByOrderId(order);
	}

	@Override
	public Order getShopOrderByOrderId(String orderId) {
		return adminOrderMapper.getShopOrderByOrderId(orderId);
	}
	
	@Override
	public List<OrderItem> getShopOrderItemByOrderId(String orderId) {
		return adminOrderMapper.getShopOrderItemByOrderId(orderId);
	}
	
	@Override
	public Integer selectShopOrderCount(Order order) {
		return adminOrderMapper.selectShopOrderCount(order);
	}

	@Override
	public Order selectOrderStatusByOrderId(String orderId) {
		return adminOrderMapper.selectOrderStatusByOrderId(orderId);
	}

	@Override
	public Integer updateOrderStatusByOrderId(Order order) {
		return adminOrderMapper.updateOrderStatusByOrderId(order);
	}

	@Override
	public Integer deliverOrderByOrderId(Order order) {
		return adminOrderMapper.deliverOrderByOrderId(order);
	}

	@Override
	public Integer updateOrderAdminRemarkByOrderId(Order order) {
		return adminOrderMapper.updateOrderAdminRemarkByOrderId(order);
	}

	@Override
	public List<Order> selectOrderByIntegral(Order order) {
		
		return adminOrderMapper.selectOrderByIntegral(order);
	}



	/**
	 * Only the order id is passed, so the integral value written is decided inside the mapper
	 * statement, not by the caller.
	 */
	@Override
	public Integer updateOrderIntegral(String orderId) {
		
		return adminOrderMapper.updateOrderIntegral(orderId);
	}


	/**
	 * Goes to AdminOrderMapper with an Order, not to PlaceLogsMapper, so this log insert and
	 * insertPlaceLogs run different statements.
	 */
	@Override
	public Integer addplaceLogs(Order order) {
		
		return adminOrderMapper.addplaceLogs(order);
	}

	@Override
	public Integer getOrderNum(Order order) {
		
		return adminOrderMapper.getOrderNum(order);
	}

	@Override
	public Member getUserByOpenId(String openId) {
		
		return adminOrderMapper.getUserByOpenId(openId);
	}

	@Override
	public Member getUserByUserRefereeid(Integer userId) {
		
		return adminOrderMapper.getUserByUserRefereeid(userId);
	}

	@Override
	public Integer updateUserByUserId(Member member) {
		
		return adminOrderMapper.updateUserByUserId(member);
	}

	@Override
	public ShopSystemRule getReluByRid(Integer rId) {
		
		return adminOrderMapper.getReluByRid(rId);
	}

	@Override
	public ShopSystemRule getReluByRtype(Integer ruleType) {
		
		return adminOrderMapper.getReluByRtype(ruleType);
	}
	
	/**
	 * Place info is read through AdminOrderMapper.getPlaceInfoByPlaceId; the interface and mapper
	 * method names differ, so trace the SQL under the mapper's name.
	 */
	@Override
	public PlaceInfo getOnePlaceInfo(int placeId) {
		return adminOrderMapper.getPlaceInfoByPlaceId(placeId);
	}

	/**
	 * Inserts a ready PlaceLogs through PlaceLogsMapper.insert and returns that call's result as
	 * an int.
	 */
	@Override
	public int insertPlaceLogs(PlaceLogs placeLogs) {
		return placeLogsMapper.insert(placeLogs);
	}

	/**
	 * Written through AdminOrderMapper, the same mapper that reads place info in getOnePlaceInfo,
	 * so a read-then-update pair uses one mapper's statements.
	 */
	@Override
	public Integer updatePlaceInfo(PlaceInfo placeInfo) {
		return adminOrderMapper.updatePlaceInfo(placeInfo);
	}

	@Override
	public String selectSalesOpenIdByOrderId(String orderId) {
		return adminOrderMapper.selectSalesOpenIdByOrderId(orderId);
	}

	@Override
	public List<Order> getOrderByCreateTime(Order order) {
		return adminOrderMapper.getOrderByCreateTime(order);
	}

	@Override
	public List<Order> getOrderByCreateTimeAndFiveMinutes(Order order) {
		return adminOrderMapper.getOrderByCreateTimeAndFiveMinutes(order);
	}

	/**
	 * The whole id list goes to the mapper in one call rather than one call per order; what an
	 * empty list does depends on that statement.
	 */
	@Override
	public Integer updateOrderByOrderId(List<String> orderIds) {
		
		return adminOrderMapper.updateOrderByOrderId(orderIds);
	}

	@Override
	public Integer updateOrderStatusByOrderIdAndToStatus(Order order) {
		return adminOrderMapper.updateOrderStatusByOrderIdAndToStatus(order);
	}

	@Override
	public List<OrderItem> getItemsNumByOrderId(String orderId) {
		return adminOrderMapper.getItemsNumByOrderId(orderId);
	}

	@Override
	public Integer updateOrderDeliver(Order order) {
		return adminOrderMapper.updateOrderDeliver(order);
	}

	@Override
	public List<Order> getOrderList(Order order) {
		return adminOrderMapper.getOrderList(order);
	}

	/**
	 * Like updateOrderByOrderId, the full list goes to the mapper in one call, here as Order
	 * objects that carry more than the id.
	 */
	@Override
	public Integer updateOrderListStatus(List<Order> orders) {
		return adminOrderMapper.updateOrderListStatus(orders);
	}

	/**
	 * Takes a whole PlaceLogs as the query input, so the caller sets the fields the mapper
	 * statement reads as criteria; updatePlaceLogs below writes through the same mapper.
	 */
	@Override
	public PlaceLogs selectPlaceLogInfo(PlaceLogs placeLogs) {
		return placeLogsMapper.selectPlaceLogInfo(placeLogs);
	}

	@Override
	public Integer updatePlaceLogs(PlaceLogs placeLogs) {
		return placeLogsMapper.updatePlaceLogs(placeLogs);
	}



}
