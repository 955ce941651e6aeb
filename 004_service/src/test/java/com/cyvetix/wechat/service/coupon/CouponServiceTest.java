package com.cyvetix.wechat.service.coupon;

import static com.cyvetix.wechat.service.order.OrderTestRows.fresh;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.coupon.AdminCouponItemDto;
import com.cyvetix.wechat.core.entity.coupon.CouponItem;
import com.cyvetix.wechat.core.entity.coupon.CouponItemDto;
import com.cyvetix.wechat.core.entity.coupon.CouponType;
import com.cyvetix.wechat.face.coupon.AdminCouponItemService;
import com.cyvetix.wechat.face.coupon.CouponItemService;
import com.cyvetix.wechat.face.coupon.CouponTypeService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CouponServiceTest extends ShopContextTest {

	@Autowired
	private CouponTypeService couponTypeService;
	@Autowired
	private CouponItemService couponItemService;
	@Autowired
	private AdminCouponItemService adminCouponItemService;

	private CouponType type(String name, int total, int reduce) {
		CouponType type = new CouponType();
		type.setCouponName(name);
		type.setCouponTotal(total);
		type.setCouponType(1);
		type.setCouponConsumeEnough(reduce * 10);
		type.setCouponReduce(reduce);
		assertEquals(Integer.valueOf(1), couponTypeService.insertCouponType(type));
		return type;
	}

	private CouponItem take(String openid, Integer couponId) {
		CouponItem item = new CouponItem();
		item.setCouponId(couponId);
		item.setCouponItemUseropenid(openid);
		assertEquals(Integer.valueOf(1), couponItemService.insertCouponItem(item));
		return item;
	}

	@Test
	public void couponTypesKeepTheirStockAndAMemberSeesThoseNotTaken() {
		String name = fresh("ten off ");
		CouponType type = type(name, 2, 10);
		int id = type.getCouponId();
		assertEquals(Integer.valueOf(2), couponTypeService.getCouponTypeById(id).getCouponRemainingNum());

		CouponType filter = new CouponType(); // no page set by the caller
		filter.setCouponName(name);
		List<CouponType> listed = couponTypeService.getCouponTypeList(filter);
		assertEquals(1, listed.size());
		assertEquals(Integer.valueOf(id), listed.get(0).getCouponId());
		filter.getPage().setPageNumber(2);
		assertTrue(couponTypeService.getCouponTypeList(filter).isEmpty());
		assertTrue(couponTypeService.getCouponTypeCount() >= 1);

		String openid = fresh("member");
		assertTrue(couponTypeService.getUnGetCoupon(openid).stream().anyMatch(t -> t.getCouponId() == id));
		take(openid, id);
		assertFalse(couponTypeService.getUnGetCoupon(openid).stream().anyMatch(t -> t.getCouponId() == id));
		assertEquals(Integer.valueOf(1), couponTypeService.updateCouponTypeForItem(id));
		assertEquals(Integer.valueOf(1), couponTypeService.updateCouponTypeForItem(id));
		assertEquals(Integer.valueOf(0), couponTypeService.updateCouponTypeForItem(id));
		assertFalse(couponTypeService.getUnGetCoupon(fresh("other")).stream().anyMatch(t -> t.getCouponId() == id));

		CouponType change = new CouponType();
		change.setCouponId(id);
		change.setCouponReduce(15);
		assertEquals(Integer.valueOf(1), couponTypeService.updateCouponTypeById(change));
		assertEquals(Integer.valueOf(15), couponTypeService.getCouponTypeById(id).getCouponReduce());
		assertEquals(name, couponTypeService.getCouponTypeById(id).getCouponName());
		assertEquals(Integer.valueOf(1), couponTypeService.deleteCouponTypeById(id));
		assertNull(couponTypeService.getCouponTypeById(id));
	}

	@Test
	public void aMembersCouponsAndTheAdminList() {
		String openid = fresh("member");
		CouponType type = type(fresh("five off "), 10, 5);
		take(openid, type.getCouponId());
		CouponItem second = take(openid, type.getCouponId());
		take(openid, type.getCouponId());
		assertEquals(32, second.getCouponItemId().length());

		CouponItemDto mine = new CouponItemDto();
		mine.setCouponItemUseropenid(openid);
		List<CouponItemDto> coupons = couponItemService.getCouponItemDtoList(mine);
		assertEquals(3, coupons.size());
		assertEquals(Integer.valueOf(5), coupons.get(0).getCouponReduce());
		assertEquals(type.getCouponName(), coupons.get(0).getCouponName());
		assertEquals(Integer.valueOf(0), coupons.get(0).getCouponUseStatus());
		assertEquals(Integer.valueOf(3), couponItemService.getCouponItemCount(mine));

		CouponItem use = new CouponItem();
		use.setCouponItemId(second.getCouponItemId());
		use.setCouponUseStatus(1);
		use.setOldCouponUseStatus(-1);
		assertEquals(Integer.valueOf(0), couponItemService.updateCouponItemById(use));
		use.setOldCouponUseStatus(0);
		assertEquals(Integer.valueOf(1), couponItemService.updateCouponItemById(use));
		assertEquals(Integer.valueOf(1), couponItemService.getCouponItemById(second.getCouponItemId()).getCouponUseStatus());
		mine.setCouponUseStatus(0);
		assertEquals(Integer.valueOf(2), couponItemService.getCouponItemCount(mine));

		CouponItem expired = new CouponItem();
		expired.setCouponItemId(coupons.stream().filter(c -> !c.getCouponItemId().equals(use.getCouponItemId())).findFirst().get().getCouponItemId());
		expired.setCouponUseStatus(-1);
		assertEquals(Integer.valueOf(2), couponItemService.updateCouponItemList(Arrays.asList(expired, use)));
		assertEquals(Integer.valueOf(-1), couponItemService.getCouponItemById(expired.getCouponItemId()).getCouponUseStatus());

		AdminCouponItemDto admin = new AdminCouponItemDto();
		admin.setCouponItemUseropenid(openid);
		admin.getPage().setPageSize(2);
		assertEquals(2, adminCouponItemService.getAllCouponItem(admin).size());
		assertEquals(Integer.valueOf(2), adminCouponItemService.getCouponItemCount(admin));
		admin.setCouponUseStatus(1);
		assertEquals(second.getCouponItemId(), adminCouponItemService.getAllCouponItem(admin).get(0).getCouponItemId());
		AdminCouponItemDto one = adminCouponItemService.getCouponItemByCouponItemId(second.getCouponItemId());
		assertEquals(type.getCouponName(), one.getCouponName());
		one.setCouponItemRemark("given back");
		one.setCouponUseStatus(0);
		assertEquals(Integer.valueOf(1), adminCouponItemService.updateCouponItem(one));
		assertEquals("given back", adminCouponItemService.getCouponItemByCouponItemId(second.getCouponItemId()).getCouponItemRemark());
	}
}
