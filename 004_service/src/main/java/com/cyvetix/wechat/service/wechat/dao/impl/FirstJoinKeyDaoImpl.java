/*
 * Looks up a FirstJoinKey by its wxpublicNo string, and updates or adds one, by forwarding each
 * call unchanged to FirstJoinKeyMapper and returning its result.
 */
package com.cyvetix.wechat.service.wechat.dao.impl;

import com.cyvetix.wechat.core.entity.wx.FirstJoinKey;
import com.cyvetix.wechat.service.mapper.FirstJoinKeyMapper;
import com.cyvetix.wechat.service.wechat.dao.FirstJoinKeyDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class FirstJoinKeyDaoImpl implements FirstJoinKeyDAO {

	@Autowired
	private FirstJoinKeyMapper firstJoinKeyMapper;

	/**
	 * Replaces the field-injected mapper with the one given.
	 */
	public void setFirstJoinKeyMaper(FirstJoinKeyMapper firstJoinKeyMapper) {
		this.firstJoinKeyMapper = firstJoinKeyMapper;
	}

	@Override
	public FirstJoinKey getBywxpublicNO(String wxpublicNo) {
		return firstJoinKeyMapper.selectOne(wxpublicNo);
	}
	
	@Override
	public int updatebyFirstJoinKey(FirstJoinKey firstJoinKey) {
		// The int returned is whatever the mapper's updateOne reports, and nothing here checks it.
		return firstJoinKeyMapper.updateOne(firstJoinKey);
	}
	
	@Override
	public int addFirstJoinKey(FirstJoinKey firstJoinKey) {
		return firstJoinKeyMapper.addOne(firstJoinKey);
	}

}
