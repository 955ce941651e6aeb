/*
 * Handles withdrawal applications for a place account, which is found by openid. A withdrawal
 * amount arrives in whole units and is stored multiplied by 100. submitApply checks the amount
 * against the monthly limit in rule 100, the balance, and the range from rule 101 up to a fixed
 * top. It then inserts a pending application (status 1) and subtracts the amount from the balance
 * straight away. dealApply later moves a pending application to its final status. Approval writes
 * a flow log, and any other status gives the money back. The remaining methods list the history,
 * either by openid or for admins with paging.
 */
package com.cyvetix.wechat.service.drp;

import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.ResultMsg;
import com.cyvetix.wechat.core.entity.admin.ShopSystemRule;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.drp.PlaceLogs;
import com.cyvetix.wechat.core.entity.drp.PlaceWithDrawalsLogs;
import com.cyvetix.wechat.face.admin.SystemService;
import com.cyvetix.wechat.face.drp.PlaceWithDrawalsLogsService;
import com.cyvetix.wechat.face.member.WithdrawService;
import com.cyvetix.wechat.service.mapper.AdminOrderMapper;
import com.cyvetix.wechat.service.mapper.MemberMapper;
import com.cyvetix.wechat.service.mapper.PlaceInfoMapper;
import com.cyvetix.wechat.service.mapper.PlaceLogsMapper;
import com.cyvetix.wechat.service.mapper.PlaceWithDrawalsLogsMapper;
import com.cyvetix.wechat.tools.ResultInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("placeWithDrawalsLogsServiceImpl")
public class PlaceWithDrawalsLogsServiceImpl implements PlaceWithDrawalsLogsService {
	@Autowired
	private PlaceWithDrawalsLogsMapper placeWithDrawalsLogsMapper;
	@Autowired
	private PlaceInfoMapper placeInfoMapper;
	@Autowired
	private PlaceLogsMapper placeLogsMapper;
	@Autowired
	private AdminOrderMapper adminOrderMapper;
	@Autowired
	private MemberMapper memberMapper;
	@Autowired
	private SystemService systemService;
	@Autowired
	private WithdrawService withdrawService;

	@Override
	public String getTheRule() {
		return null;
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> apply(String openid) {
		// A place must exist for this openid. The map carries the balance, the monthly limit (rule
		// 100) and the minimum amount (rule 101).
		PlaceInfo placeInfo = placeInfoMapper.getOnePlaceInfo2(openid);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("amount", placeInfo.getAmount());
		map.put("withdrawalsCount", systemService.selectOneShopRuleById(100).getRuleNum());
		map.put("lessMoney", systemService.selectOneShopRuleById(101).getRuleNum());
		// 取出最近一次提现申请
		PlaceWithDrawalsLogs withdrawalslogs = new PlaceWithDrawalsLogs();
		PageBean pb = new PageBean();
		// Page 1 with size 1 limits the query to a single row. The "Withdraw" key is present only
		// when one exists.
		pb.setPageNumber(1);
		pb.setPageSize(1);
		withdrawalslogs.setPage(pb);
		withdrawalslogs.setOpenid(openid);
		List<PlaceWithDrawalsLogs> list = placeWithDrawalsLogsMapper.selectAll(withdrawalslogs);
		if (list != null && list.size() > 0) {
			map.put("Withdraw", list.get(0));
		}
		return map;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public synchronized ResultMsg submitApply(PlaceWithDrawalsLogs placeWithDrawalsLogs) {
		ResultMsg remsg = new ResultMsg();
		HashMap countMap = new HashMap();
		// The multiplication is done in long so that overflow can be detected. For example,
		// 30000000 becomes 3000000000, which is above Integer.MAX_VALUE (2147483647) and is
		// rejected. Zero and negative amounts are rejected as well.
		long applyNum = (long) placeWithDrawalsLogs.getWithDrawalsNum() * 100;
		if (applyNum <= 0 || applyNum > Integer.MAX_VALUE) {
			remsg.setResultCode(ResultInfo.ERRORCODE);
			remsg.setMessage(ResultInfo.ERRORINFO);
			remsg.setStatus(false);
			return remsg;
		}
		// 本月是第几次申请提现
		placeWithDrawalsLogs.setWithDrawalsNum((int) applyNum);
		// The count is keyed by the current month in "yyyyMM" form and by the openid under "id".
		countMap.put("dateMonth", DateFormatUtils.format(new Date(), "yyyyMM"));
		countMap.put("id",placeWithDrawalsLogs.getOpenid());
		int count = placeWithDrawalsLogsMapper.getApplyCount(countMap);
		ShopSystemRule sr = systemService.selectOneShopRuleById(100);
		// Rule 100's number is how many applications a month may have, this one included.
		if (count >= sr.getRuleNum()) {
			remsg.setResultCode(ResultInfo.ERRORCODE);
			remsg.setMessage(ResultInfo.getMoneyCountError);
			remsg.setStatus(false);
			return remsg;
		}
		placeWithDrawalsLogs.setCreateDate(new Date());
		// Status 1 marks the application as pending, and dealApply will only act on that status.
		placeWithDrawalsLogs.setStatus(1);
		PlaceInfo placeInfo = placeInfoMapper.getOnePlaceInfo2(placeWithDrawalsLogs.getOpenid());
		placeWithDrawalsLogs.setPlaceId(placeInfo.getId());// 设置推客ID
		int money = placeWithDrawalsLogs.getWithDrawalsNum();
		// Both sides of this comparison are in hundredths, so 50 units (5000) fails against a
		// balance of 4999.
		if (money > placeInfo.getAmount()) {
			remsg.setResultCode(ResultInfo.ERRORCODE);
			remsg.setMessage(ResultInfo.getMoneyLimitError);
			return remsg;
		}
		ShopSystemRule sr2 = systemService.selectOneShopRuleById(101);
		// Rule 101 is in hundredths, like the amount.
		int limitDown = sr2.getRuleNum();
		// The amount must lie between rule 101 and ResultInfo.getMoneyLimitTop, both inclusive.
		// The error message names both bounds.
		if (money < limitDown || money > ResultInfo.getMoneyLimitTop) {
			remsg.setResultCode(ResultInfo.ERRORCODE);
			remsg.setMessage(ResultInfo.getMoneyconditionGT + limitDown + ResultInfo.getMoneyconditionLT
					+ ResultInfo.getMoneyLimitTop);
			return remsg;
		}
		// The application is inserted before the balance changes. The result of the insert is
		// overwritten, so success depends only on the balance update.
		int i = placeWithDrawalsLogsMapper.insert(placeWithDrawalsLogs);
		// 要扣款的。。。
		int backMoney = placeWithDrawalsLogs.getWithDrawalsNum();
		// amount now holds the negated withdrawal, which is a change rather than a balance, and
		// updatePlaceInfo receives it in that form. The refund in dealApply passes the positive
		// amount through the same call.
		placeInfo.setAmount(-backMoney);
		
		i = adminOrderMapper.updatePlaceInfo(placeInfo);// 扣减推客余额
		if (i > 0) {
			remsg.setResultCode(ResultInfo.SUCCESSCODE);
			remsg.setMessage(ResultInfo.SUCCESSINFO);
			remsg.setStatus(true);
		} else {
			remsg.setResultCode(ResultInfo.ERRORCODE);
			remsg.setMessage(ResultInfo.ERRORINFO);
			remsg.setStatus(false);
		}
		return remsg;
	}

	public ResultMsg dealApply(PlaceWithDrawalsLogs placeWithDrawalsLogs) {
		// The requested status is saved first because reloading by id replaces the object. Only 2
		// counts as approval, and every other status refunds the amount. Only an application still
		// pending (status 1) is decided, so none is paid out or refunded twice.
		ResultMsg remsg = new ResultMsg();
		int status = placeWithDrawalsLogs.getStatus();
		// Only the id from the argument is used to reload the record. The reloaded record supplies
		// the place id, the amount and the current status.
		placeWithDrawalsLogs = placeWithDrawalsLogsMapper.getOneWithDrawalsLogs(placeWithDrawalsLogs.getId());
		if (placeWithDrawalsLogs.getStatus() != 1) {
			remsg.setResultCode(ResultInfo.ERRORCODE);
			remsg.setMessage(ResultInfo.ERRORINFO);
			remsg.setStatus(false);
			return remsg;
		}
		placeWithDrawalsLogs.setStatus(status);
		int i;
		if (placeWithDrawalsLogs.getStatus() == 2) {// 通过
			i = placeWithDrawalsLogsMapper.update(placeWithDrawalsLogs);
			// The record is reloaded after the update so that the log uses the stored place id and
			// amount.
			placeWithDrawalsLogs = placeWithDrawalsLogsMapper.getOneWithDrawalsLogs(placeWithDrawalsLogs.getId());
			// 记录提现流水
			PlaceLogs placeLogs = new PlaceLogs();
			placeLogs.setPlaceId(placeWithDrawalsLogs.getPlaceId());
			placeLogs.setType(2);
			placeLogs.setResType(2);
			// The logged amount is in the same hundredths unit as the application.
			placeLogs.setNums(placeWithDrawalsLogs.getWithDrawalsNum());
			placeLogs.setIntroduction("现金提现");
			placeLogs.setCreateDate(new Date());
			i = placeLogsMapper.insert(placeLogs);
		} else { // 拒绝(自动返现)
			// The positive amount is handed to the same balance update that submitApply used with
			// a negative one, so a 5000 deduction is returned as 5000.
			PlaceInfo placeInfo = placeInfoMapper.getOnePlaceInfo(placeWithDrawalsLogs.getPlaceId());
			int num = placeWithDrawalsLogs.getWithDrawalsNum();
			placeInfo.setAmount(num);
			i = adminOrderMapper.updatePlaceInfo(placeInfo);
			// i is overwritten here, so the outcome reflects only the status update. On the
			// approval path it reflects only the log insert.
			i = placeWithDrawalsLogsMapper.update(placeWithDrawalsLogs);
		}
		if (i > 0) {
			remsg.setResultCode(ResultInfo.SUCCESSCODE);
			remsg.setMessage(ResultInfo.SUCCESSINFO);
			remsg.setStatus(true);
		} else {
			remsg.setResultCode(ResultInfo.ERRORCODE);
			remsg.setMessage(ResultInfo.ERRORINFO);
			remsg.setStatus(false);
		}
		return remsg;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Map HistoryRecords(String openid) {
		Map hm = new HashMap();
		PlaceInfo placeInfo = placeInfoMapper.getOnePlaceInfo2(openid);
		hm.put("amount", placeInfo.getAmount());
		PlaceWithDrawalsLogs pwd = new PlaceWithDrawalsLogs();
		pwd.setOpenid(openid);
		PageBean pb = new PageBean();
		pwd.setPage(pb);
		List<PlaceWithDrawalsLogs> placeWithDrawalsLogsList = placeWithDrawalsLogsMapper.selectAll(pwd);
		hm.put("list", placeWithDrawalsLogsList);
		hm.put("page", pb);
		return hm;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Map HistoryRecordsManager(PageBean pb) {
		Map hm = new HashMap();
		PlaceWithDrawalsLogs pwd = (PlaceWithDrawalsLogs) pb.getCondition();
		// As with the admin order list, a date-only end date is extended to the end of that day.
		if (pwd.getEndDate() != null && !"".equals(pwd.getEndDate())) {
			String enddate = pwd.getEndDate();
			pwd.setEndDate(enddate + " 23:59:59");
		}
		PageBean page = new PageBean();
		page.setPageNumber(pb.getPageNumber());
		page.setPageSize(pb.getPageSize());
		// A positive page count from the caller is reused as the count. Otherwise getAllCountMore
		// runs with the same conditions.
		if (pb.getPageCount() > 0) {
			page.setCount(pb.getPageCount());
		} else {
			page.setCount(placeWithDrawalsLogsMapper.getAllCountMore(pwd));
		}
		pwd.setPage(page);
		// The start record is computed after the page number, page size and count are all set.
		page.initRecordBegin();
		List<PlaceWithDrawalsLogs> placeWithDrawalsLogsList = placeWithDrawalsLogsMapper.selectAllMore(pwd);
		hm.put("data", placeWithDrawalsLogsList);
		hm.put("page", page);
		return hm;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Map HistoryRecordsNext(PlaceWithDrawalsLogs pwd) {
		HashMap hm = new HashMap();
		// The caller must supply the page. The count uses the same conditions as the list, so
		// pageCount matches them.
		PageBean page = pwd.getPage();
		page.initRecordBegin();
		page.setCount(placeWithDrawalsLogsMapper.getAllCount(pwd));
		PlaceInfo placeInfo = placeInfoMapper.getOnePlaceInfo2(pwd.getOpenid());
		hm.put("amount", placeInfo.getAmount());
		List<PlaceWithDrawalsLogs> placeWithDrawalsLogsList = placeWithDrawalsLogsMapper.selectAll(pwd);
		hm.put("list", placeWithDrawalsLogsList);
		hm.put("pageCount", page.getPageCount());
		return hm;
	}

	public void insertTest(PlaceWithDrawalsLogs pwd) {
		// The record is inserted as given, with no checks and no change to the balance.
		placeWithDrawalsLogsMapper.insert(pwd);
	}

	public PlaceWithDrawalsLogs getOne(int id) {
		return placeWithDrawalsLogsMapper.getOneWithDrawalsLogs(id);
	}

	@Override
	public int getTotalMoneyByPlaceId(int placeId) {
		return placeWithDrawalsLogsMapper.getTotalMoneyByPlaceId(placeId);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<PlaceWithDrawalsLogs> selectAllMore(PlaceWithDrawalsLogs placeWithDrawalsLogs) {
		return placeWithDrawalsLogsMapper.selectAllMore(placeWithDrawalsLogs);
	}

}
