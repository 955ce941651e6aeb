/*
 * Contract for WdRelation records: an insert, a single read by openid, and a list read from a
 * sample WdRelation.
 */
package com.cyvetix.wechat.face.relationship;

import com.cyvetix.wechat.core.entity.relationship.WdRelation;
import java.util.List;

public interface WdRelationService {

	Integer insertWdRelation(WdRelation wdRelation);

	WdRelation getWdRelationByOpenid(String openid);

	List<WdRelation> getWdRelationByWd(WdRelation wdRelation);
}
