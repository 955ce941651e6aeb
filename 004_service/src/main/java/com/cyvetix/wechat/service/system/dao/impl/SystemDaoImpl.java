/*
 * Implements SystemDao by forwarding both lookups to SystemMapper with the same argument and
 * returning what it gives back.
 */
package com.cyvetix.wechat.service.system.dao.impl;

import com.cyvetix.wechat.core.entity.admin.ShopSystemRule;
import com.cyvetix.wechat.service.mapper.SystemMapper;
import com.cyvetix.wechat.service.system.dao.SystemDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * systemdao
 */
@Repository
public class SystemDaoImpl implements SystemDao {
    /**
     * Injected by Spring; the only state, shared by both methods.
     */
    @Autowired
    private SystemMapper systemMapper;

    @Override
    public ShopSystemRule selectOneShopRuleById(Integer id) {
        return systemMapper.selectOneShopRuleById(id);
    }

    @Override
    public List<ShopSystemRule> selectAllShopRule() {
        return systemMapper.selectAllShopRule();
    }
}
