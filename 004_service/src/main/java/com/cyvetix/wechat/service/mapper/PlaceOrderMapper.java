/*
 * Place order access keyed by an order id string: lookup, two list forms, insert, update, delete
 * and a filtered count.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.drp.PlaceOrder;

import java.util.List;

public interface PlaceOrderMapper {


    PlaceOrder getOnePlaceOrder(String orderId);

    List<PlaceOrder> selectAll(PlaceOrder placeOrder);

    List<PlaceOrder> selectAllMore(PlaceOrder placeOrder);

    int insert(PlaceOrder placeOrder);

    int update(PlaceOrder placeOrder);

    int delete(PlaceOrder placeOrder);

    int getAllCount(PlaceOrder placeOrder);
}
