/*
 * Declares read-only lookups of shop system rules, either one by id or all of them.
 */
package com.cyvetix.wechat.face.admin;

import com.cyvetix.wechat.core.entity.admin.ShopSystemRule;
import java.util.List;

public interface SystemService {

	ShopSystemRule selectOneShopRuleById(Integer id);

	List<ShopSystemRule> selectAllShopRule();
}
