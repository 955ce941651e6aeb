/*
 * Looks up menu records by menu id alone or together with pubNo, and inserts, updates and deletes
 * them by pubNo.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.wx.MenuInfo;
import org.apache.ibatis.annotations.Param;

public interface MenuInfoMapper {
    MenuInfo selectOne(String menuId);
    MenuInfo selectByMenuIdAndPubNo(@Param("menuId") String menuId,
                                    @Param("pubNo") String pubNo);
    int insert(MenuInfo menuInfo);
    int update(MenuInfo menuInfo);
    int deleteByPubNo(String pubNo);
}
