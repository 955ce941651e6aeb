/*
 * Declares reads of shop system rules: one rule looked up by id, or every rule with no filter.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.admin.ShopSystemRule;

import java.util.List;

public interface SystemMapper {
    /**
     * 根据id 获取店铺规则
     * @param id
     * @return
     */
    public ShopSystemRule selectOneShopRuleById(Integer id);
    /**
     * 获取店铺所有规则
     * @return
     */
    public List<ShopSystemRule> selectAllShopRule();
}
