/*
 * Repository bean for wd relation records. Each of its three methods forwards its argument to the
 * matching WdRelationMapper method and returns that result as is. The openid lookup returns one
 * record, while the wd lookup takes a whole record as its filter and returns a list.
 */
package com.cyvetix.wechat.service.relationship.Dao.impl;

import com.cyvetix.wechat.core.entity.relationship.WdRelation;
import com.cyvetix.wechat.service.mapper.WdRelationMapper;
import com.cyvetix.wechat.service.relationship.Dao.WdRelationDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class WdRelationDaoImpl implements WdRelationDao{
	
	@Autowired
	private WdRelationMapper wdRelationMapper;

	@Override
	public Integer insertWdRelation(WdRelation wdRelation) {
		return wdRelationMapper.insertWdRelation(wdRelation);
	}

	@Override
	public WdRelation getWdRelationByOpenid(String openid) {
		return wdRelationMapper.getWdRelationByOpenid(openid);
	}

	@Override
	public List<WdRelation> getWdRelationByWd(WdRelation wdRelation) {
		return wdRelationMapper.getWdRelationByWd(wdRelation);
	}
	
}
