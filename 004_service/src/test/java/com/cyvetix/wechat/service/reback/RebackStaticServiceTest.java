/*
 * Checks the statistics service that reads reback records: income summed into day or month
 * buckets, unpaid records with the time left before payment, and the underlings a place sees, with
 * their sums and paging. Each test writes its own records through the record helper with fresh ids
 * from uid(), then compares the service's maps and lists with sums worked out in the test. The
 * check helper holds the rules shared by the three income periods: the row count, the current
 * month listed first, and any bucket with no record reading 0.
 */
package com.cyvetix.wechat.service.reback;

import static org.junit.Assert.*;

import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.drp.*;
import com.cyvetix.wechat.core.entity.reback.*;
import com.cyvetix.wechat.face.reback.RebackServices;
import com.cyvetix.wechat.face.reback.RebackStaticService;
import com.cyvetix.wechat.service.DrpFixtures;

import java.util.*;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class RebackStaticServiceTest extends DrpFixtures {

	@Autowired
	private RebackStaticService statics;
	@Autowired
	private RebackServices rebackServices;

	@Test
	public void incomeIsSummedByDayAndMonthOverTheLastWeekHalfYearAndYear() {
		String me = uid();
		Map<String, Integer> byDay = new HashMap<>(), byMonth = new HashMap<>();
		// Each row is days back, money and status; rows with a status of 0 or below, such as the
		// 999 today, are still written but left out of the expected sums.
		int[][] daysAgoMoneyStatus = {{0, 100, 1}, {0, 999, -1}, {3, 50, 2}, {62, 70, 2}, {245, 30, 2}, {300, 20, 2}};
		for (int[] r : daysAgoMoneyStatus) {
			// The long literal keeps the product from overflowing int: 300 days is 25,920,000,000
			// ms, well past Integer.MAX_VALUE.
			Date when = new Date(System.currentTimeMillis() - r[0] * 86400_000L);
			record(uid(), uid(), me, r[1], r[2], null, when);
			// Only positive statuses are expected to count, so the -1 row adds nothing to any day
			// or month bucket.
			if (r[2] > 0) {
				byDay.merge(DateFormatUtils.format(when, "yyyyMMdd"), r[1], Integer::sum);
				byMonth.merge(DateFormatUtils.format(when, "yyyyMM"), r[1], Integer::sum);
			}
		}
		// The 7-day view has 7 day buckets, so only the rows from 0 and 3 days back can appear in
		// it; the 62, 245 and 300 day rows fall outside.
		check(statics.getIncomeStatistics(me, "7Day"), 7, byDay);
		check(statics.getIncomeStatistics(me, "6Mon"), 6, byMonth);
		check(statics.getIncomeStatistics(me, "Year"), 12, byMonth); // 8 and 10 months back included
	}

	@Test
	public void unpaidOrdersShowTheTimeLeftAndTheirSum() {
		String me = uid(), buyer = uid();
		PlaceInfo place = addPlace(0, 3, me);
		String shipped = addOrder(uid(), freshType(), 1);
		// Moving the ship date two days back gives the time-left string a known start, so the
		// remainder in the assertion below can be checked.
		jdbc().update("UPDATE tb_order SET sales_send_date = NOW() - INTERVAL 2 DAY WHERE sales_orderid = ?", shipped);
		addMember(buyer, 3, null, place.getPlaceIds());
		// Only this record points to a real shipped order; the next one's order id is not in
		// tb_order, so it is listed as not shipped.
		record(shipped, buyer, me, 120, 1, place.getId(), new Date());
		record("unshipped" + uid(), buyer, me, 80, 1, null, new Date());
		// A status 2 record of 500 is not an unpaid row, but it is the record the type "2" search
		// below must find.
		record(uid(), buyer, me, 500, 2, place.getId(), new Date());

		Map list = statics.getUnIncomeOrderList(me, new PageBean());
		List<ObjRecord> rows = (List<ObjRecord>) list.get("list");
		assertEquals(2, rows.size());
		// The record whose order was never shipped comes first and carries the not-shipped label
		// in place of a time left.
		assertEquals("未发货", rows.get(0).getStrDate());
		assertEquals(shipped, rows.get(1).getName());
		// shipped 2 days ago and paid 7 days (rule 102) after shipping
		assertTrue(rows.get(1).getStrDate(), rows.get(1).getStrDate().matches("4天2[23]小时\\d+分|5天0小时0分"));
		// 200 is 120 + 80, the two status 1 records; the 500 status 2 record is left out of both
		// the list sum and getUnIncomeMoney.
		assertEquals(200, list.get("unIncomeMoney"));
		assertEquals(200, statics.getUnIncomeMoney(me));
		List<ObjRecord2> dealer = (List<ObjRecord2>) statics.getUnIncomeOrderList2(me, new PageBean()).get("list");
		// The dealer list has one row: the 120 record, the only unpaid record tied to the place,
		// with the buyer's nickname.
		assertEquals(Arrays.asList(1, 120, "nick-" + buyer),
				Arrays.asList(dealer.size(), dealer.get(0).getMoney(), dealer.get(0).getUserNickname()));

		HashMap<String, Object> cond = new HashMap<>();
		cond.put("initCode", place.getInitCode());
		cond.put("type", "2");
		PageBean page = new PageBean();
		page.setCondition(cond);
		// The search filters by the place's initCode and record type "2", so it finds the single
		// 500 record.
		Map detail = statics.getSearchIncomeDetail(page);
		assertEquals(1, ((PageBean) detail.get("page")).getCount());
		assertEquals(500, ((List<IncomeRecord>) detail.get("data")).get(0).getMoney());
		cond.remove("initCode");
		// Swapping initCode for the place's name must find the same single record.
		cond.put("name", place.getName());
		assertEquals(1, ((PageBean) statics.getSearchIncomeDetail(page).get("page")).getCount());
	}

	@Test
	public void aPlaceSeesItsUnderlingsByRoleAndItsMembers() {
		String me = uid();
		PlaceInfo place = addPlace(0, 3, me);
		PlaceInfo station = addPlace(place.getId(), 6, uid()), agent = addPlace(place.getId(), 4, uid());
		// A place two levels down must not be counted, as it hangs under station and not under
		// place.
		addPlace(station.getId(), 4, uid()); // a grandchild: not place's underling
		record(uid(), uid(), station.getOpenid(), 70, 1, station.getId(), new Date());
		// Station gets 70 in a status 1 record and 30 in a status 2 record, which sum to the 100
		// over 2 orders asserted below.
		record(uid(), uid(), station.getOpenid(), 30, 2, station.getId(), new Date());

		List<RolesListDto> roles = (List<RolesListDto>) statics.getNextDrpStatisc(me).get("rolesList");
		// The roles list is ascending by role id: the agent's 4 before the station's 6.
		assertEquals(Arrays.asList(4, 6), Arrays.asList(roles.get(0).getRoleId(), roles.get(1).getRoleId()));
		Map firstRole = statics.getNextDrpStatisc(me, new PageBean());
		assertEquals(2, firstRole.get("size"));
		assertEquals(Integer.valueOf(agent.getId()), ((List<StoreStatiscInfo>) firstRole.get("list")).get(0).getUserId());
		// Asking for role 6 alone gives the one station with both its records: 100 over 2 orders.
		List<StoreStatiscInfo> stations = (List<StoreStatiscInfo>) statics.getNextDrpStatisc(me, null, 6).get("list");
		assertEquals(Arrays.asList(1, 100, 2),
				Arrays.asList(stations.size(), stations.get(0).getTotalMoney(), stations.get(0).getOrderNum()));
		// Only the status 1 record of 70 counts as unpaid when me looks at station.
		assertEquals(70, statics.getUnIncomeOrderList2Top(station.getOpenid(), me, new PageBean()).get("unIncomeMoney"));
		// The agent is not under station, so station's view of it has no list.
		assertNull(statics.getUnIncomeOrderList2Top(agent.getOpenid(), station.getOpenid(), new PageBean()).get("list"));

		// Three members of place, each with one record of 10, 20 or 30, to page through two at a
		// time.
		for (int i = 1; i <= 3; i++) {
			String m = uid();
			addMember(m, 3, null, place.getPlaceIds());
			record(uid(), m, me, 10 * i, 1, place.getId(), new Date());
		}
		PageBean two = new PageBean();
		two.setPageSize(2);
		Map firstPage = statics.getUnderlingStatisc(me, two, null, "");
		assertEquals(3, firstPage.get("size"));
		// The first page starts with the smallest sum, 10.
		assertEquals(10, ((List<StoreStatiscInfo>) firstPage.get("list")).get(0).getTotalMoney());
		// Passing the last page's endNo with the "endNo" direction moves forward to the one row
		// left, 30.
		Map secondPage = statics.getUnderlingStatisc(me, two, (Integer) firstPage.get("endNo"), "endNo");
		List<StoreStatiscInfo> rest = (List<StoreStatiscInfo>) secondPage.get("list");
		assertEquals(Arrays.asList(1, 30), Arrays.asList(rest.size(), rest.get(0).getTotalMoney()));
		// Going back from the second page's beginNo must land on the same beginNo as the first
		// page.
		Map back = statics.getUnderlingStatisc(me, two, (Integer) secondPage.get("beginNo"), "beginNo");
		assertEquals(firstPage.get("beginNo"), back.get("beginNo"));
		assertEquals(0, statics.getUnderlingStatisc(agent.getOpenid(), two, null, "").get("size"));
		addPlace(0, 3, me); // a newer place of the same openid, with no underlings and so no roles
		assertEquals(0, statics.getNextDrpStatisc(me, new PageBean()).get("size"));
	}

	/**
	 * A record with a place is user type 2 and keeps the place id as its userId; without one it is
	 * user type 1 with a null userId.
	 */
	private void record(String orderId, String from, String to, int money, int status, Integer place, Date when) {
		RebackInfo r = new RebackInfo();
		r.setOrderId(orderId);
		r.setFromOpenid(from);
		r.setToOpenid(to);
		r.setMoney(money);
		r.setStatus(status);
		r.setUserType(place == null ? 1 : 2);
		r.setUserId(place);
		r.setCreateDate(when);
		rebackServices.insert(r);
	}

	/**
	 * The first row must be the current month (or a day of it), so buckets come newest first;
	 * every bucket with no expected sum must read 0.
	 */
	private static void check(List<ObjRecord> rows, int size, Map<String, Integer> expected) {
		assertEquals(size, rows.size());
		assertTrue(rows.get(0).getName().startsWith(DateFormatUtils.format(new Date(), "yyyyMM")));
		for (ObjRecord r : rows) {
			assertEquals(r.getName(), (int) expected.getOrDefault(r.getName(), 0), r.getAmount());
		}
	}
}
