/*
 * Contract around PlaceWithDrawalsLogs records. It offers a rule string and an apply step that
 * returns a String-to-Object map for an openid. Submit and deal steps report through ResultMsg,
 * and history queries go by openid, PageBean or sample record.
 */
package com.cyvetix.wechat.face.drp;

import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.ResultMsg;
import com.cyvetix.wechat.core.entity.drp.PlaceWithDrawalsLogs;
import java.util.List;
import java.util.Map;

public interface PlaceWithDrawalsLogsService {

	String getTheRule();

	Map<String, Object> apply(String openid);

	ResultMsg submitApply(PlaceWithDrawalsLogs placeWithDrawalsLogs);

	ResultMsg dealApply(PlaceWithDrawalsLogs placeWithDrawalsLogs);

	Map HistoryRecords(String openid);

	Map HistoryRecordsManager(PageBean pb);

	Map HistoryRecordsNext(PlaceWithDrawalsLogs pwd);

	void insertTest(PlaceWithDrawalsLogs pwd);

	PlaceWithDrawalsLogs getOne(int id);

	int getTotalMoneyByPlaceId(int placeId);

	List<PlaceWithDrawalsLogs> selectAllMore(PlaceWithDrawalsLogs placeWithDrawalsLogs);
}
