/*
 * Declares integral-record operations: fetch all, fetch one page, count or list the records for a
 * member, and insert a new log entry.
 */
package com.cyvetix.wechat.service.member.dao;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.member.Integral;
import com.cyvetix.wechat.core.entity.member.Member;

import java.util.List;

public interface IntegralDao {
	public List<Integral> getAllIntegral();
	public List<Integral> getIntegralByPage(Page page);
	public Integer getCount(Member member);
	public List<Integral> getIntegralListByOpenId(Member member);
	public Integer insertIntegralLogs(Integral integral);
}
