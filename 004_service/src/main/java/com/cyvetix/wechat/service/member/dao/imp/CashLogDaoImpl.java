/*
 * Implements the cash-log operations as a Spring repository bean. Each method forwards its
 * argument unchanged to the injected CashLogMapper and returns the mapper's result as is.
 */
package com.cyvetix.wechat.service.member.dao.imp;

import com.cyvetix.wechat.core.entity.member.CashLog;
import com.cyvetix.wechat.service.mapper.CashLogMapper;
import com.cyvetix.wechat.service.member.dao.CashLogDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class CashLogDaoImpl implements CashLogDao {
	@Autowired
	private CashLogMapper cashLogMapper;
	
	@Override
	public List<CashLog> getAllCashLog(CashLog cashLog) {
		return cashLogMapper.getAllCashLog(cashLog);
	}
	@Override
	public Integer addCashLog(CashLog cashLog) {
		return cashLogMapper.addCashLog(cashLog);
	}
	@Override
	public CashLog selectCashLogsInfo(CashLog cashLog) {
		return cashLogMapper.selectCashLogsInfo(cashLog);
	}
	@Override
	public Integer updateCashLogs(CashLog cashLog) {
		return cashLogMapper.updateCashLogs(cashLog);
	}
	@Override
	public Integer deleteCashLogs(Integer cashLogsOrderid) {
		// Deletes by the order id alone, while the other methods take a whole CashLog.
		return cashLogMapper.deleteCashLogs(cashLogsOrderid);
	}

}
