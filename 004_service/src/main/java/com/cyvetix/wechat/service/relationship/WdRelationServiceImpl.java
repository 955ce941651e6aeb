/*
 * Spring service for wd relation records. It forwards the insert, the openid lookup and the
 * record-based list lookup to WdRelationDao, which passes them on to the mapper. Results,
 * including a null single record or an empty list, come back to the caller unchanged.
 */
package com.cyvetix.wechat.service.relationship;

import com.cyvetix.wechat.core.entity.relationship.WdRelation;
import com.cyvetix.wechat.face.relationship.WdRelationService;
import com.cyvetix.wechat.service.relationship.Dao.WdRelationDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WdRelationServiceImpl implements WdRelationService {
	
	@Autowired
	private WdRelationDao wdRelationDao;

	@Override
	public Integer insertWdRelation(WdRelation wdRelation) {
		return wdRelationDao.insertWdRelation(wdRelation);
	}
	
	@Override
	public WdRelation getWdRelationByOpenid(String openid) {
		return wdRelationDao.getWdRelationByOpenid(openid);
	}
	@Override
	public List<WdRelation> getWdRelationByWd(WdRelation wdRelation) {
		return wdRelationDao.getWdRelationByWd(wdRelation);
	}
}
