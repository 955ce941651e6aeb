/*
 * Contract for MenuKeySet rows: insert, update, delete by pubNo, and lookup by pubNo plus keyword.
 */
package com.cyvetix.wechat.face.wechat;

import com.cyvetix.wechat.core.entity.wx.MenuKeySet;

public interface MenuKeySetService {

	int insert(MenuKeySet menuKeySet);

	int update(MenuKeySet menuKeySet);

	int deleteByPubNo(String pubNo);

	MenuKeySet selectByPubNoAndKeyWord(String pubNo, String keyWord);
}
