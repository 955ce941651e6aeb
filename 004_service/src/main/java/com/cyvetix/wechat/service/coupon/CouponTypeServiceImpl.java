/*
 * Service for coupon types that delegates CRUD calls to CouponTypeMapper. The list query first
 * sets up the paging object on its argument, whereas the count takes no filter at all.
 */
package com.cyvetix.wechat.service.coupon;

import com.cyvetix.wechat.core.entity.coupon.CouponType;
import com.cyvetix.wechat.face.coupon.CouponTypeService;
import com.cyvetix.wechat.service.mapper.CouponTypeMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponTypeServiceImpl implements CouponTypeService {

	@Autowired
	private CouponTypeMapper couponTypeMapper;

	public List<CouponType> getCouponTypeList(CouponType couponType) {
		//分页设置
		couponType.getPage().initRecordBegin();
		return couponTypeMapper.getCouponTypeList(couponType);
	}

	public Integer getCouponTypeCount() {

		// Counts without any filter, so it may not match a filtered list.
		return couponTypeMapper.getCouponTypeCount();
	}

	public Integer insertCouponType(CouponType couponType) {

		return couponTypeMapper.insertCouponType(couponType);
	}

	public CouponType getCouponTypeById(Integer couponId) {

		return couponTypeMapper.getCouponTypeById(couponId);
	}

	/**
	 * Takes a bare Integer, not a CouponType, and passes it straight to the mapper.
	 */
	public Integer updateCouponTypeForItem(Integer couponType) {

		return couponTypeMapper.updateCouponTypeForItem(couponType);
	}

	public Integer updateCouponTypeById(CouponType couponType) {

		return couponTypeMapper.updateCouponTypeById(couponType);
	}

	public Integer deleteCouponTypeById(Integer couponId) {

		return couponTypeMapper.deleteCouponTypeById(couponId);
	}
	
	public List<CouponType> getUnGetCoupon(String openid){
		// Delegates to the mapper method getUnGetCouponType, whose name differs from this one.
		return couponTypeMapper.getUnGetCouponType(openid);
	}

}
