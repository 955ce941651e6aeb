/*
 * Declares reads and writes for issued coupon items: filtered lists and counts share one
 * CouponItemDto filter, while inserts and updates take the plain CouponItem entity.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.coupon.CouponItem;
import com.cyvetix.wechat.core.entity.coupon.CouponItemDto;

import java.util.List;

public interface CouponItemMapper {

    List<CouponItemDto> getCouponItemDtoList(CouponItemDto couponItemDto);

    Integer getCouponItemCount(CouponItemDto couponItemDto);

    Integer insertCouponItem(CouponItem couponItem);

    CouponItemDto getCouponItemById(String id);

    Integer updateCouponItemById(CouponItem couponItem);

    /**
     * Updates many coupon items in one call from a list.
     */
    Integer updateCouponItemList(List<CouponItem> couponItemList);

}
