package com.cyvetix.wechat.service.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.product.ProductType;
import com.cyvetix.wechat.core.entity.rewards.RewardsRank;
import com.cyvetix.wechat.core.entity.rewards.SalesLog;
import com.cyvetix.wechat.face.porduct.ProductTypeService;
import com.cyvetix.wechat.face.rewards.RewardsService;
import com.cyvetix.wechat.face.rewards.SalesLogService;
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
		RewardsRank gold = rank(type, "gold", 10, 5000);
		RewardsRank silver = rank(type, "silver", 5, 2000);

		RewardsRank filter = new RewardsRank();
		filter.setProductType(type);
		List<RewardsRank> ranks = rewards.getRankByRankProductType(filter);
		assertEquals(2, ranks.size());
		assertEquals(silver.getRankId(), ranks.get(0).getRankId());
		assertEquals(type.getTypeName(), ranks.get(0).getProductType().getTypeName());
		assertTrue(rewards.selectRewardsList().stream().anyMatch(r -> r.getRankId().equals(gold.getRankId())));

		gold.setRankMoney(6000);
		assertEquals(Integer.valueOf(1), rewards.updateRewardsRank(gold));
		RewardsRank read = rewards.selectRewardsRankById(gold.getRankId());
		assertEquals(Integer.valueOf(6000), read.getRankMoney());
		assertEquals(type.getTypeId(), read.getProductType().getTypeId());
		assertEquals(Integer.valueOf(1), rewards.deleteRewardsRankById(gold));
		assertNull(rewards.selectRewardsRankById(gold.getRankId()));
	}

	@Test
	public void aMembersSalesOfAProductTypeAreSummed() {
		String openid = uid();
		jdbc().update("INSERT INTO tb_sales_log (sales_user_open_id, sales_product_type, sales_product_id, sales_num, "
				+ "sales_create_time) VALUES (?, 1, 11, 2, NOW()), (?, 1, 12, 3, NOW()), (?, 2, 21, 7, NOW())",
				openid, openid, openid);
		SalesLog filter = new SalesLog();
		filter.setSalesUserOpenId(openid);
		filter.setSalesProductType(1);
		SalesLog log = sales.getSalesInfo(filter);
		assertEquals(Integer.valueOf(5), log.getSalesNum());
		assertEquals(Integer.valueOf(1), log.getSalesProductType());
		filter.setSalesProductType(3);
		assertNull(sales.getSalesInfo(filter));
	}

	private RewardsRank rank(ProductType type, String name, int num, int money) {
		RewardsRank rank = new RewardsRank();
		rank.setRankName(name);
		rank.setRankNum(num);
		rank.setRankMoney(money);
		rank.setProductType(type);
		assertEquals(Integer.valueOf(1), rewards.insertRewardsRank(rank));
		return rank;
	}
}
