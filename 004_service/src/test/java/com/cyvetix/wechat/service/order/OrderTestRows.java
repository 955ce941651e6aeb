/*
 * Writes rows straight to the database through one JdbcTemplate, and places orders by handing
 * built orders and items to addOrderAndSaveOrderItem. Openids, order ids and type numbers come
 * from random or clock-based values, so repeated runs against one database don't collide. insert
 * returns generated keys, so member, product and agent ids can link the later rows.
 */
package com.cyvetix.wechat.service.order;

import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.order.OrderItem;
import com.cyvetix.wechat.face.cart.CartService;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;

/** Rows the order tests need from other sections (members, products), and orders placed through the cart service. */
public class OrderTestRows {

	/**
	 * Public so tests can run their own SQL on the same data source.
	 */
	public final JdbcTemplate jdbc;

	public OrderTestRows(DataSource dataSource) {
		jdbc = new JdbcTemplate(dataSource);
	}

	public static String fresh(String prefix) {
		// Adds 16 hex digits of a random UUID, so fresh("SO") gives SO followed by 16 characters.
		return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
	}

	/** A product type (and rebate template) number no other test run is likely to use. */
	public static int freshType() {
		// Clock nanoseconds mod one million, plus 1000; for example, nanoTime 5123456 gives 123456
		// + 1000 = 124456.
		return 1000 + (int) (System.nanoTime() % 1000000);
	}

	/**
	 * Binds args in order and returns the generated key; a statement that yields no single key
	 * makes getKey or intValue throw.
	 */
	public int insert(String sql, Object... args) {
		GeneratedKeyHolder keys = new GeneratedKeyHolder();
		jdbc.update(con -> {
			PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			for (int i = 0; i < args.length; i++) {
				ps.setObject(i + 1, args[i]);
			}
			return ps;
		}, keys);
		return keys.getKey().intValue();
	}

	/**
	 * queryForObject expects exactly one row, so a query that finds none throws rather than
	 * returning null.
	 */
	public Integer intOf(String sql, Object... args) {
		return jdbc.queryForObject(sql, Integer.class, args);
	}

	public int product(int type, int price) {
		// The fresh name keeps fuzzy name searches from matching other runs' products.
		return insert("INSERT INTO tb_product (product_name, product_price, product_type) VALUES (?, ?, ?)", fresh("milk "), price, type);
	}

	public int member(String openid, int resType, Integer templateId, Integer dealers) {
		// The nickname is "nick " plus the openid, which the admin listing checks. Income starts
		// at 0, so payouts read back as totals.
		return insert("INSERT INTO tb_member (user_openid, user_nickname, user_res_type, template_id, user_dealers, user_income)"
				+ " VALUES (?, ?, ?, ?, ?, 0)", openid, "nick " + openid, resType, templateId, dealers);
	}

	/** The buyer's agent (first of its chain), paid per piece by template flows given as product type, money, ... */
	public int agentOf(String buyer, String agentOpenid, int template, int... typeAndMoney) {
		// The agent is a member of res type 2, made first in the buyer's chain of count 1 by the
		// wd relation row.
		int agent = member(agentOpenid, 2, null, null);
		jdbc.update("INSERT INTO tb_wd_relation (openid, wd_first, wd_count) VALUES (?, ?, 1)", buyer, agent);
		// typeAndMoney is read in pairs, product type then per-piece money; an odd length makes
		// the last index run past the array.
		for (int i = 0; i < typeAndMoney.length; i += 2) {
			jdbc.update("INSERT INTO tb_template_flow_info (template_id, flow_level, flow_type, flow_product_type, flow_money)"
					+ " VALUES (?, 1, 2, ?, ?)", template, typeAndMoney[i], typeAndMoney[i + 1]);
		}
		return agent;
	}

	public static OrderItem item(int productId, int productType, int num, int price) {
		OrderItem item = new OrderItem();
		item.setItemProductId(productId);
		item.setItemProductType(productType);
		item.setItemNum(num);
		item.setItemProductPrice(price);
		item.setItemProductDiscount(10);
		// Total is num × price, for example 2 × 300 = 600; the discount of 10 plays no part in it.
		item.setItemTotal(num * price);
		item.setProduectRemark("SKU" + productId);
		return item;
	}

	public static Order order(CartService cartService, String openid, int status, OrderItem... items) throws Exception {
		// Passes an empty list of cart ids.
		return order(cartService, openid, status, Collections.<Integer>emptyList(), items);
	}

	/** Places an order of the items, with the given status, through CartService.addOrderAndSaveOrderItem. */
	public static Order order(CartService cartService, String openid, int status, List<Integer> cartIds, OrderItem... items)
			throws Exception {
		Order order = new Order();
		order.setSalesOrderid(fresh("SO"));
		order.setSalesOpenid(openid);
		order.setSalesStatus(status);
		int amount = 0;
		for (OrderItem item : items) {
			// Ties each item to the new order id and adds its total to the amount; items of 600
			// and 300 give 900, stored as both amount and yet amount.
			item.setItemSalesOrderid(order.getSalesOrderid());
			amount += item.getItemTotal();
		}
		order.setSalesAmount(amount);
		order.setSalesYetAmount(amount);
		order.setSalesAddressInfo("广东省-深圳市-南山区-科技园 8号");
		order.setSalesAddressName("Li Lei");
		order.setSalesAddressTel("13800000000");
		// The returned order carries the fresh order id that tests use for later lookups.
		cartService.addOrderAndSaveOrderItem(order, Arrays.asList(items), cartIds);
		return order;
	}
}
