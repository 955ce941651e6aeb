/*
 * Drives the coupon services on top of ShopContextTest, using three helpers: one inserts a coupon
 * type, one issues a single coupon of it to a member, and one asks whether a type is still offered
 * to a member. The first test follows one type's stock from creation through paging, taking,
 * running out, partial update and deletion. The second follows three coupons of one member through
 * the cart's reduce lookup, guarded status changes, counts and the paged admin list. The helpers
 * return the objects they inserted because the tests read back the ids the inserts write into
 * them.
 */
package com.cyvetix.wechat.service.coupon;

import static com.cyvetix.wechat.service.order.OrderTestRows.fresh;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvetix.wechat.core.entity.coupon.AdminCouponItemDto;
import com.cyvetix.wechat.core.entity.coupon.CouponItem;
import com.cyvetix.wechat.core.entity.coupon.CouponItemDto;
import com.cyvetix.wechat.core.entity.coupon.CouponType;
import com.cyvetix.wechat.face.cart.CartService;
import com.cyvetix.wechat.face.coupon.AdminCouponItemService;
import com.cyvetix.wechat.face.coupon.CouponItemService;
import com.cyvetix.wechat.face.coupon.CouponTypeService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CouponServiceTest extends ShopContextTest {

	@Autowired
	private CouponTypeService types;
	@Autowired
	private CouponItemService items;
	@Autowired
	private AdminCouponItemService adminItems;
	@Autowired
	private CartService cartService;

	/**
	 * Returns the object it inserted, and callers read getCouponId from it, so the insert has to
	 * fill in the generated id.
	 */
	private CouponType type(String name, int total, int reduce) {
		CouponType type = new CouponType();
		type.setCouponName(name);
		type.setCouponTotal(total);
		type.setCouponReduce(reduce);
		types.insertCouponType(type);
		return type;
	}

	private CouponItem take(String openid, Integer couponId) {
		CouponItem item = new CouponItem();
		item.setCouponId(couponId);
		item.setCouponItemUseropenid(openid);
		// Exactly one row is written per coupon. The item id filled in here is checked below to be
		// 32 characters long.
		assertEquals(Integer.valueOf(1), items.insertCouponItem(item));
		return item;
	}

	private boolean offered(String openid, int id) {
		return types.getUnGetCoupon(openid).stream().anyMatch(t -> t.getCouponId() == id);
	}

	@Test
	public void couponTypesKeepTheirStockAndAMemberSeesThoseNotTaken() {
		String name = fresh("ten off "), openid = fresh("member");
		int id = type(name, 2, 10).getCouponId();
		assertEquals(Integer.valueOf(2), types.getCouponTypeById(id).getCouponRemainingNum());
		CouponType filter = new CouponType(); // the caller sets no page
		filter.setCouponName(name);
		assertEquals(Integer.valueOf(id), types.getCouponTypeList(filter).get(0).getCouponId());
		// Page two of a one-row result is empty, so the list applies the page number once one is
		// set.
		filter.getPage().setPageNumber(2);
		assertEquals(0, types.getCouponTypeList(filter).size());

		assertEquals(true, offered(openid, id));
		take(openid, id);
		assertEquals(false, offered(openid, id));
		// The stock is 2 after one coupon was taken. The first two decrements return 1 each and
		// the third returns 0 rather than going below zero. After that, even a member who took
		// nothing is not offered the type.
		assertEquals(asList(1, 1, 0), asList(types.updateCouponTypeForItem(id), types.updateCouponTypeForItem(id),
				types.updateCouponTypeForItem(id)));
		assertEquals(false, offered(fresh("other"), id));

		CouponType change = new CouponType();
		change.setCouponId(id);
		change.setCouponReduce(15);
		// Only id and reduce are set, yet the name survives, so fields left null are not written.
		types.updateCouponTypeById(change);
		assertEquals(asList(name, 15), asList(types.getCouponTypeById(id).getCouponName(), types.getCouponTypeById(id).getCouponReduce()));
		assertEquals(Integer.valueOf(1), types.deleteCouponTypeById(id));
		assertNull(types.getCouponTypeById(id));
	}

	@Test
	public void aMembersCouponsAndTheAdminList() {
		String openid = fresh("member");
		CouponType type = type(fresh("five off "), 10, 5);
		CouponItem used = take(openid, type.getCouponId()), expired = take(openid, type.getCouponId());
		take(openid, type.getCouponId());
		assertEquals(32, used.getCouponItemId().length());
		assertEquals(Integer.valueOf(5), cartService.getCouponReduceByItemId(used).getCouponReduce());
		used.setCouponItemUseropenid("someone else");
		// The lookup matches on the owner as well as the item id: the owner gets reduce 5 and
		// another openid gets null.
		assertNull(cartService.getCouponReduceByItemId(used));
		used.setCouponItemUseropenid(null);

		CouponItemDto mine = new CouponItemDto();
		mine.setCouponItemUseropenid(openid);
		List<CouponItemDto> coupons = items.getCouponItemDtoList(mine);
		// All three coupons come back joined with their type's reduce and name, and each new
		// coupon has use status 0.
		assertEquals(asList(3, 5, type.getCouponName(), 0), asList(coupons.size(), coupons.get(0).getCouponReduce(),
				coupons.get(0).getCouponName(), coupons.get(0).getCouponUseStatus()));

		used.setCouponUseStatus(1);
		used.setOldCouponUseStatus(-1);
		// The update is guarded by the old status. Expecting -1 while the row holds 0 changes
		// nothing and returns 0; expecting 0 changes one row and returns 1.
		assertEquals(Integer.valueOf(0), items.updateCouponItemById(used));
		used.setOldCouponUseStatus(0);
		assertEquals(Integer.valueOf(1), items.updateCouponItemById(used));
		expired.setCouponUseStatus(-1);
		// Both rows are written, expired to -1 and used again to 1. That leaves the member one
		// coupon at status 0, which the count below returns.
		assertEquals(Integer.valueOf(2), items.updateCouponItemList(asList(expired, used)));
		assertEquals(Integer.valueOf(-1), items.getCouponItemById(expired.getCouponItemId()).getCouponUseStatus());
		mine.setCouponUseStatus(0);
		assertEquals(Integer.valueOf(1), items.getCouponItemCount(mine));

		AdminCouponItemDto admin = new AdminCouponItemDto();
		admin.setCouponItemUseropenid(openid);
		admin.getPage().setPageSize(2);
		assertEquals(2, adminItems.getAllCouponItem(admin).size());
		// With three coupons at two a page, the list holds 2 rows and the count also comes back as
		// 2.
		assertEquals(Integer.valueOf(2), adminItems.getCouponItemCount(admin)); // pages of two
		admin.setCouponUseStatus(1);
		// Only the used coupon has status 1, so it is the first row, joined with its type's name.
		AdminCouponItemDto one = adminItems.getAllCouponItem(admin).get(0);
		assertEquals(asList(used.getCouponItemId(), type.getCouponName()), asList(one.getCouponItemId(), one.getCouponName()));
		one.setCouponItemRemark("given back");
		adminItems.updateCouponItem(one);
		assertEquals("given back", adminItems.getCouponItemByCouponItemId(used.getCouponItemId()).getCouponItemRemark());
	}
}
