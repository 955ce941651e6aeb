/*
 * Checks reward ranks kept per product type, and the sum of a member's sales for one product type.
 * The rank test creates the product type first so both ranks can point to it, then lists, updates
 * and deletes a rank, reading it back after each step. The sales test writes log rows straight to
 * the table and reads back the summed count.
 */
package com.cyvetix.wechat.service.rewards;

import static org.junit.Assert.*;

import com.cyvetix.wechat.core.entity.product.ProductType;
import com.cyvetix.wechat.core.entity.rewards.*;
import com.cyvetix.wechat.face.porduct.ProductTypeService;
import com.cyvetix.wechat.face.rewards.*;
import com.cyvetix.wechat.service.DrpFixtures;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class RewardsServicesTest extends DrpFixtures {

	@Autowired
	private RewardsService rewards;
	@Autowired
	private SalesLogService sales;
	@Autowired
	private ProductTypeService productTypes;

	@Test
	public void rewardRanksPerProductTypeAreKept() {
		ProductType type = new ProductType();
		type.setTypeName("Type " + uid());
		productTypes.insertProductType(type);
		RewardsRank gold = rank(type, 10), silver = rank(type, 5);
		RewardsRank filter = new RewardsRank();
		filter.setProductType(type);
		List<RewardsRank> ranks = rewards.getRankByRankProductType(filter);
		assertEquals(2, ranks.size());
		// The rank with 5 sales comes before the one with 10, so ranks of a type are listed by
		// ascending rank number.
		assertEquals(silver.getRankId(), ranks.get(0).getRankId());
		// The listed rank carries its product type with the name filled in, not just the type's
		// id.
		assertEquals(type.getTypeName(), ranks.get(0).getProductType().getTypeName());
		assertTrue(rewards.selectRewardsList().stream().anyMatch(r -> r.getRankId().equals(gold.getRankId())));

		gold.setRankMoney(6000);
		assertEquals(Integer.valueOf(1), rewards.updateRewardsRank(gold));
		assertEquals(Integer.valueOf(6000), rewards.selectRewardsRankById(gold.getRankId()).getRankMoney());
		// The delete takes the rank object and returns 1 row; reading that id again then gives
		// null.
		assertEquals(Integer.valueOf(1), rewards.deleteRewardsRankById(gold));
		assertNull(rewards.selectRewardsRankById(gold.getRankId()));
	}

	@Test
	public void aMembersSalesOfAProductTypeAreSummed() {
		String o = uid();
		// Two type 1 rows of 2 and 3 sales and one type 2 row of 7, so type 1 sums to 5 and the 7
		// must be left out.
		jdbc().update("INSERT INTO tb_sales_log (sales_user_open_id, sales_product_type, sales_num) "
				+ "VALUES (?, 1, 2), (?, 1, 3), (?, 2, 7)", o, o, o);
		SalesLog filter = new SalesLog();
		filter.setSalesUserOpenId(o);
		filter.setSalesProductType(1);
		assertEquals(Integer.valueOf(5), sales.getSalesInfo(filter).getSalesNum());
		filter.setSalesProductType(3);
		// A type with no rows gives null rather than a zero count.
		assertNull(sales.getSalesInfo(filter));
	}

	/**
	 * Inserts a rank whose money is 100 times its number, so 10 gives 1000 and 5 gives 500, and
	 * returns it with the id the insert set.
	 */
	private RewardsRank rank(ProductType type, int num) {
		RewardsRank rank = new RewardsRank();
		rank.setRankName("rank " + num);
		rank.setRankNum(num);
		rank.setRankMoney(num * 100);
		rank.setProductType(type);
		assertEquals(Integer.valueOf(1), rewards.insertRewardsRank(rank));
		return rank;
	}
}
