package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.wx.MenuKeySet;

public interface MenuKeySetMapper{
    int insert(MenuKeySet menuKeySet);
    int update(MenuKeySet menuKeySet);
    int deleteByPubNo(String pubNo);
    MenuKeySet selectByPubNoAndKeyWord(String pubNo,
                                       String keyWord);
}
