/*
 * Contract for MenuInfo per pubNo. saveMenu takes two strings, treedata and str, and returns an
 * int.
 */
package com.cyvetix.wechat.face.wechat;

import com.cyvetix.wechat.core.entity.wx.MenuInfo;

public interface MenuInfoService {

	MenuInfo selectOne(String pubNo);

	MenuInfo selectByMenuIdAndPubNo(String menuId, String pubNo);

	int insert(MenuInfo menuInfo);

	int update(MenuInfo menuInfo);

	int deleteByPubNo(String pubNo);

	int saveMenu(String treedata, String str);
}
