package com.cyvetix.wechat.service.drp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.ResultMsg;
import com.cyvetix.wechat.core.entity.drp.ApplyPlaceLogs;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.relationship.DealerRelation;
import com.cyvetix.wechat.face.relationship.DealerRelationService;
import com.cyvetix.wechat.service.DrpFixtures;
import com.cyvetix.wechat.tools.ResponseJson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class PlaceInfoServiceTest extends DrpFixtures {

	@Autowired
	private DealerRelationService dealerRelationService;

	@Test
	public void placesAreAddedFoundSearchedChangedAndDeleted() {
		String openid = uid();
		PlaceInfo top = addPlace(0, 3, openid);
		assertEquals(1, top.getStatus());
		assertTrue(top.getInitCode().matches("CODE[0-9A-Fa-f]{10}"));
		assertEquals(top.getId(), placeInfoService.getPlaceInfoByOpenId(openid).getId());
		assertEquals(Integer.valueOf(top.getId()), placeInfoService.selectPlaceIdByOpenId(openid));
		PlaceInfo byCode = new PlaceInfo();
		byCode.setInitCode(top.getInitCode());
		assertEquals(top.getId(), placeInfoService.getOnePlaceInfoByInitcode(byCode).getId());

		// a second place with the same name (outer spaces aside) is refused
		PlaceInfo twin = new PlaceInfo();
		twin.setName(" " + top.getName() + " ");
		twin.setUserName("Bob");
		ResultMsg refused = placeInfoService.addOne(twin);
		assertFalse(refused.isStatus());

		PlaceInfo child = addPlace(top.getId(), 6, uid());
		assertEquals(top.getName(), child.getParentName());
		PlaceInfo filter = new PlaceInfo();
		filter.setPlacePid(top.getId());
		Map found = placeInfoService.SearchPlaceInfo(filter);
		assertEquals(1, found.get("totalNumber"));
		assertEquals(child.getId(), ((List<PlaceInfo>) found.get("data")).get(0).getId());
		PageBean page = new PageBean();
		page.setCondition(filter);
		assertEquals(1, ((PageBean) placeInfoService.SearchPlaceInfoPage(page).get("page")).getCount());

		child.setTel("13900000001");
		assertEquals("200", placeInfoService.update(child).getResultCode());
		assertEquals("13900000001", placeInfoService.getPlaceInfoById(child.getId()).getTel());

		PlaceInfo gone = new PlaceInfo();
		gone.setId(child.getId());
		assertEquals("200", placeInfoService.delete(gone).getResultCode());
		assertEquals(3, placeInfoService.getPlaceInfoById(child.getId()).getStatus());
		assertNull(placeInfoService.getPlaceInfoByOpenId(child.getOpenid()));
		assertEquals(0, placeInfoService.SearchPlaceInfo(filter).get("totalNumber"));
	}

	@Test
	public void aChildPlaceExtendsItsParentsDealerChain() {
		PlaceInfo a = addPlace(0, 3, uid());
		PlaceInfo b = addPlace(a.getId(), 4, uid());
		PlaceInfo c = addPlace(b.getId(), 6, uid());
		DealerRelation top = dealerRelationService.getDealerRelationById(a.getPlaceIds());
		assertEquals(Integer.valueOf(1), top.getDealerCount());
		assertEquals(Integer.valueOf(a.getId()), top.getDealerFirst());
		DealerRelation chain = dealerRelationService.getDealerRelationById(c.getPlaceIds());
		assertEquals(Integer.valueOf(3), chain.getDealerCount());
		assertEquals(Arrays.asList(a.getId(), b.getId(), c.getId()),
				Arrays.asList(chain.getDealerFirst(), chain.getDealerSecond(), chain.getDealerThird()));
		// the parent's own row is left as it was
		assertNull(dealerRelationService.getDealerRelationById(b.getPlaceIds()).getDealerThird());

		// moving c under a rewrites c's chain as a's chain plus c
		c.setPlacePid(a.getId());
		assertEquals("200", placeInfoService.update(c).getResultCode());
		DealerRelation moved = dealerRelationService.getDealerRelationById(c.getPlaceIds());
		assertEquals(Integer.valueOf(2), moved.getDealerCount());
		assertEquals(Integer.valueOf(c.getId()), moved.getDealerSecond());
		assertNull(moved.getDealerThird());
	}

	@Test
	public void batchInsertUpdateAndExport() {
		String area = uid();
		ArrayList list = new ArrayList();
		for (int i = 0; i < 2; i++) {
			PlaceInfo p = new PlaceInfo();
			p.setName("B" + uid());
			p.setUserName("Cy");
			p.setAreaName(area);
			p.setStatus(1);
			list.add(p);
		}
		assertEquals("200", placeInfoService.batchInsert(list).getResultCode());
		Map map = new HashMap();
		map.put("areaName", area);
		List<PlaceInfo> rows = placeInfoService.selectPlaceInfosForDownLoad(map);
		assertEquals(2, rows.size());
		for (PlaceInfo p : rows) {
			p.setTel("13700000002");
			p.setStatus(0);
		}
		assertEquals(2, placeInfoService.batchUpdate(rows));
		PlaceInfo filter = new PlaceInfo();
		filter.setAreaName(area);
		List<PlaceInfo> changed = placeInfoService.getPlaceId(filter);
		assertEquals(2, changed.size());
		assertEquals("13700000002", changed.get(1).getTel());
		assertEquals(1, changed.get(1).getStatus());
	}

	@Test
	public void aMemberAppliesAndAnAdminReviews() {
		ApplyPlaceLogs stranger = application(uid());
		assertEquals(404, placeInfoService.addApplyPlaceLogs(stranger).getReturnCode());
		assertEquals(404, placeInfoService.handlerPlaceInfo(stranger.getApplyOpenID()).getReturnCode());

		String openid = uid();
		PlaceInfo place = addPlace(0, 3, openid);
		assertEquals(2001, placeInfoService.selectPlaceInfoDetailByOpenId(openid).getReturnCode());
		assertEquals(500, placeInfoService.handlerPlaceInfo(openid).getReturnCode());
		assertEquals(200, placeInfoService.addApplyPlaceLogs(application(openid)).getReturnCode());
		ApplyPlaceLogs pending = placeInfoService.selectApplyLogsByOpenID(openid);
		assertEquals(Integer.valueOf(1), pending.getApplyStatus());
		assertEquals(Integer.valueOf(place.getId()), pending.getApplyToPlaceID());
		assertEquals(405, placeInfoService.addApplyPlaceLogs(application(openid)).getReturnCode());
		assertEquals(200, placeInfoService.handlerPlaceInfo(openid).getReturnCode());
		assertEquals(2002, placeInfoService.selectPlaceInfoDetailByOpenId(openid).getReturnCode());
		assertTrue(placeInfoService.getCount(1) >= 1);
		assertTrue(placeInfoService.selectApplyPlaceLogs(1, 1).get(0).getApplyID() >= pending.getApplyID());

		assertTrue(placeInfoService.handlerApplyLogs(pending.getApplyID(), 3));
		ResponseJson refused = placeInfoService.handlerPlaceInfo(openid);
		assertEquals(302, refused.getReturnCode());
		assertEquals(2003, placeInfoService.selectPlaceInfoDetailByOpenId(openid).getReturnCode());

		ApplyPlaceLogs again = application(openid);
		again.setApplyName("Shop" + uid());
		assertEquals(200, placeInfoService.addApplyPlaceLogs(again).getReturnCode());
		ApplyPlaceLogs second = placeInfoService.selectApplyLogsByPlaceID(place.getId());
		assertTrue(placeInfoService.handlerApplyLogs(second.getApplyID(), 2));
		PlaceInfo opened = placeInfoService.getPlaceInfoById(place.getId());
		assertEquals(again.getApplyName(), opened.getName());
		assertEquals("13512345678", opened.getTel());
		assertEquals("North Street 12", opened.getAddr());
		assertEquals(2005, placeInfoService.selectPlaceInfoDetailByOpenId(openid).getReturnCode());

		assertFalse(placeInfoService.handlerApplyLogs(second.getApplyID(), 5));
		assertFalse(placeInfoService.handlerApplyLogs(-1, 2));
	}

	private static ApplyPlaceLogs application(String openid) {
		ApplyPlaceLogs logs = new ApplyPlaceLogs();
		logs.setApplyOpenID(openid);
		logs.setApplyName("Shop" + openid);
		logs.setApplyUserName("Dora");
		logs.setApplyTel("13512345678");
		logs.setApplyArea("Eastside");
		logs.setApplyAddr("North Street 12");
		return logs;
	}
}
