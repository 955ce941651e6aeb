/*
 * Test base for the distribution tests that builds fixtures and returns what it made so tests can
 * assert on the stored state. Places and commission steps go through the real services, while
 * members and orders are written straight into their tables with JDBC. Generated names and types
 * mix the clock with one shared counter, so repeated runs against the same database don't collide
 * on earlier rows. Steps are built in memory by step and only stored when handed to flows.
 */
package com.cyvetix.wechat.service;

import com.cyvetix.wechat.core.entity.ResultMsg;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.flow.TemplateFlowInfo;
import com.cyvetix.wechat.core.entity.flow.TemplateInfo;
import com.cyvetix.wechat.face.drp.PlaceInfoService;
import com.cyvetix.wechat.face.flow.TemplateFlowInfoService;
import com.cyvetix.wechat.face.flow.TemplateInfoService;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/** Set-up for the distribution tests: fresh values, places made through the service, other issues' rows by SQL. */
public abstract class DrpFixtures extends ShopContextTest {

	/**
	 * Shared by uid and freshType, so two calls in the same millisecond or nanosecond still
	 * differ.
	 */
	private static final AtomicInteger SEQ = new AtomicInteger();

	@Autowired
	protected PlaceInfoService placeInfoService;
	@Autowired
	protected TemplateInfoService templateInfoService;
	@Autowired
	protected TemplateFlowInfoService flowService;
	@Autowired
	private DataSource dataSource;

	/**
	 * A new JdbcTemplate on each call; it only wraps the injected DataSource and holds no state of
	 * its own.
	 */
	protected JdbcTemplate jdbc() {
		return new JdbcTemplate(dataSource);
	}

	protected static String uid() {
		// The clock in base 36 plus the counter, e.g. at 1000 ms with counter 1 this gives "t" +
		// "rs" + "1" = "trs1".
		return "t" + Long.toString(System.currentTimeMillis(), 36) + SEQ.incrementAndGet();
	}

	/** So one test's template steps never meet another's. */
	protected static int freshType() {
		// The remainder caps the clock part below 800,000,000, so the int cast cannot overflow (at
		// most about 800,100,000 plus the counter).
		return 100000 + (int) (System.nanoTime() % 800000000L) + SEQ.incrementAndGet();
	}

	/** A place under pid (0 = top) with a role, bound to openid. */
	protected PlaceInfo addPlace(int pid, int roleId, String openid) {
		PlaceInfo place = new PlaceInfo();
		place.setName("P" + uid());
		place.setUserName("Ann");
		place.setPlacePid(pid);
		place.setRoleId(roleId);
		place.setOpenid(openid);
		ResultMsg msg = placeInfoService.addOne(place);
		if (!msg.isStatus()) {
			throw new IllegalStateException(msg.getMessage());
		}
		// Reads the place back by the id left on the object after addOne, so the caller gets the
		// stored row rather than the local object.
		return placeInfoService.getPlaceInfoById(place.getId());
	}

	protected int addMember(String openid, int resType, Integer templateId, Integer dealers) {
		jdbc().update("INSERT INTO tb_member (user_openid, user_nickname, user_res_type, template_id, user_dealers) "
				+ "VALUES (?, ?, ?, ?, ?)", openid, "nick-" + openid, resType, templateId, dealers);
		// MAX picks the newest row for this openid, so a reused openid still yields the member
		// just inserted.
		return jdbc().queryForObject("SELECT MAX(user_id) FROM tb_member WHERE user_openid = ?", Integer.class, openid);
	}

	/** A paid order of openid with items given as product type, count pairs. */
	protected String addOrder(String openid, int... typeAndNum) {
		String orderId = uid();
		jdbc().update("INSERT INTO tb_order (sales_orderid, sales_openid, sales_transaction_date) VALUES (?, ?, NOW())",
				orderId, openid);
		// Arguments are read in pairs, e.g. addOrder(o, 3, 2, 5, 1) adds two items, two of type 3
		// and one of type 5; an odd count fails with an index error after the earlier items are
		// already inserted.
		for (int i = 0; i < typeAndNum.length; i += 2) {
			jdbc().update("INSERT INTO tb_order_item (item_sales_orderid, item_product_type, item_num) VALUES (?, ?, ?)",
					orderId, typeAndNum[i], typeAndNum[i + 1]);
		}
		return orderId;
	}

	protected TemplateInfo template(String name) {
		TemplateInfo t = new TemplateInfo();
		t.setTemplateName(name);
		templateInfoService.addTemplateInfo(t);
		// Returns the very object passed to the service, so any field the insert filled in is
		// visible to the caller.
		return t;
	}

	/** A commission step: flow type 1 dealer (by role), 2 network; money per item of the product type. */
	protected static TemplateFlowInfo step(int template, int level, int type, Integer role, int productType, int money) {
		TemplateFlowInfo f = new TemplateFlowInfo();
		f.setTemplateId(template);
		f.setFlowLevel(level);
		f.setFlowType(type);
		f.setFlowRoleId(role);
		f.setFlowProductType(productType);
		f.setFlowMoney(money);
		return f;
	}

	protected Integer flows(TemplateFlowInfo... steps) {
		// Stores all steps in one call and passes on whatever the service returns for the list.
		return flowService.addTemplateFlowList(Arrays.asList(steps));
	}
}
