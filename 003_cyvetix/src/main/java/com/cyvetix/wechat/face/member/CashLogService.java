/*
 * Contract for CashLog records: a list read by sample CashLog, an insert, and a delete by an
 * Integer order id.
 */
package com.cyvetix.wechat.face.member;

import com.cyvetix.wechat.core.entity.member.CashLog;
import java.util.List;

public interface CashLogService {

	List<CashLog> getAllCashLog(CashLog cashLog);

	Integer addCashLog(CashLog cashLog);

	Integer deleteCashLogs(Integer cashLogsOrderid);
}
