package com.cyvetix.wechat.service;

import com.cyvetix.wechat.core.entity.ResultMsg;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.face.drp.PlaceInfoService;

import java.util.concurrent.atomic.AtomicInteger;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Shared set-up for the distribution tests: fresh names, places made through PlaceInfoService, and
 * rows of other issues' tables (members, orders, products) written straight into the test database.
 */
public abstract class DrpFixtures extends ShopContextTest {

	private static final AtomicInteger SEQ = new AtomicInteger();

	@Autowired
	protected PlaceInfoService placeInfoService;

	@Autowired
	private DataSource dataSource;

	protected JdbcTemplate jdbc() {
		return new JdbcTemplate(dataSource);
	}

	/** A value no earlier run used, e.g. "t1a2b3c4d1". */
	protected static String uid() {
		return "t" + Long.toString(System.currentTimeMillis(), 36) + SEQ.incrementAndGet();
	}

	/** A product type number of its own, so template steps of one test never meet another's. */
	protected static int freshType() {
		return 100000 + (int) (System.nanoTime() % 800000000L) + SEQ.incrementAndGet();
	}

	/** A place under pid (0 = top level) with the given role, bound to openid. */
	protected PlaceInfo addPlace(int pid, int roleId, String openid) {
		PlaceInfo place = new PlaceInfo();
		place.setName("P" + uid());
		place.setUserName("Ann");
		place.setTel("13800000000");
		place.setPlacePid(pid);
		place.setRoleId(roleId);
		place.setOpenid(openid);
		ResultMsg msg = placeInfoService.addOne(place);
		if (!msg.isStatus()) {
			throw new IllegalStateException(msg.getMessage());
		}
		return placeInfoService.getPlaceInfoById(place.getId());
	}

	protected int addMember(String openid, int resType, Integer templateId, Integer dealers) {
		jdbc().update("INSERT INTO tb_member (user_openid, user_nickname, user_res_type, template_id, user_dealers, "
				+ "user_create_date) VALUES (?, ?, ?, ?, ?, NOW())", openid, "nick-" + openid, resType, templateId, dealers);
		return jdbc().queryForObject("SELECT MAX(user_id) FROM tb_member WHERE user_openid = ?", Integer.class, openid);
	}

	/** An order of openid with items given as product type, count pairs. */
	protected String addOrder(String openid, int... typeAndNum) {
		String orderId = uid();
		jdbc().update("INSERT INTO tb_order (sales_orderid, sales_openid, sales_status, sales_create_date, "
				+ "sales_transaction_date) VALUES (?, ?, 2, NOW(), NOW())", orderId, openid);
		for (int i = 0; i < typeAndNum.length; i += 2) {
			jdbc().update("INSERT INTO tb_order_item (item_sales_orderid, item_product_type, item_num) VALUES (?, ?, ?)",
					orderId, typeAndNum[i], typeAndNum[i + 1]);
		}
		return orderId;
	}
}
