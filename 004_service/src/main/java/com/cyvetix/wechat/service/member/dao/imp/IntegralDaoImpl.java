/*
 * Spring repository that implements the integral operations by handing each call straight to
 * IntegralMapper, with no checks or transformation of arguments or results.
 */
package com.cyvetix.wechat.service.member.dao.imp;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.member.Integral;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.service.mapper.IntegralMapper;
import com.cyvetix.wechat.service.member.dao.IntegralDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class IntegralDaoImpl implements IntegralDao {
	@Autowired
	private IntegralMapper integralMapper;
	
	public IntegralMapper getIntegralMapper() {
		return integralMapper;
	}

	public void setIntegralMapper(IntegralMapper integralMapper) {
		this.integralMapper = integralMapper;
	}

	@Override
	public List<Integral> getAllIntegral() {
		return integralMapper.getAllIntegral();
	}

	@Override
	public List<Integral> getIntegralByPage(Page page) {
		return integralMapper.getIntegralByPage(page);
	}

	@Override
	public Integer getCount(Member member) {
		return integralMapper.getCount(member);
	}

	@Override
	public List<Integral> getIntegralListByOpenId(Member member) {
		return integralMapper.getIntegralListByOpenId(member);
	}
	
	@Override
	public Integer insertIntegralLogs(Integral integral) {
		return integralMapper.insertIntegralLogs(integral);
	}
}
