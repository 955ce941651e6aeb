/*
 * Declares MenuKeySet writes and the keyword lookup, used by both menu services and scoped by
 * pubNo.
 */
package com.cyvetix.wechat.service.wechat.dao;

import com.cyvetix.wechat.core.entity.wx.MenuKeySet;

public interface MenuKeySetDAO {

    int insert(MenuKeySet menuKeySet);

    int update(MenuKeySet menuKeySet);

    int deleteByPubNo(String pubNo);

    /**
     * 根据公众号id，关键字查询关键字和图文关联关系
     */
    MenuKeySet selectByPubNoAndKeyWord(String pubNo, String keyWord);
}
