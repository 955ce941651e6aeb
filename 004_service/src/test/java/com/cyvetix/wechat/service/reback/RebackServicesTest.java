package com.cyvetix.wechat.service.reback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.flow.TemplateFlowInfo;
import com.cyvetix.wechat.core.entity.flow.TemplateInfo;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.reback.RebackInfo;
import com.cyvetix.wechat.core.entity.relationship.WdRelation;
import com.cyvetix.wechat.core.entity.task.TaskModel;
import com.cyvetix.wechat.face.flow.TemplateFlowInfoService;
import com.cyvetix.wechat.face.flow.TemplateInfoService;
import com.cyvetix.wechat.face.reback.RebackServices;
import com.cyvetix.wechat.face.relationship.WdRelationService;
import com.cyvetix.wechat.service.DrpFixtures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * loadSingleOrderReward: each dealer up the chain (closest first) and each network member (first slot
 * first) earns, per product type of the order, items times the template step's money at their level.
 */
public class RebackServicesTest extends DrpFixtures {

	@Autowired
	private RebackServices rebackServices;
	@Autowired
	private TemplateInfoService templateInfoService;
	@Autowired
	private TemplateFlowInfoService templateFlowInfoService;
	@Autowired
	private WdRelationService wdRelationService;

	@Test
	public void aDealersCustomerPaysEveryDealerUpTheChainOnce() {
		int milk = freshType(), machine = freshType();
		PlaceInfo a = addPlace(0, 3, uid());
		PlaceInfo b = addPlace(a.getId(), 6, uid());
		PlaceInfo c = addPlace(b.getId(), 4, uid());
		int template = template();
		flows(step(template, 1, 1, 4, milk, 50), step(template, 1, 1, 4, machine, 30),
				step(template, 1, 1, 6, milk, 999), // another role at level 1: not c's
				step(template, 2, 1, 6, milk, 20), step(template, 2, 1, 6, machine, 10),
				step(template, 3, 1, 3, milk, 5), step(template, 3, 1, 3, machine, 1));
		TemplateFlowInfo off = step(template, 1, 1, 4, milk, 777);
		off.setFlowState(0);
		flows(off);
		String buyer = uid();
		addMember(buyer, 3, template, c.getPlaceIds());
		String orderId = addOrder(buyer, milk, 1, machine, 1, milk, 1);

		assertEquals(1, rebackServices.loadSingleOrderReward(order(orderId, buyer)));
		List<RebackInfo> paid = records(orderId);
		assertEquals(3, paid.size());
		assertRecord(paid.get(0), c.getOpenid(), 130, 2, 4, c.getId());
		assertRecord(paid.get(1), b.getOpenid(), 50, 2, 6, b.getId());
		assertRecord(paid.get(2), a.getOpenid(), 11, 2, 3, a.getId());
		assertEquals(buyer, paid.get(0).getFromOpenid());
		assertEquals(1, paid.get(0).getStatus());

		assertEquals(-1, rebackServices.loadSingleOrderReward(order(orderId, buyer)));
		assertEquals(3, records(orderId).size());
	}

	@Test
	public void aNetworkMembersOrderPaysTheNetworkThenTheDealersAfterIt() {
		int milk = freshType();
		PlaceInfo a = addPlace(0, 3, uid());
		PlaceInfo b = addPlace(a.getId(), 6, uid());
		int template = template();
		flows(step(template, 1, 2, null, milk, 10), step(template, 2, 2, null, milk, 4),
				step(template, 3, 1, 6, milk, 7), step(template, 4, 1, 3, milk, 2));
		String x = uid(), y = uid(), buyer = uid();
		int xId = addMember(x, 2, null, null);
		int yId = addMember(y, 2, null, null);
		addMember(buyer, 2, template, b.getPlaceIds());
		// an empty slot between takes no level; a count of 3 still lets the dealers start at level 3
		wd(buyer, xId, null, yId, 3);
		String orderId = addOrder(buyer, milk, 3);

		assertEquals(1, rebackServices.loadSingleOrderReward(order(orderId, buyer)));
		List<RebackInfo> paid = records(orderId);
		assertEquals(4, paid.size());
		assertRecord(paid.get(0), x, 30, 1, 99, xId);
		assertRecord(paid.get(1), y, 12, 1, 99, yId);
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
		assertEquals(0, records(plain).size());

		// no template of its own: rule 120's template (1) applies; it has level 1 only
		int defaultTemplate = 1;
		flows(step(defaultTemplate, 1, 2, null, milk, 8));
		String x = uid(), y = uid(), buyer = uid();
		int xId = addMember(x, 2, null, null);
		wd(buyer, xId, addMember(y, 2, null, null), null, 2);
		addMember(buyer, 2, null, null);
		String orderId = addOrder(buyer, milk, 2);
		assertEquals(1, rebackServices.loadSingleOrderReward(order(orderId, buyer)));
		List<RebackInfo> paid = records(orderId);
		assertEquals(1, paid.size());
		assertRecord(paid.get(0), x, 16, 1, 99, xId);

		// a dealer chain whose template has no step at level 2 pays level 1 only
		PlaceInfo a = addPlace(0, 3, uid());
		PlaceInfo b = addPlace(a.getId(), 6, uid());
		int template = template();
		flows(step(template, 1, 1, 6, milk, 9));
		String dealerBuyer = uid();
		addMember(dealerBuyer, 3, template, b.getPlaceIds());
		String dealerOrder = addOrder(dealerBuyer, milk, 1);
		assertEquals(1, rebackServices.loadSingleOrderReward(order(dealerOrder, dealerBuyer)));
		assertEquals(1, records(dealerOrder).size());
		assertEquals(b.getOpenid(), records(dealerOrder).get(0).getToOpenid());
	}

	@Test
	public void recordsAreCountedChangedAndTopBuyersListed() {
		String orderId = uid();
		for (int money : new int[] {40, 60}) {
			RebackInfo r = new RebackInfo();
			r.setOrderId(orderId);
			r.setToOpenid(uid());
			r.setMoney(money);
			r.setStatus(1);
			r.setUserType(2);
			assertEquals(1, rebackServices.insert(r));
		}
		RebackInfo filter = new RebackInfo();
		filter.setOrderId(orderId);
		assertEquals(2, rebackServices.selectCount(filter));
		RebackInfo first = records(orderId).get(0);
		first.setMoney(45);
		assertEquals(1, rebackServices.update(first));
		assertEquals(45, rebackServices.selectOneById(first.getId()).getMoney());
		filter.setStatus(2);
		assertEquals(2, rebackServices.updateStatus(filter));
		assertEquals(2, rebackServices.selectCount(filter));
		assertEquals(0, rebackServices.updateStatus(new RebackInfo()));

		int type = freshType();
		String small = uid(), big = uid();
		addOrder(small, type, 1);
		addOrder(big, type, 2);
		addOrder(big, type, 3);
		Date from = new Date(System.currentTimeMillis() - 3600_000L), to = new Date(System.currentTimeMillis() + 3600_000L);
		List<TaskModel> top = rebackServices.getByDate(type, from, to, 1);
		assertEquals(1, top.size());
		assertEquals(big, top.get(0).getOpenID());
		assertEquals(5, top.get(0).getCount());
		assertEquals(2, rebackServices.getByDate(type, from, to, 5).size());
		assertEquals(0, rebackServices.getByDate(type, to, new Date(to.getTime() + 1000L), 5).size());
	}

	private static void assertRecord(RebackInfo r, String to, int money, int userType, int roleId, int userId) {
		assertEquals(Arrays.asList(to, money, userType, roleId, userId),
				Arrays.<Object>asList(r.getToOpenid(), r.getMoney(), r.getUserType(), r.getRoleId(), r.getUserId()));
	}

	private List<RebackInfo> records(String orderId) {
		RebackInfo filter = new RebackInfo();
		filter.setOrderId(orderId);
		return rebackServices.selectAll(filter);
	}

	private static Order order(String orderId, String openid) {
		Order order = new Order();
		order.setSalesOrderid(orderId);
		order.setSalesOpenid(openid);
		return order;
	}

	private int template() {
		TemplateInfo t = new TemplateInfo();
		t.setTemplateName("T" + uid());
		templateInfoService.addTemplateInfo(t);
		return t.getTemplateId();
	}

	private static TemplateFlowInfo step(int template, int level, int type, Integer role, int productType, int money) {
		TemplateFlowInfo f = new TemplateFlowInfo();
		f.setTemplateId(template);
		f.setFlowLevel(level);
		f.setFlowType(type);
		f.setFlowRoleId(role);
		f.setFlowProductType(productType);
		f.setFlowMoney(money);
		return f;
	}

	private void flows(TemplateFlowInfo... steps) {
		assertEquals(Integer.valueOf(steps.length), templateFlowInfoService.addTemplateFlowList(new ArrayList<>(Arrays.asList(steps))));
	}

	private void wd(String openid, Integer first, Integer second, Integer third, int count) {
		WdRelation wd = new WdRelation();
		wd.setOpenid(openid);
		wd.setWdFirst(first);
		wd.setWdSecond(second);
		wd.setWdThird(third);
		wd.setWdCount(count);
		assertTrue(wdRelationService.insertWdRelation(wd) == 1);
	}
}
