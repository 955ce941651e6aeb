package com.cyvetix.wechat.service.drp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.ResultMsg;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.drp.PlaceLogs;
import com.cyvetix.wechat.core.entity.drp.PlaceWithDrawalsLogs;
import com.cyvetix.wechat.face.drp.PlaceLogsService;
import com.cyvetix.wechat.face.drp.PlaceWithDrawalsLogsService;
import com.cyvetix.wechat.service.DrpFixtures;
import com.cyvetix.wechat.tools.ResultInfo;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Withdrawals: amounts are asked in whole units and kept in hundredths; rules 100 (2 a month) and 101 (1000). */
public class PlaceWithDrawalsLogsServiceTest extends DrpFixtures {

	@Autowired
	private PlaceWithDrawalsLogsService withdrawals;

	@Autowired
	private PlaceLogsService placeLogsService;

	@Test
	public void aDistributorAppliesAndTheAdminPaysOrRefuses() {
		String openid = uid();
		PlaceInfo place = placeWithBalance(openid, 5000);
		Map<String, Object> form = withdrawals.apply(openid);
		assertEquals(5000, form.get("amount"));
		assertEquals(2, form.get("withdrawalsCount"));
		assertEquals(1000, form.get("lessMoney"));

		assertTrue(submit(openid, 20).isStatus());
		assertTrue(submit(openid, 10).isStatus());
		assertEquals(2000, placeInfoService.getPlaceInfoById(place.getId()).getAmount());
		List<PlaceWithDrawalsLogs> history = (List<PlaceWithDrawalsLogs>) withdrawals.HistoryRecords(openid).get("list");
		assertEquals(2, history.size());
		PlaceWithDrawalsLogs ten = history.get(0);
		PlaceWithDrawalsLogs twenty = history.get(1);
		assertEquals(2000, twenty.getWithDrawalsNum());
		assertEquals(place.getId(), twenty.getPlaceId());
		assertEquals(1, twenty.getStatus());
		assertEquals(ten.getId(), ((PlaceWithDrawalsLogs) withdrawals.apply(openid).get("Withdraw")).getId());

		twenty.setStatus(2);
		assertTrue(withdrawals.dealApply(twenty).isStatus());
		assertEquals(2, withdrawals.getOne(twenty.getId()).getStatus());
		assertEquals(2000, withdrawals.getTotalMoneyByPlaceId(place.getId()));
		assertEquals(2000, placeInfoService.getTotalMoneyByPlaceId(place.getId()));
		PlaceLogs flowFilter = new PlaceLogs();
		flowFilter.setPlaceId(place.getId());
		PageBean page = new PageBean();
		page.setCondition(flowFilter);
		List<PlaceLogs> flow = (List<PlaceLogs>) placeLogsService.SearchPlaceLogsPage(page).get("data");
		assertEquals(1, flow.size());
		assertEquals(2000, flow.get(0).getNums());
		assertEquals(2, flow.get(0).getType());

		ten.setStatus(3);
		assertTrue(withdrawals.dealApply(ten).isStatus());
		assertEquals(3, withdrawals.getOne(ten.getId()).getStatus());
		assertEquals(3000, placeInfoService.getPlaceInfoById(place.getId()).getAmount());
		assertEquals(2000, withdrawals.getTotalMoneyByPlaceId(place.getId()));

		PlaceWithDrawalsLogs next = new PlaceWithDrawalsLogs();
		next.setOpenid(openid);
		Map nextPage = withdrawals.HistoryRecordsNext(next);
		assertEquals(1, nextPage.get("pageCount"));
		assertEquals(3000, nextPage.get("amount"));
		PlaceWithDrawalsLogs byPlace = new PlaceWithDrawalsLogs();
		byPlace.setPlaceId(place.getId());
		byPlace.setStatus(2);
		PageBean adminPage = new PageBean();
		adminPage.setCondition(byPlace);
		Map admin = withdrawals.HistoryRecordsManager(adminPage);
		assertEquals(1, ((PageBean) admin.get("page")).getCount());
		assertEquals(twenty.getId(), ((List<PlaceWithDrawalsLogs>) admin.get("data")).get(0).getId());
	}

	@Test
	public void applicationsOutsideTheRulesAreRefusedAndCostNothing() {
		String openid = uid();
		PlaceInfo place = placeWithBalance(openid, 5000);
		assertEquals(ResultInfo.ERRORCODE, submit(openid, 0).getResultCode());
		assertEquals(ResultInfo.ERRORCODE, submit(openid, -3).getResultCode());
		// 5 is 500 hundredths, under rule 101's 1000
		ResultMsg tooSmall = submit(openid, 5);
		assertEquals(ResultInfo.getMoneyconditionGT + 1000 + ResultInfo.getMoneyconditionLT + ResultInfo.getMoneyLimitTop,
				tooSmall.getMessage());
		assertEquals(ResultInfo.getMoneyLimitError, submit(openid, 51).getMessage());
		assertEquals(5000, placeInfoService.getPlaceInfoById(place.getId()).getAmount());

		// rule 100 allows two applications a month: the third is refused
		assertTrue(submit(openid, 10).isStatus());
		assertTrue(submit(openid, 15).isStatus());
		assertEquals(ResultInfo.getMoneyCountError, submit(openid, 10).getMessage());
		assertEquals(2500, placeInfoService.getPlaceInfoById(place.getId()).getAmount());
	}

	private PlaceInfo placeWithBalance(String openid, int amount) {
		PlaceInfo place = addPlace(0, 3, openid);
		jdbc().update("UPDATE tb_place_info SET amount = ? WHERE id = ?", amount, place.getId());
		return place;
	}

	private ResultMsg submit(String openid, int units) {
		PlaceWithDrawalsLogs logs = new PlaceWithDrawalsLogs();
		logs.setOpenid(openid);
		logs.setWithDrawalsNum(units);
		return withdrawals.submitApply(logs);
	}
}
