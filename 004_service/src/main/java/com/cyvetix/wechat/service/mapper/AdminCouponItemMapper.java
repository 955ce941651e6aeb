package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.coupon.AdminCouponItemDto;

import java.util.List;

/**
 * 优惠券
 */
public interface AdminCouponItemMapper {
	/**
	 * @Description 查询所有优惠券
	 * @return
	 */
	public List<AdminCouponItemDto> getAllCouponItem(AdminCouponItemDto aciDto);
	
	/**
	 * @Description 查询优惠券总数
	 * @return
	 */
	public Integer getCouponItemCount(AdminCouponItemDto aciDto);
	
	/**
	 * @Description 根据id查优惠券
	 * @param couponItemId
	 * @return
	 */
	public AdminCouponItemDto getCouponItemByCouponItemId(String couponItemId);
	
	/**
	 * @Description 更新优惠券
	 * @param acid
	 * @return
	 */
	public Integer updateCouponItem(AdminCouponItemDto acid);
}
