/*
 * Statistics queries keyed on an openid, most returning raw Maps with optional PageBean paging.
 * getNextDrpStatisc is overloaded three ways: without paging, with a PageBean, and with a PageBean
 * plus a role id. getUnIncomeMoney returns a plain int.
 */
package com.cyvetix.wechat.face.reback;

import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.drp.ObjRecord;
import java.util.List;
import java.util.Map;

public interface RebackStaticService {

	Map getUnIncomeOrderList(String openid, PageBean page);

	Map getUnIncomeOrderList2(String openid, PageBean page);

	Map getUnIncomeOrderList2Top(String openid, String openidInit, PageBean page);

	List<ObjRecord> getIncomeStatistics(String openid, String type);

	int getUnIncomeMoney(String openid);

	Map getNextDrpStatisc(String openid, PageBean page);

	Map getNextDrpStatisc(String openid);

	Map getNextDrpStatisc(String openid, PageBean page, int roleId);

	Map getUnderlingStatisc(String openid, PageBean page, Integer searchNo, String type);

	Map getSearchIncomeDetail(PageBean page);
}
