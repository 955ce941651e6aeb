/*
 * Declares admin listing, counting, lookup by id and update of coupon items. The list and count
 * calls take the same AdminCouponItemDto filter.
 */
package com.cyvetix.wechat.face.coupon;

import com.cyvetix.wechat.core.entity.coupon.AdminCouponItemDto;
import java.util.List;

public interface AdminCouponItemService {

	List<AdminCouponItemDto> getAllCouponItem(AdminCouponItemDto adminCouponItemDto);

	Integer getCouponItemCount(AdminCouponItemDto adminCouponItemDto);

	AdminCouponItemDto getCouponItemByCouponItemId(String couponItemId);

	Integer updateCouponItem(AdminCouponItemDto adminCouponItemDto);
}
