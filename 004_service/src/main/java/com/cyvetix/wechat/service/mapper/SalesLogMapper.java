package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.rewards.SalesLog;

/**
 * getSalesInfo returns one SalesLog, so its filter must match at most one row.
 */
public interface SalesLogMapper {
	/**
	 * 根据openId和商品类型获取销售日志
	 * @param salesLog
	 * @return
	 */
	public SalesLog getSalesInfo(SalesLog salesLog);
	/**
	 * 新增销售日志
	 * @param salesLog
	 * @return
	 */
	public Integer insertSalesLog(SalesLog salesLog);
	/**
	 * 修改销售日志
	 * @param salesLog
	 * @return
	 */
	public Integer updateSalesLog(SalesLog salesLog);
}
