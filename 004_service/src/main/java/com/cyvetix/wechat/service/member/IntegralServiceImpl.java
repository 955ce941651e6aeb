/*
 * Thin service over IntegralDao for point records. It lists all of them, counts and lists them by
 * member or by page, and inserts a new log entry, and each method returns the DAO result
 * unchanged.
 */
package com.cyvetix.wechat.service.member;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.member.Integral;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.face.member.IntegralService;
import com.cyvetix.wechat.service.member.dao.IntegralDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IntegralServiceImpl implements IntegralService {
    @Autowired
    private IntegralDao integralDao;
    
    // 查询全部积分列表数据
    public List<Integral> getAll(){
        return this.integralDao.getAllIntegral();
    }
    public IntegralDao getIntegralDao() {
        return integralDao;
    }
    /**
     * Lets the DAO be replaced outside Spring injection, for example with a stub when the service
     * is built by hand.
     */
    public void setIntegralDao(IntegralDao integralDao) {
        this.integralDao = integralDao;
    }
    public Integer getCount(Member member) {
        return integralDao.getCount(member);
    }
    public List<Integral> getIntegralByPage(Page page) {
        return integralDao.getIntegralByPage(page);
    }
    public List<Integral> getIntegralListByOpenId(Member member) {
        return integralDao.getIntegralListByOpenId(member);
    }
    /**
     * Returns the DAO's row count, and WithdrawServiceImpl treats a value below 1 as a failed
     * insert.
     */
    @Override
    public Integer insertIntegralLogs(Integral integral) {
        return this.integralDao.insertIntegralLogs(integral);
    }
}
