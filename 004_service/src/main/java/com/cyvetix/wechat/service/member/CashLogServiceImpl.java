/*
 * Service layer for cash log records: it lists them page by page, adds one, and deletes the
 * records tied to a withdrawal order id, each time handing the work to CashLogDao.
 */
package com.cyvetix.wechat.service.member;

import com.cyvetix.wechat.core.entity.member.CashLog;
import com.cyvetix.wechat.face.member.CashLogService;
import com.cyvetix.wechat.service.member.dao.CashLogDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName CashLogServiceImpl
 * @Description现金相关接口
 */
@Service
public class CashLogServiceImpl implements CashLogService {
    @Autowired
    private CashLogDao cashLogDao;//获取现金对象
    /**
     * 获取现金的订单分页列表
     * @param cashLog
     * @return List<CashLog>
     */
    public List<CashLog> getAllCashLog(CashLog cashLog) {
        // Initialises the page carried by cashLog before the same object goes to the DAO. A
        // cashLog whose page is null throws NullPointerException here.
        cashLog.getPage().initRecordBegin();
        return this.cashLogDao.getAllCashLog(cashLog);
    }
    /**
     * 添加现金记录
     * @param cashLog
     * @return int
     */
    @Override
    public Integer addCashLog(CashLog cashLog) {
        return this.cashLogDao.addCashLog(cashLog);
    }

    /**
     * 删除提现对应的现金记录
     * @param cashLogsOrderid
     * @return int
     */
    @Override
    public Integer deleteCashLogs(Integer cashLogsOrderid) {
        return this.cashLogDao.deleteCashLogs(cashLogsOrderid);
    }
}
