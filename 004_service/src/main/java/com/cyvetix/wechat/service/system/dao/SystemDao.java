/*
 * Read-only access to shop system rules: one rule by its id, or all of them.
 */
package com.cyvetix.wechat.service.system.dao;

import com.cyvetix.wechat.core.entity.admin.ShopSystemRule;

import java.util.List;

/**
 * systemdao
 */
public interface SystemDao {
    ShopSystemRule selectOneShopRuleById(Integer id);
    List<ShopSystemRule> selectAllShopRule();
}
