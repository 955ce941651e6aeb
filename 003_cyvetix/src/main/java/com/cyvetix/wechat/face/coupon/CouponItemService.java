/*
 * Declares coupon item listing and counting by a CouponItemDto filter, a single insert, a lookup
 * by string id, and updates of either one item or a whole list.
 */
package com.cyvetix.wechat.face.coupon;

import com.cyvetix.wechat.core.entity.coupon.CouponItem;
import com.cyvetix.wechat.core.entity.coupon.CouponItemDto;
import java.util.List;

public interface CouponItemService {

	List<CouponItemDto> getCouponItemDtoList(CouponItemDto couponItemDto);

	Integer getCouponItemCount(CouponItemDto couponItemDto);

	Integer insertCouponItem(CouponItem couponItem);

	CouponItemDto getCouponItemById(String couponItemId);

	Integer updateCouponItemById(CouponItem couponItem);

	/**
	 * Takes the whole list in one call and returns a single Integer for all of it.
	 */
	Integer updateCouponItemList(List<CouponItem> couponItemList);
}
