/*
 * Serves the rebate and income screens. Most methods first look up the caller's place record
 * through PlaceInfoMapper by openid. They then build a HashMap of query conditions (paging offset,
 * page size, openid, place id or a quoted id list), run a RebackInfoMapper query, and pack the
 * rows and totals into a Map or list. Unpaid-order lists turn each row's shipping time into a
 * countdown, using a day count from a shop rule. Income statistics pad the query rows into a fixed
 * run of days or months with zero entries, and underling statistics join the underling ids with
 * getConditionString before querying. Empty results come back as a null list with size or money 0,
 * not as an exception.
 */
package com.cyvetix.wechat.service.reback;

import com.cyvetix.app.tool.log.RatFWLogger;
import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.drp.IncomeRecord;
import com.cyvetix.wechat.core.entity.drp.ObjRecord;
import com.cyvetix.wechat.core.entity.drp.ObjRecord2;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.reback.RolesListDto;
import com.cyvetix.wechat.core.entity.reback.StoreStatiscInfo;
import com.cyvetix.wechat.face.admin.SystemService;
import com.cyvetix.wechat.face.reback.RebackStaticService;
import com.cyvetix.wechat.service.drp.PlaceLogsServiceImpl;
import com.cyvetix.wechat.service.mapper.PlaceInfoMapper;
import com.cyvetix.wechat.service.mapper.RebackInfoMapper;
import com.cyvetix.wechat.tools.DateTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("rebackStaticServiceImpl")
public class RebackStaticServiceImpl implements RebackStaticService {

    /**
     * Runs the rebate queries: unpaid records and totals, income series, underling statistics,
     * shop roles and searched income.
     */
    @Autowired
    private RebackInfoMapper rebackInfoMapper;
    @Autowired
    private RatFWLogger logger;
    /**
     * Maps an openid or init code to the place record whose id is used as pid, userDealer or the
     * role lookup key.
     */
    @Autowired
    private PlaceInfoMapper placeInfoMapper;
    /**
     * Used only to read the shop rule whose number gives the days added to a shipping time.
     */
    @Autowired
    private SystemService systemService;

    /**
     * 获取未收款列表
     */
    @Override
    public Map getUnIncomeOrderList(String openid, PageBean page) {
        Map returnMap = new HashMap();
        HashMap conditionMap = new HashMap();
        conditionMap.put("recordBegin", page.getRecordBegin());
        conditionMap.put("pageSize", page.getPageSize());
        conditionMap.put("openid", openid);
        List<ObjRecord> records = rebackInfoMapper.getUnInComeRecord(conditionMap);
        // An empty page returns a null list and 0 money without asking for the total, even if the
        // member has unpaid money on other pages.
        if (records == null || records.size() == 0) {
            returnMap.put("list", null);
            returnMap.put("unIncomeMoney", 0);
            return returnMap;
        } else {

            Date date1 = new Date();
            // The day count is read once per call from shop rule 102 and is applied to every row
            // of the page.
            int days = systemService.selectOneShopRuleById(102).getRuleNum();
            for (ObjRecord rs : records) {
                //已发货计算到期时间
                if (rs.getStrDate() != null && !rs.getStrDate().equals("未发货")) {
                    Date date2 = DateTimeUtil.parse(rs.getStrDate(), "yyyy-MM-dd HH:mm:ss");  //发货时间
                    date2 = DateTimeUtil.addDay(date2, days);  //到期时间
                    rs.setStrDate(DateTimeUtil.getDistanceTime2(date1, date2));
                } else {
                    // A null strDate is normalised to the not-shipped marker, so no row leaves
                    // with a null date text.
                    rs.setStrDate("未发货");
                }
            }
            int mon = 0;
            // Any failure of the total query is swallowed and reported as 0, so the page of
            // records is still returned.
            try {
                mon = rebackInfoMapper.getUnIncomeMoney(openid);
            } catch (Exception ex) {
                mon = 0;
            }
            returnMap.put("list", records);
            returnMap.put("unIncomeMoney", mon);
            return returnMap;

        }
    }

    /**
     * Same paging and empty-page rule as getUnIncomeOrderList, but rows come from the distribution
     * query filtered by the caller's own place id, and no date text is rewritten.
     */
    @Override
    public Map getUnIncomeOrderList2(String openid, PageBean page) {
        Map returnMap = new HashMap();
        HashMap conditionMap = new HashMap();
        conditionMap.put("recordBegin", page.getRecordBegin());
        conditionMap.put("pageSize", page.getPageSize());
        conditionMap.put("openid", openid);
        // pid is the caller's own place; the total below is still asked for by openid alone, not
        // by pid.
        PlaceInfo placeInfo = placeInfoMapper.getOnePlaceInfo2(openid);
        conditionMap.put("pid", placeInfo.getId());
        List<ObjRecord2> records = rebackInfoMapper.getDrpUnInComeRecord(conditionMap);
        if (records == null || records.size() == 0) {
            returnMap.put("list", null);
            returnMap.put("unIncomeMoney", 0);
            return returnMap;
        } else {
            int mon = 0;
            try {
                mon = rebackInfoMapper.getUnIncomeMoney(openid);
            } catch (Exception ex) {
                mon = 0;
            }
            returnMap.put("list", records);
            returnMap.put("unIncomeMoney", mon);
            return returnMap;

        }
    }

    /**
     * Lets one account view another's unpaid distribution records: openid selects the viewed
     * account while pid comes from the viewer's openidInit. The total is asked for with the same
     * condition map, pid and paging keys included.
     */
    @Override
    public Map getUnIncomeOrderList2Top(String openid, String openidInit, PageBean page) {
        Map returnMap = new HashMap();
        HashMap conditionMap = new HashMap();
        conditionMap.put("recordBegin", page.getRecordBegin());
        conditionMap.put("pageSize", page.getPageSize());
        //当前查看的巴拉账号的
        conditionMap.put("openid", openid);
        //用户的巴拉账号
        PlaceInfo placeInfo = placeInfoMapper.getOnePlaceInfo2(openidInit);
        conditionMap.put("pid", placeInfo.getId());
        List<ObjRecord2> records = rebackInfoMapper.getDrpUnInComeRecord2(conditionMap);
        if (records == null || records.size() == 0) {
            returnMap.put("list", null);
            returnMap.put("unIncomeMoney", 0);
            return returnMap;
        } else {
            int mon = 0;
            try {
                mon = rebackInfoMapper.getUnIncomeMoney2(conditionMap);
            } catch (Exception ex) {
                mon = 0;
            }
            returnMap.put("list", records);
            returnMap.put("unIncomeMoney", mon);
            return returnMap;

        }
    }

    /**
     * Returns an income series for the payee openid: 7Day gives seven daily entries, 6Mon six
     * monthly and Year twelve monthly, built from i = 0 and stepping back one unit per entry. Any
     * other type returns an empty list without a query.
     */
    @Override
    public List<ObjRecord> getIncomeStatistics(String openid, String type) {
        HashMap conditionMap = new HashMap();
        List<ObjRecord> records = new ArrayList();
        conditionMap.put("toOpenid", openid);
        logger.info(PlaceLogsServiceImpl.class, "==========conditionMap==============" + conditionMap.toString());
        if (type.equals("7Day")) {
            List<ObjRecord> records2 = rebackInfoMapper.getRecentIncome7Day(conditionMap);
            Map<String, Object> recordsByName = new HashMap();
            // Query rows are indexed by name, so names must match the keys built below (yyyyMMdd
            // here); duplicate names keep the last row. A single row is kept only if it and its
            // name are non-null, which skips a lone empty aggregate row.
            if (records2 != null && records2.size() != 0) {
                if (records2.size() != 1) {
                    for (ObjRecord re : records2) {
                        recordsByName.put(re.getName(), re);
                    }
                } else {
                    ObjRecord re = records2.get(0);
                    if (re != null && re.getName() != null) {
                        recordsByName.put(re.getName(), re);
                    }
                }
            } else {
                recordsByName.put("1", null);
            }


            // Each of the seven keys either reuses the matching row or adds a zero-amount
            // placeholder labelled MM.dd. The result therefore always has seven entries even when
            // the query found nothing, and rows whose name matches none of the keys are dropped.
            for (int i = 0; i < 7; i++) {
                Calendar cl = DateTimeUtil.getRecentDay(-i);
                String name = DateFormatUtils.format(cl, "yyyyMMdd");
                if (recordsByName.get(name) == null) {
                    ObjRecord re2 = new ObjRecord();
                    re2.setAmount(0);
                    re2.setName(name);
                    re2.setStrDate(DateFormatUtils.format(cl, "MM.dd"));
                    records.add(re2);
                } else {
                    records.add((ObjRecord) recordsByName.get(name));
                }
            }
            return records;
        }
        else if (type.equals("6Mon")) {
            // Same indexing and padding as the daily branch, but keyed yyyyMM and labelled
            // yyyy.MM, for six months.
            List<ObjRecord> records2 = rebackInfoMapper.getRecentIncome6Month(conditionMap);
            Map<String, Object> recordsByName = new HashMap();
            if (records2 == null || records2.size() == 0) {
                recordsByName.put("1", null);
            } else if (records2.size() != 1) {
                for (ObjRecord re : records2) {
                    recordsByName.put(re.getName(), re);
                }
            } else {
                ObjRecord re = records2.get(0);
                if (re != null && re.getName() != null) {
                    recordsByName.put(re.getName(), re);
                }
            }
            for (int i = 0; i < 6; i++) {
                Calendar cl = DateTimeUtil.getLastMon(-i);
                String name = DateFormatUtils.format(cl, "yyyyMM");
                if (recordsByName.get(name) == null) {
                    ObjRecord re2 = new ObjRecord();
                    re2.setAmount(0);
                    re2.setName(name);
                    re2.setStrDate(DateFormatUtils.format(cl, "yyyy.MM"));
                    records.add(re2);
                } else {
                    records.add((ObjRecord) recordsByName.get(name));
                }
            }
            return records;
        } else if (type.equals("Year")) {
            List<ObjRecord> records2 = rebackInfoMapper.getRecentIncomeYear(conditionMap);
            Map<String, Object> recordsByName = new HashMap();
            if (records2 == null || records2.size() == 0) {
                recordsByName.put("1", null);
            } else if (records2.size() != 1) {
                for (ObjRecord re : records2) {
                    recordsByName.put(re.getName(), re);
                }
            } else {
                ObjRecord re = records2.get(0);
                if (re != null && re.getName() != null) {
                    recordsByName.put(re.getName(), re);
                }
            }
            // Twelve monthly keys, built from getRecentIncomeYear's rows in the same way as the
            // 6Mon branch.
            for (int i = 0; i < 12; i++) {
                Calendar cl = DateTimeUtil.getLastMon(-i);
                String name = DateFormatUtils.format(cl, "yyyyMM");
                if (recordsByName.get(name) == null) {
                    ObjRecord re2 = new ObjRecord();
                    re2.setAmount(0);
                    re2.setName(name);
                    re2.setStrDate(DateFormatUtils.format(cl, "yyyy.MM"));
                    records.add(re2);
                } else {
                    records.add((ObjRecord) recordsByName.get(name));
                }
            }
            return records;
        } else {
            return records;
        }
    }

    /**
     * Unlike the list methods, a failure of this query reaches the caller instead of becoming 0.
     */
    @Override
    public int getUnIncomeMoney(String openid) {
        return rebackInfoMapper.getUnIncomeMoney(openid);
    }


    /**
     * Pages the statistics of all underlings of openid, filtered by the first role of the caller's
     * shop when the shop has any roles.
     */
    public Map getNextDrpStatisc(String openid, PageBean page) {
        PlaceInfo placeInfo = new PlaceInfo();
        placeInfo.setOpenid(openid);
        List<String> openids = placeInfoMapper.getUnderling(placeInfo);  //获取所有下级巴拉ID
        //获取分页对象
        HashMap<String, Object> conditionMap = new HashMap<String, Object>();
        // initRecordBegin is called before the offset is read; without a page, the first ten rows
        // are asked for.
        if (page != null) {
            page.initRecordBegin();
            conditionMap.put("recordBegin", page.getRecordBegin());
            conditionMap.put("pageSize", page.getPageSize());
        } else {
            conditionMap.put("recordBegin", 0);
            conditionMap.put("pageSize", 10);
        }
        Map<String, Object> resultMap = new HashMap();
        String str = getConditionString(openids);  //将openids数组转换

        // getConditionString wraps even an empty list in brackets, so "()" is the case that means
        // no underlings.
        if (str.equals("") || str.equals("()")) {  //如果openid数组为空 则直接返回
            resultMap.put("size", 0);
            resultMap.put("list", null);
            return resultMap;
        }

        placeInfo = placeInfoMapper.getOnePlaceInfo2(openid);
        List<RolesListDto> rolesList = rebackInfoMapper.getRolesList(placeInfo.getId());  //获取店中角色列表

        // An empty role list sends a null roleId rather than leaving the key out.
        conditionMap.put("roleId", rolesList.isEmpty() ? null : rolesList.get(0).getRoleId());  //将角色id放入参数
        conditionMap.put("openids", str);
        List<StoreStatiscInfo> lists = rebackInfoMapper.getUnderlingStatisc(conditionMap);
        if (lists == null || lists.size() == 0) {
            resultMap.put("size", 0);
            resultMap.put("list", null);
            return resultMap;
        } else {
            // size counts every underling id, not this page: with 25 underlings and pageSize 10,
            // the first page holds at most 10 rows while size is 25.
            resultMap.put("size", openids.size());
            resultMap.put("rolesList", rolesList);
            resultMap.put("list", lists);
            return resultMap;
        }
    }

    @Override
    public Map getNextDrpStatisc(String openid) {
        Map<String, Object> resultMap = new HashMap();
        //得到店铺角色列表
        PlaceInfo placeInfo = placeInfoMapper.getOnePlaceInfo2(openid);
        List<RolesListDto> rolesList = rebackInfoMapper.getRolesList(placeInfo.getId());
        resultMap.put("rolesList", rolesList);
        return resultMap;
    }

    /**
     * Same as the two-argument paging variant, but the role filter is the given roleId and
     * rolesList is not added to the result.
     */
    @Override
    public Map getNextDrpStatisc(String openid, PageBean page, int roleId) {

        PlaceInfo placeInfo = new PlaceInfo();
        placeInfo.setOpenid(openid);
        List<String> openids = placeInfoMapper.getUnderling(placeInfo);
        //获取分页对象
        HashMap<String, Object> conditionMap = new HashMap<String, Object>();
        if (page != null) {
            page.initRecordBegin();
            conditionMap.put("recordBegin", page.getRecordBegin());
            conditionMap.put("pageSize", page.getPageSize());
        } else {
            conditionMap.put("recordBegin", 0);
            conditionMap.put("pageSize", 10);
        }
        Map<String, Object> resultMap = new HashMap();
        String str = getConditionString(openids);  //将openids数组转换

        if (str.equals("") || str.equals("()")) {  //如果openid数组为空 则直接返回
            resultMap.put("size", 0);
            resultMap.put("list", null);
            return resultMap;
        }

        conditionMap.put("roleId", roleId);  //将角色id放入参数
        conditionMap.put("openids", str);
        List<StoreStatiscInfo> lists = rebackInfoMapper.getUnderlingStatisc(conditionMap);
        if (lists == null || lists.size() == 0) {
            resultMap.put("size", 0);
            resultMap.put("list", null);
            return resultMap;
        } else {
            resultMap.put("size", openids.size());
            resultMap.put("list", lists);
            return resultMap;
        }
    }

    /**
     * 下级统计列表
     */
    @Override
    public Map getUnderlingStatisc(String openid, PageBean page, Integer searchNo, String type) {

        HashMap dealerCondition = new HashMap();
        PlaceInfo placeInfo = placeInfoMapper.getOnePlaceInfo2(openid);
        dealerCondition.put("userDealer", placeInfo.getId());
        List<String> ids = rebackInfoMapper.getUnderlingUserIds(dealerCondition);

        HashMap<String, Object> conditionMap = new HashMap<String, Object>();
        if (page != null) {
            page.initRecordBegin();
            conditionMap.put("recordBegin", 0);
            conditionMap.put("pageSize", page.getPageSize());
        } else {
            conditionMap.put("recordBegin", 0);
            conditionMap.put("pageSize", 10);
        }

        Map<String, Object> resultMap = new HashMap();
        String str = getConditionString(ids);  //将ids数组转换

        if (str.equals("") || str.equals("()")) {   //如果ids数组为空 则直接返回
            resultMap.put("size", 0);
            resultMap.put("list", null);
            return resultMap;
        }

        conditionMap.put("openid", openid);
        conditionMap.put("openids", str);

        // type picks which bound searchNo sets, and any other type adds no bound. A null searchNo
        // ignores type, but a non-null searchNo with a null type throws.
        if (searchNo != null && type.equals("endNo")) conditionMap.put("endNo", searchNo);
        if (searchNo != null && type.equals("beginNo")) conditionMap.put("beginNo", searchNo);

        List<StoreStatiscInfo> lists = rebackInfoMapper.getUnderlingStatisc2(conditionMap);
        if (lists == null || lists.size() == 0) {
            resultMap.put("size", 0);
            resultMap.put("list", null);
            return resultMap;
        } else {
            resultMap.put("size", ids.size());
            // The last and first userIds of this page are returned, so a caller can send one back
            // as searchNo with type endNo or beginNo.
            resultMap.put("endNo", lists.get(lists.size() - 1).getUserId());
            resultMap.put("beginNo", lists.get(0).getUserId());
            resultMap.put("list", lists);
            return resultMap;
        }
    }

    /**
     * Searches the income records of one place, chosen by the page condition's name or initCode,
     * with status taken from its type. The returned page is a fresh PageBean carrying the size,
     * number and total count.
     */
    @Override
    public Map getSearchIncomeDetail(PageBean page) {

        Map<String, Object> hm = new HashMap<String, Object>();
        HashMap conditionMap = new HashMap();
        PageBean pageIndex = new PageBean();

        HashMap placeInfomap = (HashMap) page.getCondition();
        // With neither name nor initCode set, an empty list and a blank page are returned without
        // any query.
        if (placeInfomap.get("name") == null && placeInfomap.get("initCode") == null) {
            hm.put("data", new ArrayList<Object>());
            hm.put("page", pageIndex);
            return hm;
        }
        PlaceInfo placeInfo = new PlaceInfo();
        placeInfo.setInitCode((String) placeInfomap.get("initCode"));
        placeInfo.setName((String) placeInfomap.get("name"));
        // initCode wins when both are given; a name-only search takes the first place that
        // selectAll returns.
        if (placeInfo.getInitCode() == null) {
            List<PlaceInfo> named = placeInfoMapper.selectAll(placeInfo);
            placeInfo = named.isEmpty() ? null : named.get(0);
        } else {
            placeInfo = placeInfoMapper.getOnePlaceInfoByInitcode(placeInfo);
        }
        if (placeInfo == null) {
            hm.put("data", new ArrayList<Object>());
            hm.put("page", pageIndex);
            return hm;

        }
        conditionMap.put("toOpenid", placeInfo.getOpenid());
        conditionMap.put("status", (String) placeInfomap.get("type"));
        // The offset is recomputed from the page before use, and the count query reuses the same
        // map, paging keys included.
        page.initRecordBegin();
        conditionMap.put("recordBegin", page.getRecordBegin());
        conditionMap.put("pageSize", page.getPageSize());
        pageIndex.setPageSize(page.getPageSize());
        pageIndex.setPageNumber(page.getPageNumber());

        List<IncomeRecord> records = rebackInfoMapper.getSearchInComeRecord(conditionMap);
        pageIndex.setCount(rebackInfoMapper.getSearchInComeRecordCount(conditionMap));

        hm.put("data", records);
        hm.put("page", pageIndex);

        return hm;
    }

    /*
     * 将源数据转换为   ('value1','value2',...)
     */
    public String getConditionString(List<String> list) {
        int size = list.size();
        StringBuffer sbf = new StringBuffer();
        for (int i = 0; i < size; i++) {
            String openid2 = list.get(i);
            if (i != size - 1) {
                sbf.append("'" + openid2 + "',");
            } else {
                sbf.append("'" + openid2 + "'");
            }
        }
        return "(" + sbf.toString() + ")";
    }
}
