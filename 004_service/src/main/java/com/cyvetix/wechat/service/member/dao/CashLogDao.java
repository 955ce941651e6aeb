/*
 * Declares cash-log data operations: list matching an example CashLog, add one, fetch one, update,
 * and delete by order id.
 */
package com.cyvetix.wechat.service.member.dao;

import com.cyvetix.wechat.core.entity.member.CashLog;

import java.util.List;

public interface CashLogDao {
	public List<CashLog> getAllCashLog(CashLog cashLog);

	public Integer addCashLog(CashLog cashLog);
	public CashLog selectCashLogsInfo(CashLog cashLog);
	public Integer updateCashLogs(CashLog cashLog);
	public Integer deleteCashLogs(Integer cashLogsOrderid);
}
