/*
 * Checks the admin statistics queries against a small place tree built fresh in each test. The
 * setup creates two role ids above those in use, and fill adds places, members, orders,
 * withdrawals and a QR code, all named with a per-test tag so the queries can be narrowed to this
 * test's rows. The helpers write through JdbcTemplate: id inserts and returns the generated key,
 * and member links a member to its place by copying the place's chain id. The totals test reads
 * global counts before and after fill and compares only the differences, since the tables also
 * hold other data.
 */
package com.cyvetix.wechat.service.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.drp.PlaceRoleInfo;
import com.cyvetix.wechat.core.entity.statictics.ActivateInfo;
import com.cyvetix.wechat.core.entity.statictics.AttentionInfo;
import com.cyvetix.wechat.core.entity.statictics.EarningsInfo;
import com.cyvetix.wechat.core.entity.statictics.MarketInfo;
import com.cyvetix.wechat.core.entity.statictics.StatisticsInfo;
import com.cyvetix.wechat.core.entity.statictics.UerActivateInfo;
import com.cyvetix.wechat.face.statistics.AdminStatisticsService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;

/**
 * One fresh place tree per test: province p, its city c, and c's stores s1 and s2. Store s1 brought in
 * three members (two still follow, one unfollowed), two of whom bought; s2 brought in none.
 */
public class AdminStatisticsServiceTest extends ShopContextTest {

	/**
	 * A long constant, so products such as 20 * DAY are worked out in long and stay exact.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	@Autowired
	private AdminStatisticsService service;
	@Autowired
	private DataSource dataSource;

	private JdbcTemplate jdbc;
	private String tag;
	private int role, otherRole, p, c, s1, s2;

	/**
	 * Runs an insert that asks the driver for generated keys, binds the arguments by 1-based
	 * index, and returns the new row's id.
	 */
	private int id(String sql, Object... args) {
		GeneratedKeyHolder key = new GeneratedKeyHolder();
		jdbc.update(con -> {
			PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			for (int i = 0; i < args.length; i++) {
				ps.setObject(i + 1, args[i]);
			}
			return ps;
		}, key);
		// getKey expects a single generated key, so this helper only fits inserts of one row.
		return key.getKey().intValue();
	}

	private int place(String name, int pid, int roleId, int amount) {
		int place = id("INSERT INTO tb_place_info (name, place_pid, role_id, amount, openid, qrcode_url, area_name) VALUES (?, ?, ?, ?, ?, ?, 'east')",
				tag + name, pid, roleId, amount, tag + name + "-openid", "http://qr/" + tag + name);
		// the dealer chain id members carry in user_dealers, apart from the ids other tests give chains
		jdbc.update("UPDATE tb_place_info SET place_ids = ? WHERE id = ?", 800000000 + place, place);
		return place;
	}

	/**
	 * The member's user_dealers is copied from the place's place_ids by a subquery, so place must
	 * already exist and have its chain id set.
	 */
	private void member(String openid, int place, int status, Date subscribed) {
		jdbc.update("INSERT INTO tb_member (user_openid, user_dealers, user_status, user_sub_date) VALUES (?, (SELECT place_ids FROM tb_place_info WHERE id = ?), ?, ?)",
				tag + openid, place, status, new Timestamp(subscribed.getTime()));
	}

	private void order(String no, String openid, int place, int status, int amount, Date created) {
		jdbc.update("INSERT INTO tb_order (sales_orderid, sales_openid, place_id, sales_status, sales_amount, sales_create_date) VALUES (?, ?, ?, ?, ?, ?)",
				tag + no, tag + openid, place, status, amount, new Timestamp(created.getTime()));
	}

	/**
	 * Index 0 holds the sales totals, 1 the follower totals and 2 the place and store sales
	 * totals; the totals test reads them by these indexes.
	 */
	private StatisticsInfo[] totals() {
		return new StatisticsInfo[] { service.selectSalesAmount(), service.selectCurrentAttentionNum(), service.selectStoreSalesInfo() };
	}

	@Before
	public void tree() {
		jdbc = new JdbcTemplate(dataSource);
		// The nanoTime tag makes names and openids unique per test, so name filters and lookups
		// match only this test's rows.
		tag = "t" + System.nanoTime() + "-";
		// role ids above those other tests give their places by number
		role = jdbc.queryForObject("SELECT GREATEST(IFNULL(MAX(role_id), 0), 1000) + 1 FROM tb_place_role_info", Integer.class);
		// The role the stores get is role; the province and city get otherRole, stored under the
		// name ending in "bank".
		otherRole = role + 1;
		jdbc.update("INSERT INTO tb_place_role_info (role_id, role_name) VALUES (?, ?), (?, ?)", role, tag + "station", otherRole, tag + "bank");
	}

	/**
	 * Status 2 members m1 (today) and m3 (3 days back) follow; status 1 member m2 (20 days back)
	 * unfollowed. Orders o1 (300), o3 (200) and o4 (70, at the city) count as paid, o2 (999) does
	 * not, so paid sales come to 570.
	 */
	private void fill() {
		Date now = new Date();
		p = place("province", 0, otherRole, 100);
		c = place("city", p, otherRole, 50);
		s1 = place("store1", c, role, 10);
		s2 = place("store2", c, role, 20);
		member("m1", s1, 2, now);
		member("m2", s1, 1, new Date(now.getTime() - 20 * DAY));
		member("m3", s1, 2, new Date(now.getTime() - 3 * DAY));
		order("o1", "m1", s1, 2, 300, now);
		order("o2", "m1", s1, 1, 999, now);
		order("o3", "m3", s1, 12, 200, new Date(now.getTime() - 10 * DAY));
		order("o4", "x", c, 5, 70, now);
		// Withdrawals of 40 at status 1 for s1 and 99 at status 2 for s2; only the 40 shows up as
		// awaited money.
		jdbc.update("INSERT INTO tb_place_with_drawals_logs (place_id, with_drawals_num, status) VALUES (?, 40, 1), (?, 99, 2)", s1, s2);
		jdbc.update("INSERT INTO tb_qrcode (qrcode_replace_openid, qrcode_url) VALUES (?, 'http://qr')", String.valueOf(s1));
	}

	@Test
	public void storeFollowersPerPlace() {
		fill();
		AttentionInfo filter = new AttentionInfo();
		filter.setPlacePid(c);
		filter.getPage().setPageSize(10);
		// Filtering by the city's id lists its two stores, s1 first.
		List<AttentionInfo> rows = service.selectStoreAttentionList(filter);
		assertEquals(2, rows.size());
		AttentionInfo first = rows.get(0);
		assertEquals(Integer.valueOf(s1), first.getPlaceId());
		assertEquals(tag + "store1", first.getStoreName());
		assertEquals(tag + "city", first.getCityName());
		assertEquals(tag + "province", first.getProvinceName());
		assertEquals(tag + "store1-openid", first.getPalceOpenid());
		// s1 has 3 members in all: m1 and m3 following and m2 counted as unfollowed.
		assertEquals(Arrays.asList(3, 2, 1), Arrays.asList(first.getAttentionSum(), first.getNowAttentionNum(), first.getCancelAttentionNum()));
		// The first date is m2's, 20 days back, which is why it is earlier than 19 days ago.
		assertTrue(first.getFirstEmployDate().getTime() < System.currentTimeMillis() - 19 * DAY);
		assertEquals(Integer.valueOf(0), rows.get(1).getAttentionSum());

		filter.getPage().setPageSize(1);
		filter.getPage().setPageNumber(2);
		// With one row per page, page 2 holds s2.
		assertEquals(Integer.valueOf(s2), service.selectStoreAttentionList(filter).get(0).getPlaceId());
		// The count ignores paging and still gives 2.
		assertEquals(Integer.valueOf(2), service.selectStoreAttentionListCount(filter));
		filter.setRoleList(Arrays.asList(otherRole));
		// Only the city and province have otherRole, so a role list holding just it leaves no
		// store rows and a count of 0.
		assertTrue(service.selectStoreAttentionList(filter).isEmpty());
		assertEquals(Integer.valueOf(0), service.selectStoreAttentionListCount(filter));
	}

	@Test
	public void earningsAddUpOverTheTree() {
		fill();
		EarningsInfo filter = new EarningsInfo();
		filter.setPlaceId(p);
		List<EarningsInfo> province = service.selectProvinceEarningsList(filter);
		assertEquals(1, province.size());
		EarningsInfo row = province.get(0);
		assertEquals(tag + "province", row.getProvinceName());
		assertEquals("east", row.getDistrict());
		// Usable money 180 is the amounts 100 + 50 + 10 + 20; awaited 40 is s1's status 1
		// withdrawal; market money 570 is 300 + 200 + 70.
		assertEquals(Arrays.asList(1, 2, 180, 40, 570),
				Arrays.asList(row.getCityNum(), row.getStoreNum(), row.getUsableMoney(), row.getAwaitMoney(), row.getMarketMoney()));
		assertEquals(Integer.valueOf(1), service.selectProvinceEarningsListCount(filter));

		EarningsInfo children = new EarningsInfo();
		children.setPlacePid(p);
		// With placePid set, the rows are p's children, so the one row is the city.
		row = service.selectProvinceEarningsList(children).get(0);
		assertEquals(Integer.valueOf(c), row.getPlaceId());
		// The city row's usable money is 80, its own 50 plus its stores' 10 and 20; the awaited
		// and market money are the same as the province's.
		assertEquals(Arrays.asList(2, 0, 80, 40, 570),
				Arrays.asList(row.getCityNum(), row.getStoreNum(), row.getUsableMoney(), row.getAwaitMoney(), row.getMarketMoney()));
		// a city is no province: it is not listed without placePid
		EarningsInfo notRoot = new EarningsInfo();
		notRoot.setPlaceId(c);
		assertTrue(service.selectProvinceEarningsList(notRoot).isEmpty());
	}

	@Test
	public void placesAndUsersActivate() {
		fill();
		ActivateInfo filter = new ActivateInfo();
		filter.setRoleId(String.valueOf(role));
		ActivateInfo byRole = service.selectActivateList(filter).get(0);
		assertEquals(tag + "station", byRole.getRoleName());
		// Of the two stores with the test role, one counts as activated and one not, so the rate
		// is 1 / (1 + 1) = 50.0.
		assertEquals(Arrays.asList(1, 1), Arrays.asList(byRole.getActivateNum(), byRole.getNonactivatedNum()));
		assertEquals(50.0, byRole.getRoundNum(), 0.001);
		assertEquals(Integer.valueOf(1), service.selectActivateListCount(filter));
		// The province and city, both of otherRole, are 2 places with none activated, so the rate
		// is 0.0.
		ActivateInfo other = service.selectPlaceActivate().stream().filter(a -> String.valueOf(otherRole).equals(a.getRoleId())).findFirst().get();
		assertEquals(Arrays.asList(0, 2), Arrays.asList(other.getActivateNum(), other.getNonactivatedNum()));
		assertEquals(0.0, other.getRoundNum(), 0.001);

		UerActivateInfo users = new UerActivateInfo();
		users.setPlacePid(c);
		List<UerActivateInfo> rows = service.selectUserActivateList(users);
		assertEquals(2, rows.size());
		UerActivateInfo store1 = rows.get(0);
		assertEquals(tag + "store1", store1.getPlaceName());
		assertEquals(Arrays.asList(3, 2, 1), Arrays.asList(store1.getAttentionNum(), store1.getActivateNum(), store1.getNonactivatedNum()));
		// Two of s1's 3 members bought, and 2 / 3 gives 66.67 to two decimals.
		assertEquals(66.67, store1.getRoundNum(), 0.001);
		assertEquals(Integer.valueOf(0), rows.get(1).getAttentionNum());
		users.getPage().setPageSize(1);
		// The count ignores the page size of 1 and reports both stores.
		assertEquals(Integer.valueOf(2), service.selectUserActivateListCount(users));

		PlaceRoleInfo name = new PlaceRoleInfo();
		// The name is matched as a prefix: the tag plus "stat" finds the station role and not the
		// one ending in "bank".
		name.setRoleName(tag + "stat");
		List<PlaceRoleInfo> roles = service.selectRoleName(name);
		assertEquals(1, roles.size());
		assertEquals(Integer.valueOf(role), roles.get(0).getRoleId());
	}

	@Test
	public void salesPerPlaceBetweenDays() {
		fill();
		MarketInfo filter = new MarketInfo();
		filter.setPlaceId(s1);
		MarketInfo row = service.selectMarketList(filter).get(0);
		assertEquals(tag + "store1", row.getPlaceName());
		// s1's paid sales are o1 and o3: 2 orders, 300 + 200 = 500; the unpaid o2 and the city's
		// o4 are left out.
		assertEquals(Arrays.asList(2, 500), Arrays.asList(row.getSalesNum(), row.getSalesMoney()));
		// A start one day back keeps only today's o1, as o3 is 10 days old.
		filter.setBeginDate(new Date(System.currentTimeMillis() - DAY));
		row = service.selectMarketList(filter).get(0);
		assertEquals(Arrays.asList(1, 300), Arrays.asList(row.getSalesNum(), row.getSalesMoney()));
		filter.setBeginDate(null);
		// An end 5 days back keeps only o3.
		filter.setEndDate(new Date(System.currentTimeMillis() - 5 * DAY));
		row = service.selectMarketList(filter).get(0);
		assertEquals(Arrays.asList(1, 200), Arrays.asList(row.getSalesNum(), row.getSalesMoney()));
		assertEquals(Integer.valueOf(1), service.selectMarketListCount(filter));
		assertTrue(service.selectPlaceList().stream().anyMatch(m -> m.getPlaceId() == s2 && (tag + "store2").equals(m.getPlaceName())));
	}

	@Test
	public void totalsCountWhatWasAdded() {
		// Global counts taken before fill; every assertion in this test checks only how much fill
		// added.
		int attention = service.selectAttentionSum(), qrcodes = service.selectQrCodeNum();
		StatisticsInfo[] before = totals();
		fill();
		StatisticsInfo[] after = totals();
		assertEquals(attention + 3, (int) service.selectAttentionSum());
		assertEquals(qrcodes + 1, (int) service.selectQrCodeNum());
		// sales: o1, o3 and o4 are paid, o2 is not
		assertEquals(before[0].getSalesSum() + 3, (int) after[0].getSalesSum());
		assertEquals(before[0].getSalesMoney() + 570, (int) after[0].getSalesMoney());
		// following now, of them today, unfollowed
		assertEquals(before[1].getAttentionSum() + 2, (int) after[1].getAttentionSum());
		assertEquals(before[1].getNewAttentionNum() + 1, (int) after[1].getNewAttentionNum());
		assertEquals(before[1].getCancelAttentionNum() + 1, (int) after[1].getCancelAttentionNum());
		// one province, one city, two stores; all three sales went through a place
		assertEquals(Arrays.asList(before[2].getProvinceNum() + 1, before[2].getCityNum() + 1, before[2].getStoreNum() + 2,
				before[2].getStoreSalesNum() + 3, before[2].getStoreSalesMoney() + 570),
				Arrays.asList(after[2].getProvinceNum(), after[2].getCityNum(), after[2].getStoreNum(),
						after[2].getStoreSalesNum(), after[2].getStoreSalesMoney()));
	}
}
