/*
 * Exercises MemberService on rows that MemberFixture writes straight into the database. The tests
 * cover lookups by id and openid, paging, updates that change stored balances, an agent's downline
 * summary, and buildChildUser, which links a new member under whoever shared with them. Every test
 * uses fresh openids, so rows already in the shared database don't disturb the checks. Table-wide
 * counts are compared against direct SQL rather than fixed numbers.
 */
package com.cyvetix.wechat.service.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.face.member.MemberService;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MemberServiceTest extends MemberFixture {

	@Autowired
	private MemberService memberService;

	private static Member byOpenid(String openid) {
		Member m = new Member();
		m.setUserOpenid(openid);
		return m;
	}

	/**
	 * A null userId gives an unfiltered page. pageNo counts from 1, as the LIMIT 1, 1 comparison
	 * below shows for page 2 of size 1.
	 */
	private static Page page(Integer userId, int pageNo, int pageSize) {
		Page page = new Page();
		page.setUserId(userId);
		page.setPageNo(pageNo);
		page.setPageSize(pageSize);
		return page;
	}

	@Test
	public void aMemberIsReadCountedPagedAndUpdated() {
		String openid = fresh("m");
		int id = member(openid, 1, 500, 1000);
		// A second member makes sure there are at least two rows, so page 2 of size 1 is not
		// empty.
		member(fresh("m"), 1, 0, 0);
		assertEquals(openid, memberService.getMemberByUserId(id).getUserOpenid());
		assertEquals(Integer.valueOf(id), memberService.getMemberByUserOpenId(openid).getUserId());
		// getCount covers the whole table, so it is compared with a direct COUNT.
		assertEquals(intOf("SELECT COUNT(*) FROM tb_member"), memberService.getCount());
		List<Member> second = memberService.getMemberByPage(page(null, 2, 1));
		assertEquals(1, second.size());
		// Page 2 of size 1 is offset 1 in user_id descending order, the second newest member.
		assertEquals(intOf("SELECT user_id FROM tb_member ORDER BY user_id DESC LIMIT 1, 1"), second.get(0).getUserId());

		Member change = byOpenid(openid);
		change.setUserSurplusIntegral(120);
		change.setUserUseIntegral(120);
		change.setUserIncome(-300);
		// The updates work on the stored values: spendable points go from 500 to 380 (minus 120),
		// used points read 120, and income goes from 1000 to 700 (plus -300).
		assertEquals(Integer.valueOf(1), memberService.updateUserIntegral(change));
		assertEquals(Integer.valueOf(1), memberService.updateUserUseIntegral(change));
		assertEquals(Integer.valueOf(1), memberService.updateUserIncomeByOpenId(change));
		// Returns true when a member has that openid and false for an unknown one.
		assertTrue(memberService.updateUserFlagByOpenId(openid));
		assertFalse(memberService.updateUserFlagByOpenId(fresh("nobody")));

		// Only the fields set here are expected to change; the nickname written by the fixture
		// survives, as checked below.
		Member profile = new Member();
		profile.setUserId(id);
		profile.setUserTel("13800000000");
		profile.setUserIdentity(2);
		profile.setUserQrcode("http://qr/" + id);
		assertEquals(Integer.valueOf(1), memberService.updateMemberByUserId(profile));

		Member read = memberService.getMemberByUserId(id);
		assertEquals(Integer.valueOf(380), read.getUserSurplusIntegral());
		assertEquals(Integer.valueOf(120), read.getUserUseIntegral());
		assertEquals(Integer.valueOf(700), read.getUserIncome());
		assertEquals(Integer.valueOf(0), read.getUserIsFlag());
		assertEquals("13800000000", read.getUserTel());
		assertEquals("nick%20" + openid, read.getUserNickname());

		Member identity = memberService.selectUserIdentityAndQrcodeByOpenId(openid);
		assertEquals(Integer.valueOf(2), identity.getUserIdentity());
		assertEquals("http://qr/" + id, identity.getUserQrcode());
		Member res = memberService.selectUserResAndIdSByOpenId(openid);
		assertEquals(Integer.valueOf(1), res.getUserResType());
		assertEquals(Integer.valueOf(id), res.getUserId());
		// An unknown openid gives null rather than an empty Member.
		assertNull(memberService.selectUserIdentityAndQrcodeByOpenId(fresh("nobody")));
	}

	@Test
	public void theDownlineIsPagedAndItsBuyersCountedForThePagesMember() {
		// Sets up an agent with three direct members d1 to d3, plus a second agent with one member
		// e1; order statuses decide who counts as a buyer.
		int agent = member(fresh("agent"), 2, 0, 0);
		String d1 = fresh("d1"), d2 = fresh("d2"), d3 = fresh("d3"), e1 = fresh("e1");
		int d1Id = member(d1, 1, 0, 0), d2Id = member(d2, 1, 0, 0), d3Id = member(d3, 1, 0, 0);
		for (String d : new String[] { d1, d2, d3 }) {
			relation(d, agent);
		}
		order(fresh("o"), d1, 2, 0, 1);
		order(fresh("o"), d2, 1, 0, 1); // awaiting payment: not a buyer
		// d3 has two orders yet counts once, which the buyer count of 2 below relies on.
		order(fresh("o"), d3, 12, 0, 1);
		order(fresh("o"), d3, 5, 0, 1);
		int other = member(fresh("other"), 2, 0, 0);
		member(e1, 1, 0, 0);
		// e1 buys too but sits under the other agent, so it must not raise this agent's counts.
		relation(e1, other);
		order(fresh("o"), e1, 2, 0, 1);

		Page first = page(agent, 1, 2);
		first.setTotalRecord(other); // a page's total is no member id
		// The map holds the downline size, the number of downline members with a counted order,
		// the first and last user ids on the page, and the page's list; here those are 3, 2, d1
		// and d2.
		Map<String, Object> map = memberService.getDownInfoAndBuyedCount(first);
		assertEquals(3, map.get("downNum"));
		assertEquals(2, map.get("buyedNum"));
		assertEquals(d1Id, map.get("beginNo"));
		assertEquals(d2Id, map.get("endNo"));
		assertEquals(2, ((List<?>) map.get("list")).size());

		// The third downline member is alone on page 2, so the downline is paged in ascending user
		// id order.
		List<Member> rest = memberService.selectUserIntegralByWechatProxyId(page(agent, 2, 2));
		assertEquals(1, rest.size());
		assertEquals(Integer.valueOf(d3Id), rest.get(0).getUserId());

		// A member with no downline gets 0, no range keys and an empty list.
		Map<String, Object> none = memberService.getDownInfoAndBuyedCount(page(d1Id, 1, 10));
		assertEquals(0, none.get("downNum"));
		assertFalse(none.containsKey("beginNo"));
		assertTrue(((List<?>) none.get("list")).isEmpty());
	}

	@Test
	public void aNewMemberIsLinkedUnderTheMemberWhoSharedOnlyOnce() {
		String top = fresh("top"), sharer = fresh("sharer"), guest = fresh("guest");
		int topId = member(top, 2, 0, 0);
		int sharerId = member(sharer, 2, 0, 0);
		relation(sharer, topId);
		// Gives the sharer values the new member should inherit, so the copies can be checked.
		jdbc().update("UPDATE tb_member SET template_id = 7, user_dealers = 900009 WHERE user_id = ?", sharerId);

		// With type 1 the guest, unknown until now, is created and placed directly under the
		// sharer, with the sharer's own upline as second level and a count of 2.
		assertTrue(memberService.buildChildUser(sharer, byOpenid(guest), 1));
		Member linked = memberService.getMemberByUserOpenId(guest);
		assertEquals(Integer.valueOf(2), linked.getUserResType());
		assertEquals(Integer.valueOf(7), linked.getTemplateId());
		assertEquals(Integer.valueOf(900009), linked.getUserDealers());
		Map<String, Object> wd = jdbc().queryForMap("SELECT wd_first, wd_second, wd_count FROM tb_wd_relation WHERE openid = ?", guest);
		assertEquals(sharerId, wd.get("wd_first"));
		assertEquals(topId, wd.get("wd_second"));
		assertEquals(2, wd.get("wd_count"));

		// once linked (and any member no longer flagged new) is not moved again
		assertFalse(memberService.buildChildUser(top, byOpenid(guest), 1));
		// A single relation row remains, so the refused call neither moved nor duplicated the
		// link.
		assertEquals(Integer.valueOf(1), intOf("SELECT COUNT(*) FROM tb_wd_relation WHERE openid = ?", guest));
		// a member still flagged new (1) with no upline yet is linked
		String loner = fresh("loner");
		member(loner, 1, 0, 0);
		jdbc().update("UPDATE tb_member SET user_is_flag = 1 WHERE user_openid = ?", loner);
		// The member already exists, yet the new flag and the missing relation let the link
		// through.
		assertTrue(memberService.buildChildUser(sharer, byOpenid(loner), 1));

		// Refused cases: sharing with oneself, an empty sharer openid, a null member, and type 3,
		// which also creates no member.
		assertFalse(memberService.buildChildUser(guest, byOpenid(guest), 1));
		assertFalse(memberService.buildChildUser("", byOpenid(fresh("x")), 1));
		assertFalse(memberService.buildChildUser(sharer, null, 1));
		String stranger = fresh("stranger");
		assertFalse(memberService.buildChildUser(sharer, byOpenid(stranger), 3));
		assertNull(memberService.getMemberByUserOpenId(stranger));
	}

	@Test
	public void aNewMemberIsLinkedUnderASharersPlaceOnlyForTheAgentRolesOfRule121() {
		String owner = fresh("owner"), smallOwner = fresh("small"), guest = fresh("guest"), other = fresh("guest");
		member(owner, 2, 0, 0);
		// Role 3 is among the roles type 2 accepts; the place id and template are what the new
		// member should get.
		jdbc().update("INSERT INTO tb_place_info (openid, role_id, place_ids, template_id, name) VALUES (?, 3, 900055, 4, 'shop')", owner);
		// This owner has a place row but no member row, and a role outside the accepted set.
		jdbc().update("INSERT INTO tb_place_info (openid, role_id, place_ids, template_id, name) VALUES (?, 8, 900056, 4, 'kiosk')", smallOwner);

		// Type 2 takes the link from the sharer's place row rather than from a member row: res
		// type 3, dealers from place_ids and the template from the place.
		assertTrue(memberService.buildChildUser(owner, byOpenid(guest), 2));
		Member linked = memberService.getMemberByUserOpenId(guest);
		assertEquals(Integer.valueOf(3), linked.getUserResType());
		assertEquals(Integer.valueOf(900055), linked.getUserDealers());
		assertEquals(Integer.valueOf(4), linked.getTemplateId());

		assertFalse(memberService.buildChildUser(smallOwner, byOpenid(other), 2)); // role 8 is not in "3,4,5,6"
		assertFalse(memberService.buildChildUser(fresh("noplace"), byOpenid(other), 2));
		// Both refusals leave no member behind for that openid.
		assertNull(memberService.getMemberByUserOpenId(other));
	}
}
