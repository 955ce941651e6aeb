package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.wx.MenuInfo;

public interface MenuInfoMapper {
    MenuInfo selectOne(String menuId);
    MenuInfo selectByMenuIdAndPubNo(String pubNo,
                                    String menuId);
    int insert(MenuInfo menuInfo);
    int update(MenuInfo menuInfo);
    int deleteByPubNo(String pubNo);
}
