/*
 * Spring service that reads sales figures by passing a sample SalesLog straight to
 * SalesLogMapper.getSalesInfo and returning the single record that call yields.
 */
package com.cyvetix.wechat.service.rewards;

import com.cyvetix.wechat.core.entity.rewards.SalesLog;
import com.cyvetix.wechat.face.rewards.SalesLogService;
import com.cyvetix.wechat.service.mapper.SalesLogMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 销量
 */
@Service
public class SalesLogServiceImpl implements SalesLogService {
	
	@Autowired
	private SalesLogMapper salesLogMapper;
	
	@Override
	public SalesLog getSalesInfo(SalesLog salesLog) {
		return salesLogMapper.getSalesInfo(salesLog);
	}
}
