/*
 * Declares operations to insert wd relation records and to find them either by openid or by a
 * sample record.
 */
package com.cyvetix.wechat.service.relationship.Dao;

import com.cyvetix.wechat.core.entity.relationship.WdRelation;

import java.util.List;

public interface WdRelationDao {
	public Integer insertWdRelation(WdRelation wdRelation);

	public WdRelation getWdRelationByOpenid(String openid);

	public List<WdRelation> getWdRelationByWd(WdRelation wdRelation);
	
}
