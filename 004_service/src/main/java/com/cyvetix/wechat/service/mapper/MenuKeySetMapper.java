/*
 * Inserts, updates and deletes menu key sets by pubNo, and finds one by matching both pubNo and
 * keyWord.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.wx.MenuKeySet;
import org.apache.ibatis.annotations.Param;

public interface MenuKeySetMapper{
    int insert(MenuKeySet menuKeySet);
    int update(MenuKeySet menuKeySet);
    int deleteByPubNo(String pubNo);
    MenuKeySet selectByPubNoAndKeyWord(@Param("pubNo") String pubNo,
                                       @Param("keyWord") String keyWord);
}
