/*
 * Declares the MenuInfo reads and writes used by MenuInfoServiceImpl, each scoped by an account's
 * pubNo.
 */
package com.cyvetix.wechat.service.wechat.dao;

import com.cyvetix.wechat.core.entity.wx.MenuInfo;

public interface MenuInfoDAO {

    MenuInfo selectOne(String pubNo);

    MenuInfo selectByMenuIdAndPubNo(String MenuId, String pubNo);

    int insert(MenuInfo menuInfo);

    int update(MenuInfo menuInfo);

    int deleteByPubNo(String pubNo);

}
