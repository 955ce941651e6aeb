package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.admin.ShopSystemRule;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.order.OrderItem;
import com.cyvetix.wechat.core.entity.order.OrderRebackMoney;

import java.util.List;

/**
 * Order admin, rebate, integral, store and unpaid-order expiry queries. For the update methods, an
 * Integer result from MyBatis is the affected row count.
 */
public interface AdminOrderMapper {

	public List<OrderRebackMoney> selectOrderRebackByOrderId(String orderId);

	/**
	 * 查询订单
	 * 
	 * @return
	 */
	public List<Order> selectShopOrder(Order order);

	/**
	 * 根据订单id模糊查询
	 * 
	 * @param order
	 * @return
	 */
	public List<Order> selectShopOrderByOrderId(Order order);

	/**
	 * 订单详情
	 * 
	 * @param orderId
	 * @return
	 */
	public Order getShopOrderByOrderId(String orderId);

	/**
	 * 订单详情中的orderitem
	 * 
	 * @param orderId
	 * @return
	 */
	public List<OrderItem> getShopOrderItemByOrderId(String orderId);

	/**
	 * 查询订单数量
	 * 
	 * @return
	 */
	public Integer selectShopOrderCount(Order order);

	/**
	 * 查询订单的status
	 * 
	 * @param orderId
	 * @return
	 */
	public Order selectOrderStatusByOrderId(String orderId);

	/**
	 * 根据orderid修改状态
	 * 
	 * @param order
	 * @return
	 */
	public Integer updateOrderStatusByOrderId(Order order);

	/**
	 * 根据orderId发货
	 * 
	 * @param order
	 * @return
	 */
	public Integer deliverOrderByOrderId(Order order);

	public Integer updateOrderDeliver(Order order);

	/**
	 * 根据orderid修改备注
	 * 
	 * @param order
	 * @return
	 */
	public Integer updateOrderAdminRemarkByOrderId(Order order);

	/**
	 * 查询已经签收的订单
	 * 
	 * @return
	 */
	public List<Order> selectOrderByIntegral(Order order);

	/**
	 * 查询数量
	 * 
	 * @param order
	 * @return
	 */
	public Integer getOrderNum(Order order);

	/**
	 * 修改积分状态
	 * 
	 * @param orderId
	 * @return
	 */
	public Integer updateOrderIntegral(String orderId);

	public Integer addplaceLogs(Order order);

	public Member getUserByOpenId(String openId);

	public Member getUserByUserRefereeid(Integer userRefereeId);

	public Integer updateUserByUserId(Member member);

	public ShopSystemRule getReluByRid(Integer rid);

	public ShopSystemRule getReluByRtype(Integer rtype);

	public Integer updatePlaceInfo(PlaceInfo placeinfo);

	/**
	 * Takes a primitive int. Passing a null Integer throws NullPointerException when it is unboxed
	 * at the call.
	 */
	public PlaceInfo getPlaceInfoByPlaceId(int placeId);

	public String selectSalesOpenIdByOrderId(String orderId);

	/**
	 * 判断订单创建1分钟之后取消
	 * 
	 * @param order
	 * @return
	 */
	public List<Order> getOrderByCreateTime(Order order);

	/**
	 * 查询区间未付款订单
	 * 
	 * @param order
	 * @return
	 */
	public List<Order> getOrderByCreateTimeAndFiveMinutes(Order order);

	/**
	 * 批量更新订单失效
	 * 
	 * @param orderIds
	 * @return
	 */
	public Integer updateOrderByOrderId(List<String> orderIds);

	/**
	 * 修改订单状态
	 * 
	 * @param order
	 * @return
	 */
	public Integer updateOrderStatusByOrderIdAndToStatus(Order order);
	
	/**
	 * 查询items数量
	 * @param orderId
	 * @return
	 */
	public List<OrderItem> getItemsNumByOrderId(String orderId);
	
	/**
	 * 批量未付款订单失效
	 * @param list
	 * @return
	 */
	public Integer updateOrderListStatus(List<Order> list);
	
	/**
	 * 查询所有未付款并且下单时间大于5分钟
	 * @param order
	 * @return
	 */
	public List<Order> getOrderList(Order order);
}
