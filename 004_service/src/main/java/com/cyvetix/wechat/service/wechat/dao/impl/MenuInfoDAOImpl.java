/*
 * Reads, inserts, updates and deletes MenuInfo records by forwarding each call unchanged to
 * MenuInfoMapper and returning its result.
 */
package com.cyvetix.wechat.service.wechat.dao.impl;

import com.cyvetix.wechat.core.entity.wx.MenuInfo;
import com.cyvetix.wechat.service.mapper.MenuInfoMapper;
import com.cyvetix.wechat.service.wechat.dao.MenuInfoDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class MenuInfoDAOImpl implements MenuInfoDAO {
	
	
	@Autowired
	private MenuInfoMapper menuInfoMapper;

	public void setMenuInfoMapper(MenuInfoMapper menuInfoMapper) {
		this.menuInfoMapper = menuInfoMapper;
	}

	@Override
	public MenuInfo selectOne(String pubNo) {
		// Looks up by the public number alone. selectByMenuIdAndPubNo passes a menu id to the
		// mapper as well.
		return menuInfoMapper.selectOne(pubNo);
	}

	@Override
	public int insert(MenuInfo menuInfo) {
		return menuInfoMapper.insert(menuInfo);
	}

	@Override
	public int update(MenuInfo menuInfo) {
		return menuInfoMapper.update(menuInfo);
	}

	@Override
	public int deleteByPubNo(String pubNo) {
		// Deletion is keyed by the public number only, and the mapper's int result is returned.
		return menuInfoMapper.deleteByPubNo(pubNo);
	}

	@Override
	public MenuInfo selectByMenuIdAndPubNo(String menuId, String pubNo) {
		return menuInfoMapper.selectByMenuIdAndPubNo(menuId, pubNo);
	}

}
