/*
 * Declares data access for RebackInfo records, along with order lookups, income reports and
 * underling statistics. Queries that take a Map read their filters from keys the caller must put
 * into it. Pairs such as getSearchInComeRecord and getSearchInComeRecordCount take the same Map,
 * so a list and its total can be built from one set of filters.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.drp.IncomeRecord;
import com.cyvetix.wechat.core.entity.drp.ObjRecord;
import com.cyvetix.wechat.core.entity.drp.ObjRecord2;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.reback.RebackInfo;
import com.cyvetix.wechat.core.entity.reback.RolesListDto;
import com.cyvetix.wechat.core.entity.reback.StoreStatiscInfo;
import com.cyvetix.wechat.core.entity.task.TaskModel;

import java.util.List;
import java.util.Map;

public interface RebackInfoMapper {

    public RebackInfo getOneById(int id);

    public List<RebackInfo> selectAll(RebackInfo rebackInfo);

    public int getAllCount(RebackInfo rebackInfo);

    /**
     * Takes a whole list in one call, unlike insert, which takes a single record.
     */
    public int batchInsert(List<RebackInfo> rebackInfos);

    public int insert(RebackInfo rebackInfo);

    public int update(RebackInfo rebackInfo);

    public int updateStatus(RebackInfo rebackInfo);

    /**
     * Takes the id as a String, while getOneById takes an int.
     */
    public int alreadyIn(String id);

    public List<Order> loadOrder(Order order);

  

	/**
	 * Takes the same Order filter as loadOrder, so this count can be paired with that list.
	 */
	public int loadOrderCount(Order order);
	

    public Order getOrderById(String orderId);

    public int getItemsProductNums(String id);

    public List<ObjRecord> getRecentIncome7Day(Map params);

    public List<ObjRecord> getRecentIncome6Month(Map params);

    public List<ObjRecord> getRecentIncomeYear(Map params);

    public List<ObjRecord> getUnInComeRecord(Map params);

    public List<IncomeRecord> getSearchInComeRecord(Map params);
    
    public int getSearchInComeRecordCount(Map params);

    public int getUnIncomeMoney(String code);

    /**
     * Returns the same kind of int as getUnIncomeMoney, but its filters come from a Map instead of
     * a single code string.
     */
    public int getUnIncomeMoney2(Map params);

    public List<ObjRecord2> getDrpUnInComeRecord(Map params);

    public List<ObjRecord2> getDrpUnInComeRecord2(Map params);

    public List<StoreStatiscInfo> getUnderlingStatisc(Map params);

    public List<RolesListDto> getRolesList(Integer id);

    public List<StoreStatiscInfo> getUnderlingStatisc2(Map params);

    public List<String> getUnderlingUserIds(Map params);

    public List<String> getUnderlingUserIds2(Map params);

    public List<TaskModel> getByDate(PaperBean paperBean);
}
