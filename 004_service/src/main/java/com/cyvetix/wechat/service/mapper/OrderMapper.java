package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.order.OrderItem;

import java.util.List;
import java.util.Map;

/**
 * The order row and its items are written by separate calls, so keeping them consistent needs one
 * transaction around both.
 */
public interface OrderMapper {
    /**
     * 订单新增
     * @param order order
     * @return
     */
    Integer insertOrderInfo(Order order);

    /**
     * 订单项批量新增
     * @param list list
     * @return
     */
    Integer insertOrderItemList(List<OrderItem> list);

    /**
     * 更改订单状态
     * @param order 订单
     * @return
     */
    Integer updateOrderStatus(Order order);

    /**
     * 根据订单id获取订单状态
     * @param orderId 订单id
     * @return
     */
    Integer selectOrderStatusByOrderId(String orderId);

    /**
     * 根据订单id获取订单详情
     * @param order 订单
     * @return
     */
    Order selectOrderInfoById(Order order);

    /**
     * 根据订单id获取产品的个数
     *
     * @param orderId
     * @return
     */
    Integer getItemNumByOrderId(String orderId);

    /**
     * Each row comes back as a raw Map keyed by the statement's columns, so key typos only fail at
     * run time.
     */
    List<Map> getItemProdutTypeStatic(String orderId);

    /**
     * The address of the member's latest order; null when the member has no order.
     */
    Order getOrderAddressInfo(String openid);
}
