package com.cyvetix.wechat.service.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvetix.wechat.core.entity.relationship.DealerRelation;
import com.cyvetix.wechat.core.entity.relationship.WdRelation;
import com.cyvetix.wechat.face.relationship.DealerRelationService;
import com.cyvetix.wechat.face.relationship.WdRelationService;
import com.cyvetix.wechat.service.DrpFixtures;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class RelationServicesTest extends DrpFixtures {

	@Autowired
	private DealerRelationService dealers;
	@Autowired
	private WdRelationService wds;

	@Test
	public void dealerAndNetworkRelationsAreStoredAndFound() {
		DealerRelation chain = new DealerRelation();
		chain.setDealerFirst(7);
		chain.setDealerSecond(12);
		chain.setDealerCount(2);
		assertEquals(Integer.valueOf(1), dealers.insertDealerRelation(chain));
		DealerRelation read = dealers.getDealerRelationById(chain.getDealerId());
		assertEquals(Integer.valueOf(12), read.getDealerSecond());
		assertNull(read.getDealerThird());
		assertNull(dealers.getDealerRelationById(-1));

		String openid = uid();
		int upline = addMember(uid(), 2, null, null);
		WdRelation wd = new WdRelation();
		wd.setOpenid(openid);
		wd.setWdFirst(upline);
		wd.setWdCount(1);
		assertEquals(Integer.valueOf(1), wds.insertWdRelation(wd));
		assertEquals(wd.getWdId(), wds.getWdRelationByOpenid(openid).getWdId());
		assertNull(wds.getWdRelationByOpenid(uid()));
		WdRelation filter = new WdRelation();
		filter.setWdFirst(upline);
		List<WdRelation> under = wds.getWdRelationByWd(filter);
		assertEquals(1, under.size());
		assertEquals(openid, under.get(0).getOpenid());
	}
}
