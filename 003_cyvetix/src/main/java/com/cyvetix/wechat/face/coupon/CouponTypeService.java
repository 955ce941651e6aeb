/*
 * Contract for CouponType records: list and single reads, a count, an insert, two kinds of update
 * and a delete by id. getUnGetCoupon instead keys its lookup on an openid string.
 */
package com.cyvetix.wechat.face.coupon;

import com.cyvetix.wechat.core.entity.coupon.CouponType;
import java.util.List;

public interface CouponTypeService {

	List<CouponType> getCouponTypeList(CouponType couponType);

	Integer getCouponTypeCount();

	Integer insertCouponType(CouponType couponType);

	CouponType getCouponTypeById(Integer couponId);

	Integer updateCouponTypeForItem(Integer couponType);

	Integer updateCouponTypeById(CouponType couponType);

	Integer deleteCouponTypeById(Integer couponId);

	List<CouponType> getUnGetCoupon(String openid);
}
