/*
 * Reads the shop's system rules by id and as a full list, and checks that each rule id the service
 * code reads by number is present, has a number and has status 1. The last check splits rule 121's
 * description to make sure the role list after the colon is 3, 4, 5 and 6.
 */
package com.cyvetix.wechat.service.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.admin.ShopSystemRule;
import com.cyvetix.wechat.face.admin.SystemService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SystemServiceTest extends ShopContextTest {

	@Autowired
	private SystemService systemService;

	@Test
	public void rulesAreReadByIdAndAll() {
		// Rule 100's number 2 and type 3 are what the seed data must hold for this test.
		ShopSystemRule rule = systemService.selectOneShopRuleById(100);
		assertEquals(Integer.valueOf(2), rule.getRuleNum());
		assertEquals(Integer.valueOf(3), rule.getRuleType());
		assertNotNull(rule.getRuleCreateDate());
		// An id with no rule gives null.
		assertNull(systemService.selectOneShopRuleById(-1));
		List<Integer> ids = systemService.selectAllShopRule().stream().map(ShopSystemRule::getRuleId).collect(Collectors.toList());
		// The list is compared with a sorted copy of itself, so it has to come back in ascending
		// id order.
		assertEquals(ids.stream().sorted().collect(Collectors.toList()), ids);
		assertTrue(ids.contains(13) && ids.contains(220));
	}

	@Test
	public void everyRuleTheCodeReadsByNumberShipsUsable() {
		for (int id : new int[] { 13, 20, 100, 101, 102, 106, 107, 120, 121, 202, 205, 217, 220 }) {
			ShopSystemRule rule = systemService.selectOneShopRuleById(id);
			assertNotNull("rule " + id, rule);
			assertNotNull("rule " + id, rule.getRuleNum());
			assertEquals(Integer.valueOf(1), rule.getRuleStatus());
		}
		// MemberServiceImpl reads the roles after the ':' of rule 121
		String roles = systemService.selectOneShopRuleById(121).getRuleDesc().split(":")[1];
		// Splitting on commas must give exactly four role ids: 3, 4, 5 and 6.
		assertEquals(java.util.Arrays.asList("3", "4", "5", "6"), java.util.Arrays.asList(roles.split(",")));
	}
}
