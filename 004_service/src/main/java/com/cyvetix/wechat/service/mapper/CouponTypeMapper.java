/*
 * Declares coupon type reads and writes keyed by numeric id; getCouponTypeCount takes no argument,
 * so it cannot apply the criteria passed to getCouponTypeList.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.coupon.CouponType;

import java.util.List;

public interface CouponTypeMapper {

    List<CouponType> getCouponTypeList(CouponType couponType);

    Integer getCouponTypeCount();

    Integer insertCouponType(CouponType couponType);

    CouponType getCouponTypeById(Integer id);

    List<CouponType> getUnGetCouponType(String openId);

    Integer updateCouponTypeForItem(Integer id);

    Integer updateCouponTypeById(CouponType couponType);

    Integer deleteCouponTypeById(Integer id);
}
