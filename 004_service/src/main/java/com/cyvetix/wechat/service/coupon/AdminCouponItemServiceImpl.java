/*
 * Admin service for coupon items that delegates listing, lookup and update to
 * AdminCouponItemMapper. Its count method turns the record total into a page count using the page
 * size carried on the query object.
 */
package com.cyvetix.wechat.service.coupon;

import com.cyvetix.wechat.core.entity.coupon.AdminCouponItemDto;
import com.cyvetix.wechat.face.coupon.AdminCouponItemService;
import com.cyvetix.wechat.service.mapper.AdminCouponItemMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdminCouponItemServiceImpl implements AdminCouponItemService {

	@Autowired
	private AdminCouponItemMapper adminCouponItemMapper;
	
	public List<AdminCouponItemDto> getAllCouponItem(AdminCouponItemDto adminCouponItemDto){
		
		return adminCouponItemMapper.getAllCouponItem(adminCouponItemDto);
	}
	
	public Integer getCouponItemCount(AdminCouponItemDto adminCouponItemDto){
		int count = adminCouponItemMapper.getCouponItemCount(adminCouponItemDto);
		// Rounds up to whole pages: 25 items with page size 10 gives 25 % 10 = 5, so 25 / 10 + 1 =
		// 3; 20 items gives exactly 2; 0 items gives 0. The result is a page count, not a record
		// count. A page size of 0 throws ArithmeticException, and a null page throws
		// NullPointerException.
		count = count % adminCouponItemDto.getPage().getPageSize() == 0 ? count 
		        / adminCouponItemDto.getPage().getPageSize() : count 
		        / adminCouponItemDto.getPage().getPageSize()+1;
		    return count;
	}
	
	public AdminCouponItemDto getCouponItemByCouponItemId(String couponItemId){
		
		return adminCouponItemMapper.getCouponItemByCouponItemId(couponItemId);
	}
	
	public Integer updateCouponItem(AdminCouponItemDto adminCouponItemDto){
		return adminCouponItemMapper.updateCouponItem(adminCouponItemDto);
	}
	
}
