/*
 * Checks how RebackServices pays rewards on an order and how its record queries work, built on the
 * DrpFixtures helpers for places, members, templates, steps and orders. Each reward test builds a
 * chain of places and a template, then calls loadSingleOrderReward for one order. It then reads
 * back the records written for that order. The records come back in the order the rewards were
 * paid, which the per-record assertions rely on.
 */
package com.cyvetix.wechat.service.reback;

import static org.junit.Assert.*;

import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.flow.TemplateFlowInfo;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.reback.RebackInfo;
import com.cyvetix.wechat.core.entity.relationship.WdRelation;
import com.cyvetix.wechat.core.entity.task.TaskModel;
import com.cyvetix.wechat.face.reback.RebackServices;
import com.cyvetix.wechat.face.relationship.WdRelationService;
import com.cyvetix.wechat.service.DrpFixtures;

import java.util.*;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * loadSingleOrderReward: network members (first slot first), then dealers (closest first) each earn, per
 * product type of the order, its item count times the template step's money at their level (and role).
 */
public class RebackServicesTest extends DrpFixtures {

	@Autowired
	private RebackServices rebackServices;
	@Autowired
	private WdRelationService wdRelationService;

	@Test
	public void aDealersCustomerPaysEveryDealerUpTheChainOnce() {
		int milk = freshType(), machine = freshType();
		// Each place sits under the one before it: a has role 3, b under a has role 6, and c under
		// b has role 4. The buyer is at c, so c is paid first.
		PlaceInfo a = addPlace(0, 3, uid()), b = addPlace(a.getId(), 6, uid()), c = addPlace(b.getId(), 4, uid());
		int t = template();
		// The order holds two milk items and one machine item. c gets 2 × 50 + 30 = 130 from the
		// level 1 steps for role 4; the level 1 step for role 6 paying 999 does not apply to c. b
		// gets 2 × 20 + 10 = 50 and a gets 2 × 5 + 1 = 11.
		flows(step(t, 1, 1, 4, milk, 50), step(t, 1, 1, 4, machine, 30), step(t, 1, 1, 6, milk, 999),
				step(t, 2, 1, 6, milk, 20), step(t, 2, 1, 6, machine, 10), step(t, 3, 1, 3, milk, 5), step(t, 3, 1, 3, machine, 1));
		// This step has flow state 0. c's total of 130 shows its 777 is not used.
		TemplateFlowInfo off = step(t, 1, 1, 4, milk, 777);
		off.setFlowState(0);
		flows(off);
		String buyer = uid();
		addMember(buyer, 3, t, c.getPlaceIds());
		String orderId = addOrder(buyer, milk, 1, machine, 1, milk, 1);

		assertEquals(1, rebackServices.loadSingleOrderReward(order(orderId, buyer)));
		List<RebackInfo> paid = records(orderId);
		assertEquals(3, paid.size());
		assertRecord(paid.get(0), c.getOpenid(), 2 * 50 + 30, 2, 4, c.getId());
		assertRecord(paid.get(1), b.getOpenid(), 2 * 20 + 10, 2, 6, b.getId());
		assertRecord(paid.get(2), a.getOpenid(), 2 * 5 + 1, 2, 3, a.getId());
		assertEquals(Arrays.asList(buyer, 1), Arrays.asList(paid.get(0).getFromOpenid(), paid.get(0).getStatus()));
		// A second call for the same order returns -1 and writes no further records, so each order
		// is rewarded once.
		assertEquals(-1, rebackServices.loadSingleOrderReward(order(orderId, buyer)));
		assertEquals(3, records(orderId).size());
	}

	@Test
	public void aNetworkMembersOrderPaysTheNetworkThenTheDealersAfterIt() {
		int milk = freshType();
		PlaceInfo a = addPlace(0, 3, uid()), b = addPlace(a.getId(), 6, uid());
		int t = template();
		// Network steps at levels 1 and 2 pay 10 and 4 per item. Dealer steps at levels 3 and 4
		// pay 7 and 2 per item.
		flows(step(t, 1, 2, null, milk, 10), step(t, 2, 2, null, milk, 4), step(t, 3, 1, 6, milk, 7), step(t, 4, 1, 3, milk, 2));
		String x = uid(), y = uid(), buyer = uid();
		int xId = addMember(x, 2, null, null), yId = addMember(y, 2, null, null);
		addMember(buyer, 2, t, b.getPlaceIds());
		wd(buyer, xId, null, yId, 3); // an empty slot takes no level; dealers start after at most 2 network levels
		String orderId = addOrder(buyer, milk, 3);

		assertEquals(1, rebackServices.loadSingleOrderReward(order(orderId, buyer)));
		List<RebackInfo> paid = records(orderId);
		assertEquals(4, paid.size());
		// With three milk items, x in the first slot gets 3 × 10 = 30, and y in the third slot is
		// paid at level 2, 3 × 4 = 12. Network records carry user type 1, role 99 and the member
		// id.
		assertRecord(paid.get(0), x, 30, 1, 99, xId);
		assertRecord(paid.get(1), y, 12, 1, 99, yId);
		// Dealers continue at level 3 from the buyer's own place: b gets 3 × 7 = 21, then its
		// parent a at level 4 gets 3 × 2 = 6.
		assertRecord(paid.get(2), b.getOpenid(), 21, 2, 6, b.getId());
		assertRecord(paid.get(3), a.getOpenid(), 6, 2, 3, a.getId());
	}

	@Test
	public void consumersEarnNobodyAndAMissingStepEndsTheChain() {
		int milk = freshType();
		String consumer = uid();
		addMember(consumer, 1, null, null);
		String plain = addOrder(consumer, milk, 2);
		assertEquals(1, rebackServices.loadSingleOrderReward(order(plain, consumer)));
		// A consumer's order, member type 1, still returns 1 but writes no records.
		assertEquals(0, records(plain).size());

		flows(step(1, 1, 2, null, milk, 8)); // rule 120's template (1), for members without one: level 1 only
		String x = uid(), buyer = uid();
		int xId = addMember(x, 2, null, null);
		wd(buyer, xId, addMember(uid(), 2, null, null), null, 2);
		addMember(buyer, 2, null, null);
		String orderId = addOrder(buyer, milk, 2);
		assertEquals(1, rebackServices.loadSingleOrderReward(order(orderId, buyer)));
		List<RebackInfo> paid = records(orderId);
		assertEquals(1, paid.size());
		// Template 1 has a step only at level 1, so x gets 2 × 8 = 16 and the member in the second
		// slot gets nothing.
		assertRecord(paid.get(0), x, 16, 1, 99, xId);

		PlaceInfo a = addPlace(0, 3, uid()), b = addPlace(a.getId(), 6, uid());
		int t = template();
		flows(step(t, 1, 1, 6, milk, 9));
		String dealerBuyer = uid();
		addMember(dealerBuyer, 3, t, b.getPlaceIds());
		String dealerOrder = addOrder(dealerBuyer, milk, 1);
		assertEquals(1, rebackServices.loadSingleOrderReward(order(dealerOrder, dealerBuyer)));
		// Only a level 1 step for role 6 exists, so b, the buyer's own place, is paid and nothing
		// reaches a.
		assertEquals(1, records(dealerOrder).size());
		assertEquals(b.getOpenid(), records(dealerOrder).get(0).getToOpenid());
	}

	@Test
	public void recordsAreCountedChangedAndTopBuyersListed() {
		String orderId = uid();
		for (int money : new int[] {40, 60}) {
			RebackInfo r = new RebackInfo();
			r.setOrderId(orderId);
			r.setMoney(money);
			r.setStatus(1);
			assertEquals(1, rebackServices.insert(r));
		}
		RebackInfo first = records(orderId).get(0);
		first.setMoney(45);
		assertEquals(1, rebackServices.update(first));
		assertEquals(45, rebackServices.selectOneById(first.getId()).getMoney());
		RebackInfo filter = new RebackInfo();
		filter.setOrderId(orderId);
		filter.setStatus(2);
		// Both records of the order move to status 2. An empty filter changes no rows and returns
		// 0.
		assertEquals(2, rebackServices.updateStatus(filter));
		assertEquals(2, rebackServices.selectCount(filter));
		assertEquals(0, rebackServices.updateStatus(new RebackInfo()));

		int type = freshType();
		String big = uid();
		addOrder(uid(), type, 1);
		addOrder(big, type, 2);
		addOrder(big, type, 3);
		Date from = new Date(System.currentTimeMillis() - 3600_000L), to = new Date(System.currentTimeMillis() + 3600_000L);
		List<TaskModel> top = rebackServices.getByDate(type, from, to, 1);
		// getByDate ranks the buyers of one type by item count within the window and keeps the
		// given number. The second buyer's 2 + 3 = 5 beats 1, and a limit of 1 leaves only that
		// buyer.
		assertEquals(Arrays.asList(1, big, 5), Arrays.asList(top.size(), top.get(0).getOpenID(), top.get(0).getCount()));
		// A window starting an hour ahead contains none of the orders.
		assertEquals(0, rebackServices.getByDate(type, to, new Date(to.getTime() + 1000L), 5).size());
	}

	/**
	 * Compares the five fields as one list so that a failure shows all of them together.
	 */
	private static void assertRecord(RebackInfo r, String to, int money, int userType, int roleId, int userId) {
		assertEquals(Arrays.asList(to, money, userType, roleId, userId),
				Arrays.<Object>asList(r.getToOpenid(), r.getMoney(), r.getUserType(), r.getRoleId(), r.getUserId()));
	}

	/**
	 * Returns the records of one order in the order selectAll gives, which the tests take to be
	 * the order of payment.
	 */
	private List<RebackInfo> records(String orderId) {
		RebackInfo filter = new RebackInfo();
		filter.setOrderId(orderId);
		return rebackServices.selectAll(filter);
	}

	/**
	 * Builds an order carrying only its id and the buyer's openid.
	 */
	private static Order order(String orderId, String openid) {
		Order order = new Order();
		order.setSalesOrderid(orderId);
		order.setSalesOpenid(openid);
		return order;
	}

	private int template() {
		return template("T" + uid()).getTemplateId();
	}

	/**
	 * Writes the buyer's network relation: member ids for the three slots, with null for an empty
	 * slot, plus the count.
	 */
	private void wd(String openid, Integer first, Integer second, Integer third, int count) {
		WdRelation wd = new WdRelation();
		wd.setOpenid(openid);
		wd.setWdFirst(first);
		wd.setWdSecond(second);
		wd.setWdThird(third);
		wd.setWdCount(count);
		wdRelationService.insertWdRelation(wd);
	}
}
