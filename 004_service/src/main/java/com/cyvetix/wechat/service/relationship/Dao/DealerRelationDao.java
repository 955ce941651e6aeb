/*
 * Declares the lookup-by-id and insert operations for dealer relation records.
 */
package com.cyvetix.wechat.service.relationship.Dao;

import com.cyvetix.wechat.core.entity.relationship.DealerRelation;

public interface DealerRelationDao {
	public DealerRelation getDealerRelationById(Integer id);

	public Integer insertDealerRelation(DealerRelation dealerRelation);
	
}
