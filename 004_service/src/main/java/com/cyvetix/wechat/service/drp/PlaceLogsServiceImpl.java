/*
 * Serves paged queries over place log records and builds quoted value lists for SQL IN clauses.
 * The page handling first fixes the end date to cover the whole day, then uses a count query
 * unless the caller already supplied a total.
 */
package com.cyvetix.wechat.service.drp;

import com.cyvetix.app.tool.log.RatFWLogger;
import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.drp.PlaceLogs;
import com.cyvetix.wechat.face.admin.SystemService;
import com.cyvetix.wechat.face.drp.PlaceLogsService;
import com.cyvetix.wechat.face.member.MemberService;
import com.cyvetix.wechat.service.mapper.PlaceInfoMapper;
import com.cyvetix.wechat.service.mapper.PlaceLogsMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("placeLogsServiceImpl")
public class PlaceLogsServiceImpl implements PlaceLogsService{
	@Autowired
	private PlaceLogsMapper placeLogsMapper;
	
	@Autowired
	private PlaceInfoMapper placeInfoMapper;
	
	@Autowired
	private SystemService systemService;
	
	@Autowired
	private RatFWLogger logger;
	
	@Autowired
	private MemberService memberService;
	/**
	 * The values become a parenthesised, comma-separated list of single-quoted literals; for
	 * example, [a, b'c] gives ('a','b''c'). An empty list gives "()", and a null element becomes
	 * 'null' through String.valueOf.
	 */
	public String getConditionString(List<String> list){
		
		int size=list.size();
		StringBuffer sbf=new StringBuffer();
		for(int i=0;i<size;i++){
			// quotes are doubled so a value cannot end the SQL literal
			String openid2=String.valueOf(list.get(i)).replace("'", "''");
			if(i!=size-1)
				sbf.append("'"+openid2+"',");
			else
				sbf.append("'"+openid2+"'");
		}
		return "("+sbf.toString()+")";
	}
	@Override
	public Map SearchPlaceLogsPage(PageBean page) {
		Map hm=new HashMap();
		PageBean pageIndex=new PageBean();
		PlaceLogs placeLogs=(PlaceLogs)page.getCondition();
		String str=placeLogs.getEndDate();
		// A date-only end bound gets " 23:59:59" so that it reaches the last second of that day; a
		// null or empty value is left as it is.
		if(str!=null&&"".equals(str)==false)
			placeLogs.setEndDate(str+" 23:59:59");
		pageIndex.setPageNumber(page.getPageNumber());
		pageIndex.setPageSize(page.getPageSize());
		// A positive total from the caller skips the count query.
		if(page.getPageCount()>0)
		pageIndex.setCount(page.getPageCount());
		else
		pageIndex.setCount(placeLogsMapper.getAllCount(placeLogs));
		pageIndex.initRecordBegin();
		placeLogs.setPage(pageIndex);
		List<PlaceLogs> lists=placeLogsMapper.selectAll(placeLogs);
		
		hm.put("data",lists);
		hm.put("page", pageIndex);
		return hm;
	}

}
