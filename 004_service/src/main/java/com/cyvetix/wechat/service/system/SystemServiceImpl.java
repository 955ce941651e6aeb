/*
 * Serves shop system rules, one by id or the full list, by passing each request to SystemDao and
 * returning its result untouched.
 */
package com.cyvetix.wechat.service.system;

import com.cyvetix.wechat.core.entity.admin.ShopSystemRule;
import com.cyvetix.wechat.face.admin.SystemService;
import com.cyvetix.wechat.service.system.dao.SystemDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SystemServiceImpl implements SystemService{

    @Autowired
    private SystemDao systemDao;

    @Override
    public ShopSystemRule selectOneShopRuleById(Integer id) {
        return systemDao.selectOneShopRuleById(id);
    }

    public List<ShopSystemRule> selectAllShopRule() {
        return systemDao.selectAllShopRule();
    }
}
