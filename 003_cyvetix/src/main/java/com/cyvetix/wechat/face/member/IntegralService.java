/*
 * Contract for Integral records: a full read, a paged read through Page, a per-member list and
 * count taking a Member, and an insert.
 */
package com.cyvetix.wechat.face.member;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.member.Integral;
import com.cyvetix.wechat.core.entity.member.Member;
import java.util.List;

public interface IntegralService {

	List<Integral> getAll();

	Integer getCount(Member member);

	List<Integral> getIntegralByPage(Page page);

	List<Integral> getIntegralListByOpenId(Member member);

	Integer insertIntegralLogs(Integral integer);
}
