package com.cyvetix.wechat.service.member;

import com.cyvetix.wechat.service.ShopContextTest;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.concurrent.atomic.AtomicInteger;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;

/**
 * Rows the member, withdrawal and agent tests start from, written straight into the test database
 * (members, agent relations, orders, places, rebates), each with fresh openids.
 */
public abstract class MemberFixture extends ShopContextTest {

	private static final AtomicInteger SEQ = new AtomicInteger();

	@Autowired
	private DataSource dataSource;

	protected JdbcTemplate jdbc() {
		return new JdbcTemplate(dataSource);
	}

	protected static String fresh(String prefix) {
		return prefix + "-" + System.currentTimeMillis() + "-" + SEQ.incrementAndGet();
	}

	/** A member with that openid, identity, spendable points and income (fen); returns the user id. */
	protected int member(String openid, int identity, int surplusIntegral, int income) {
		GeneratedKeyHolder key = new GeneratedKeyHolder();
		jdbc().update(c -> {
			PreparedStatement ps = c.prepareStatement("INSERT INTO tb_member (user_openid, user_nickname, user_identity,"
					+ " user_surplus_integral, user_income) VALUES (?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
			ps.setString(1, openid);
			ps.setString(2, "nick%20" + openid);
			ps.setInt(3, identity);
			ps.setInt(4, surplusIntegral);
			ps.setInt(5, income);
			return ps;
		}, key);
		return key.getKey().intValue();
	}

	/** Puts openid directly under the member with user id agentId. */
	protected void relation(String openid, int agentId) {
		jdbc().update("INSERT INTO tb_wd_relation (openid, wd_first, wd_count) VALUES (?, ?, 1)", openid, agentId);
	}

	/** An order of the buyer in that status, with one item line per quantity given. */
	protected void order(String orderId, String buyer, int status, int proxyReward, int... itemNums) {
		jdbc().update("INSERT INTO tb_order (sales_orderid, sales_openid, sales_status, sales_proxy_reward, sales_address_name,"
				+ " sales_create_date) VALUES (?, ?, ?, ?, ?, NOW() + INTERVAL ? SECOND)", orderId, buyer, status, proxyReward,
				"receiver " + orderId, SEQ.incrementAndGet());
		for (int num : itemNums) {
			jdbc().update("INSERT INTO tb_order_item (item_sales_orderid, item_num, item_product_name) VALUES (?, ?, ?)",
					orderId, num, "product x" + num);
		}
	}

	protected Integer intOf(String sql, Object... args) {
		return jdbc().queryForObject(sql, Integer.class, args);
	}
}
