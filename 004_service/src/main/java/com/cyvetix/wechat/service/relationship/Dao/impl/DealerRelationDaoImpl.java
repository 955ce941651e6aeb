/*
 * Repository bean that implements dealer relation data access. It hands each call straight to the
 * injected DealerRelationMapper and returns the result unchanged, so lookups and inserts behave
 * exactly as the mapper's queries do.
 */
package com.cyvetix.wechat.service.relationship.Dao.impl;

import com.cyvetix.wechat.core.entity.relationship.DealerRelation;
import com.cyvetix.wechat.service.mapper.DealerRelationMapper;
import com.cyvetix.wechat.service.relationship.Dao.DealerRelationDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class DealerRelationDaoImpl implements DealerRelationDao {

	@Autowired
	private DealerRelationMapper dealerRelationMapper;
	
	@Override
	public DealerRelation getDealerRelationById(Integer id) {
		return dealerRelationMapper.getDealerRelationById(id);
	}
	
	@Override
	public Integer insertDealerRelation(DealerRelation dealerRelation) {
		return dealerRelationMapper.insertDealerRelation(dealerRelation) ;
	}

}
