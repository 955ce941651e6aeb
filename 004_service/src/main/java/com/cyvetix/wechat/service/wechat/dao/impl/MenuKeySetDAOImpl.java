/*
 * Inserts, updates, deletes and finds MenuKeySet records by forwarding each call unchanged to
 * MenuKeySetMapper and returning its result.
 */
package com.cyvetix.wechat.service.wechat.dao.impl;

import com.cyvetix.wechat.core.entity.wx.MenuKeySet;
import com.cyvetix.wechat.service.mapper.MenuKeySetMapper;
import com.cyvetix.wechat.service.wechat.dao.MenuKeySetDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class MenuKeySetDAOImpl implements MenuKeySetDAO {
	
	@Autowired
	private MenuKeySetMapper menuKeySetMapper;

	public void setMenuKeySetMapper(MenuKeySetMapper menuKeySetMapper) {
		this.menuKeySetMapper = menuKeySetMapper;
	}

	@Override
	public int insert(MenuKeySet menuKeySet) {
		return menuKeySetMapper.insert(menuKeySet);
	}

	@Override
	public int update(MenuKeySet menuKeySet) {
		return menuKeySetMapper.update(menuKeySet);
	}

	@Override
	public int deleteByPubNo(String pubNo) {
		// Deletion is keyed by the public number alone, while the lookup below also takes a
		// keyword.
		return menuKeySetMapper.deleteByPubNo(pubNo);
	}

	@Override
	public MenuKeySet selectByPubNoAndKeyWord(String pubNo, String keyWord) {
		// Any result, including a missing row, comes straight from the mapper, and nothing here
		// checks it.
		return menuKeySetMapper.selectByPubNoAndKeyWord(pubNo, keyWord);
	}

}
