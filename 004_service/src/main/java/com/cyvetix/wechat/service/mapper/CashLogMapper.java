/*
 * Declares lookup, list, insert, update and delete calls for cash log records, each taking or
 * returning a CashLog.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.member.CashLog;

import java.util.List;

public interface CashLogMapper {

    List<CashLog> getAllCashLog(CashLog cashLog);

    Integer addCashLog(CashLog cashLog);

    CashLog selectCashLogsInfo(CashLog cashLog);

    Integer updateCashLogs(CashLog cashLog);

    Integer deleteCashLogs(Integer id);

}
