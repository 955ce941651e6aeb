/*
 * Service for coupon items that delegates list, count, lookup and update calls to
 * CouponItemMapper. Only the insert does work of its own, giving the item a new id before it is
 * stored.
 */
package com.cyvetix.wechat.service.coupon;

import com.cyvetix.wechat.core.entity.coupon.CouponItem;
import com.cyvetix.wechat.core.entity.coupon.CouponItemDto;
import com.cyvetix.wechat.face.coupon.CouponItemService;
import com.cyvetix.wechat.service.mapper.CouponItemMapper;
import com.cyvetix.wechat.tools.StrUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponItemServiceImpl implements CouponItemService {

	@Autowired
	private CouponItemMapper couponItemMapper;

	public List<CouponItemDto> getCouponItemDtoList(CouponItemDto couponItemDto) {

		return couponItemMapper.getCouponItemDtoList(couponItemDto);
	}

	public Integer getCouponItemCount(CouponItemDto couponItemDto) {

		// Returns the raw record count as the mapper gives it, not a page count.
		return couponItemMapper.getCouponItemCount(couponItemDto);
	}

	public Integer insertCouponItem(CouponItem couponItem) {
		// Overwrites any id already on the item, and the caller's object keeps the new id after
		// the call.
		String uuidStr = StrUtils.getUUID();
		couponItem.setCouponItemId(uuidStr);
		return couponItemMapper.insertCouponItem(couponItem);
	}

	public CouponItemDto getCouponItemById(String couponItemId) {

		return couponItemMapper.getCouponItemById(couponItemId);
	}

	public Integer updateCouponItemById(CouponItem couponItem) {

		return couponItemMapper.updateCouponItemById(couponItem);
	}
	
	public Integer updateCouponItemList(List<CouponItem> couponItemList){
		
		
		// Updates all items in the list in a single mapper call.
		return couponItemMapper.updateCouponItemList(couponItemList);
	}
}
