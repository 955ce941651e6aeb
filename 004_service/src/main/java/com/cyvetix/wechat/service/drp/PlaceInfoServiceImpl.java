/*
 * Manages place records, the dealer-relation rows that record each place's chain of ancestors, and
 * the apply logs through which a place submits new details. Adding a place inserts it, then builds
 * a relation row from its parent's row by filling the next free dealer slot, then writes that
 * row's id back into the place's placeIds. Updating re-links the place's own relation row to its
 * new parent in the same way. Apply logs are read and changed by status (1, 2 or 3), and status 2
 * copies the logged details onto the place. Results are wrapped in ResultMsg or ResponseJson codes
 * for callers to inspect.
 */
package com.cyvetix.wechat.service.drp;

import com.cyvetix.wechat.core.entity.AdminUtils;
import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.ResultMsg;
import com.cyvetix.wechat.core.entity.drp.ApplyPlaceLogs;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.relationship.DealerRelation;
import com.cyvetix.wechat.face.drp.PlaceInfoService;
import com.cyvetix.wechat.service.mapper.DealerRelationMapper;
import com.cyvetix.wechat.service.mapper.PlaceInfoMapper;
import com.cyvetix.wechat.service.mapper.PlaceWithDrawalsLogsMapper;
import com.cyvetix.wechat.tools.ResponseJson;
import com.cyvetix.wechat.tools.ResultInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("placeInfoServiceImpl")
public class PlaceInfoServiceImpl implements PlaceInfoService {
	@Autowired
	private PlaceInfoMapper placeInfoMapper;

	@Autowired
	PlaceWithDrawalsLogsMapper placeWithDrawalsLogsMapper;

	@Autowired
	private AdminUtils adminUtils;

	@Autowired
	private DealerRelationMapper dealerRelationMapper;

	@Override
	public ResultMsg delete(PlaceInfo placeInfo) {
		// Delete goes through the ordinary update with status 3, so the row stays; any positive
		// count from the mapper is success.
		placeInfo.setStatus(3);
		int i = placeInfoMapper.update(placeInfo);
		ResultMsg remsg = new ResultMsg();
		if (i > 0) {
			remsg.setResultCode(ResultInfo.SUCCESSCODE);
			remsg.setMessage(ResultInfo.SUCCESSINFO);
		} else {

			remsg.setResultCode(ResultInfo.ERRORCODE);
			remsg.setMessage(ResultInfo.ERRORINFO);
		}
		return remsg;
	}

	@Override
	public ResultMsg addOne(PlaceInfo placeInfo) {
		ResultMsg remsg = new ResultMsg();
		// New places always start with status 1 and the current time.
		placeInfo.setCreateDate(new Date());
		placeInfo.setStatus(1);


		// This value is always replaced below: the code becomes "CODE" plus the first ten
		// characters of the hex string, or of a dash-free random UUID if building the hex string
		// throws, for example when it is shorter than ten characters.
		String code=adminUtils.byte2hex(adminUtils.createRandomByte());
		try{
			code="CODE"+adminUtils.byte2hex(adminUtils.createRandomByte()).substring(0,10);
		}catch(Exception e){
			code="CODE"+UUID.randomUUID().toString().replaceAll("-","").substring(0,10);
		}
		
		placeInfo.setInitCode(code);
		// Both names are trimmed before the duplicate check so padded input matches stored names;
		// a null name or user name throws here.
		placeInfo.setName(placeInfo.getName().trim());
		placeInfo.setUserName(placeInfo.getUserName().trim());
		int isExist = placeInfoMapper.testNameExist(placeInfo);
		// Any count of one or more rejects the add before anything is written.
		if (isExist == 1 || isExist > 1) {
			remsg.setResultCode(ResultInfo.ERRORCODE);
			remsg.setMessage(ResultInfo.repeatNameError);
			remsg.setStatus(false);
			return remsg;
		}
		System.out.println("=================templateId=============="+placeInfo.getTemplateId());
		// The relation code below reads placeInfo.getId(), so it relies on this insert leaving the
		// new id on the object; only a negative count is handled as failure, and zero carries on.
		int i = placeInfoMapper.insertObj(placeInfo);
		if(i<0){
			remsg.setResultCode(ResultInfo.ERRORCODE);
			remsg.setMessage(ResultInfo.ERRORINFO);
			remsg.setStatus(false);
			return remsg;
		}
		
		DealerRelation dealerRelation = new DealerRelation();
		// Parent id 0 marks a top-level place: a fresh relation row with this place as first
		// dealer and a count of 1.
		if (placeInfo.getPlacePid() == 0) {
			dealerRelation.setDealerFirst(placeInfo.getId());
			dealerRelation.setDealerCount(1);
		} else {
			// Otherwise the parent's relation row is loaded through the parent's placeIds and this
			// place fills the next slot. For example, a parent count of 2 gives count 3 with this
			// id as third. A count outside 1 to 5 hits default and the row goes on unchanged.
			PlaceInfo placeInfoParent = placeInfoMapper.getOnePlaceInfo(placeInfo.getPlacePid());
			dealerRelation = dealerRelationMapper.getDealerRelationById(placeInfoParent.getPlaceIds());
			switch (dealerRelation.getDealerCount()) {
			case 1:
				dealerRelation.setDealerCount(2);
				dealerRelation.setDealerSecond(placeInfo.getId());
				break;
			case 2:
				dealerRelation.setDealerCount(3);
				dealerRelation.setDealerThird(placeInfo.getId());
				break;
			case 3:
				dealerRelation.setDealerCount(4);
				dealerRelation.setDealerFourth(placeInfo.getId());
				break;
			case 4:
				dealerRelation.setDealerCount(5);
				dealerRelation.setDealerFifth(placeInfo.getId());
				break;
			case 5:
				dealerRelation.setDealerCount(6);
				dealerRelation.setDealerSixth(placeInfo.getId());
				break;

			default:
				break;
			}

		}

		// The row built above is inserted as this place's own relation row, and the next line
		// relies on the insert setting its dealerId.
		i = dealerRelationMapper.insertDealerRelation(dealerRelation);
		if(i<0){
			remsg.setResultCode(ResultInfo.ERRORCODE);
			remsg.setMessage(ResultInfo.ERRORINFO);
			remsg.setStatus(false);
			return remsg;
		}
		// Storing the relation id in placeIds is what lets a later child find this chain through
		// the parent lookup above.
		placeInfo.setPlaceIds(dealerRelation.getDealerId());
		System.out.println("=================templateId=============="+placeInfo.getTemplateId());
		i = placeInfoMapper.update(placeInfo);
		if (i > 0) {
			remsg.setResultCode(ResultInfo.SUCCESSCODE);
			remsg.setMessage(ResultInfo.SUCCESSINFO);
			remsg.setData(placeInfo);
			remsg.setStatus(true);
		} else {

			remsg.setResultCode(ResultInfo.ERRORCODE);
			remsg.setMessage(ResultInfo.ERRORINFO);
			remsg.setStatus(false);

		}
		return remsg;
	}
	
	
	/**
	 * @Description: 批量新增
	 * @param list
	 * @return ResultMsg
	 */
	public ResultMsg batchInsert(ArrayList list) {
		
		// Any positive count reports success; the count is not compared with the list size.
		int i = placeInfoMapper.batchInsert(list);
		ResultMsg remsg = new ResultMsg();
		if (i > 0) {
			remsg.setResultCode(ResultInfo.SUCCESSCODE);
			remsg.setMessage(ResultInfo.SUCCESSINFO);
		} else {

			remsg.setResultCode(ResultInfo.ERRORCODE);
			remsg.setMessage(ResultInfo.ERRORINFO);
		}
		return remsg;
	}

	@Override
	public PlaceInfo getPlaceInfoById(int id) {
		return placeInfoMapper.getOnePlaceInfo(id);
	}

	@Override
	public Map SearchPlaceInfo(PlaceInfo placeInfo) {
		Map hm = new HashMap();
		// Rows and total come from the same criteria and are returned under "data" and
		// "totalNumber".
		List<PlaceInfo> lists = placeInfoMapper.selectAll(placeInfo);
		hm.put("data", lists);
		hm.put("totalNumber", placeInfoMapper.getAllCount(placeInfo));
		return hm;
	}

	@Override
	public Map SearchPlaceInfoPage(PageBean page) {
		Map hm = new HashMap();
		PageBean pageIndex = new PageBean();

		// The page condition must be a PlaceInfo, or the cast throws ClassCastException.
		PlaceInfo placeInfo = (PlaceInfo) page.getCondition();

		pageIndex.setPageNumber(page.getPageNumber());
		pageIndex.setPageSize(page.getPageSize());
		// A positive total supplied by the caller skips the count query, and paging uses that
		// number as given.
		if (page.getPageCount() > 0) {
			pageIndex.setCount(page.getPageCount());
		} else {
			pageIndex.setCount(placeInfoMapper.getAllCount(placeInfo));
		}
		// Run after number, size and count are set. The PageBean is then attached to the condition
		// so that selectAll receives it.
		pageIndex.initRecordBegin();
		placeInfo.setPage(pageIndex);
		List<PlaceInfo> lists = placeInfoMapper.selectAll(placeInfo);
		hm.put("data", lists);
		hm.put("page", pageIndex);
		return hm;
	}

	@Override
	public ResultMsg update(PlaceInfo placeInfo) {
		ResultMsg remsg = new ResultMsg();
		// The stored row is read before the update, so its placeIds, the id of this place's
		// relation row, is kept for the writes below.
		PlaceInfo orgin = placeInfoMapper.getOnePlaceInfo(placeInfo.getId());
		int i = placeInfoMapper.update(placeInfo);
		if (i <= 0) {
			remsg.setResultCode(ResultInfo.ERRORCODE);
			remsg.setMessage(ResultInfo.ERRORINFO);
			remsg.setStatus(false);
			return remsg;
		}
		// The parent is looked up by the new placePid; when no parent row is found, the update
		// succeeds without touching any relation row.
		PlaceInfo parent = placeInfoMapper.getOnePlaceInfo(placeInfo.getPlacePid());
		if (parent == null) {
			remsg.setStatus(true);
			remsg.setResultCode(ResultInfo.SUCCESSCODE);
			remsg.setMessage(ResultInfo.SUCCESSINFO);
			return remsg;
		}
		// The parent's chain is extended with this place in its next slot and written over this
		// place's own relation row, using orgin's placeIds as the key. For example, a parent count
		// of 1 gives count 2 with this id as second. For any other count, i keeps the place
		// update's count.
		DealerRelation dealerRelation = dealerRelationMapper.getDealerRelationById(parent.getPlaceIds());
		switch (dealerRelation.getDealerCount()) {
		case 1:
			dealerRelation.setDealerSecond(placeInfo.getId());
			dealerRelation.setDealerCount(2);
			dealerRelation.setDealerId(orgin.getPlaceIds());
			i = dealerRelationMapper.updateRelation(dealerRelation);
			break;
		case 2:
			dealerRelation.setDealerThird(placeInfo.getId());
			dealerRelation.setDealerCount(3);
			dealerRelation.setDealerId(orgin.getPlaceIds());
			i = dealerRelationMapper.updateRelation(dealerRelation);
			break;
		case 3:
			dealerRelation.setDealerFourth(placeInfo.getId());
			dealerRelation.setDealerCount(4);
			dealerRelation.setDealerId(orgin.getPlaceIds());
			i = dealerRelationMapper.updateRelation(dealerRelation);
			break;
		case 4:
			dealerRelation.setDealerFifth(placeInfo.getId());
			dealerRelation.setDealerCount(5);
			dealerRelation.setDealerId(orgin.getPlaceIds());
			i = dealerRelationMapper.updateRelation(dealerRelation);
			break;
		case 5:
			dealerRelation.setDealerSixth(placeInfo.getId());
			dealerRelation.setDealerCount(6);
			dealerRelation.setDealerId(orgin.getPlaceIds());
			i = dealerRelationMapper.updateRelation(dealerRelation);
			break;
		default:
			break;
		}
		// A place that is now top-level, or its own parent, has its row reset to itself with
		// second and third cleared. This overrides i from the switch.
		if (placeInfo.getId() == placeInfo.getPlacePid() || placeInfo.getPlacePid() == 0) {
			DealerRelation dealerRelation1 = new DealerRelation();
			dealerRelation1.setDealerId(orgin.getPlaceIds());
			dealerRelation1.setDealerFirst(orgin.getId());
			dealerRelation1.setDealerSecond(null);
			dealerRelation1.setDealerThird(null);
			i=dealerRelationMapper.updateRelation(dealerRelation1);
		}

		// The result reflects the last relation write, or the place update when no relation write
		// ran.
		if (i > 0) {
			remsg.setStatus(true);
			remsg.setResultCode(ResultInfo.SUCCESSCODE);
			remsg.setMessage(ResultInfo.SUCCESSINFO);
		} else {

			remsg.setResultCode(ResultInfo.ERRORCODE);
			remsg.setMessage(ResultInfo.ERRORINFO);
		}
		return remsg;
	}

	@Override
	public PlaceInfo getPlaceInfoByOpenId(String openid) {
		return placeInfoMapper.getOnePlaceInfo2(openid);
	}

	public List<PlaceInfo> selectPlaceInfosForDownLoad(Map map) {
		return placeInfoMapper.getPlaceInfosForDownLoad(map);
	}

	public PlaceInfo insertOne(PlaceInfo placeInfo) {
		placeInfoMapper.insertObj(placeInfo);
		return placeInfo;
	}

	public int getTotalMoneyByPlaceId(int placeId) {
		return placeWithDrawalsLogsMapper.getTotalMoneyByPlaceId(placeId);
	}


	@Override
	public Integer selectPlaceIdByOpenId(String openId) {
		return placeInfoMapper.selectPlaceIdByOpenId(openId);
	}

	@Override
	public PlaceInfo getOnePlaceInfoByInitcode(PlaceInfo placeInfo) {
		return placeInfoMapper.getOnePlaceInfoByInitcode(placeInfo);
	}
	/**
	 * @Description: 批量更新
	 * @param placeInfos
	 * @return int
	 */
	@Override
	public int batchUpdate(List<PlaceInfo> placeInfos) {
		return placeInfoMapper.batchUpdate(placeInfos);
	}

	@Override
	public List<PlaceInfo> getPlaceId(PlaceInfo placeInfo) {
		return placeInfoMapper.getPlaceId(placeInfo);
	}

	@Override
	public List<ApplyPlaceLogs> selectApplyPlaceLogs(int pageNO,int pageSize) {
		PaperBean bean=new PaperBean();
		// The page number and size are carried to the query inside the PaperBean.
		bean.setPaperData(pageNO, pageSize);
		return placeInfoMapper.selectApplyPlaceLogs(bean);
	}

	@Override
	public int getCount(int pageSize) {
		int count=placeInfoMapper.getCount();
		// The total row count is passed with pageSize to PaperBean.justPaperCount, and that result
		// is returned instead of the raw total.
		return PaperBean.justPaperCount(count, pageSize);
	}

	@Override
	public int updateApplyStatus(ApplyPlaceLogs logs) {
		return placeInfoMapper.updateApplyStatus(logs);
	}

	@Override
	public ApplyPlaceLogs selectApplyLogsByPlaceID(Integer placeID) {
		return placeInfoMapper.selectApplyLogsByPlaceID(placeID);
	}

	@Override
	public boolean handlerApplyLogs(Integer applyID,Integer status) {
		ApplyPlaceLogs logs=new ApplyPlaceLogs();
		logs.setApplyID(applyID);
		logs.setApplyStatus(status);
		// For status 2 the log is reloaded by id, since the new object holds only id and status; a
		// null status throws when unboxed here.
		if(status==2){
			logs=placeInfoMapper.selectApplyLogsByID(applyID);
			if(logs==null||logs.getApplyID()==null){
				return false;
			}else{
				// The logged area, name, tel, user name and address are copied onto the place
				// named by applyToPlaceID. The result of that update is not checked; only the
				// status write decides the return value.
				PlaceInfo info=new PlaceInfo();
				info.setId(logs.getApplyToPlaceID());
				info.setAreaName(logs.getApplyArea());
				info.setName(logs.getApplyName());
				info.setTel(logs.getApplyTel());
				info.setUserName(logs.getApplyUserName());
				info.setAddr(logs.getApplyAddr());
				placeInfoMapper.updatePlaceInfo(info);
				// The status is set again because logs now holds the reloaded row.
				logs.setApplyStatus(status);
				return placeInfoMapper.updateApplyStatus(logs)>=1;
			}
		}else if(status==3){
			// Status 3 writes only the new status, and the place is left unchanged.
			return placeInfoMapper.updateApplyStatus(logs)>=1;
		}else{
			// Any other status, including 1, returns false and writes nothing.
			return false;
		}
	}

	@Override
	public ResponseJson handlerPlaceInfo(String openID) {
		ResponseJson json=new ResponseJson();
		// Return codes: 404 when no place has this openid; 200 when the place's log has status 1;
		// 302 with the log attached when it has status 3; 500 (refill) when there is no log or it
		// has any other status, including 2.
		Integer placeID=placeInfoMapper.selectPlaceIdByOpenId(openID);
		if(placeID==null){
			json.setReturnCode(404);
			json.addResponseKeyValue("代理商信息没有找到!");
			return json;
		}else{
			ApplyPlaceLogs logs=placeInfoMapper.selectApplyLogsByPlaceID(placeID);
			if(logs==null){
				json.setReturnCode(500);
				json.addResponseKeyValue("要求重填!");
				return json;
			}else if(logs.getApplyStatus().intValue()==1){
				json.setReturnCode(200);
				json.addResponseKeyValue("SUCCESS");
				return json;
			}else if(logs.getApplyStatus().intValue()==3){
				json.setReturnCode(302);
				json.addResponseKeyValue("applyInfo", logs);
				return json;
			}else{
				json.setReturnCode(500);
				json.addResponseKeyValue("要求重填!");
				return json;
			}
		}
	}

	@Override
	public ResponseJson addApplyPlaceLogs(ApplyPlaceLogs applyPlaceLogs) {
		ResponseJson json=new ResponseJson();
		Integer placeID=placeInfoMapper.selectPlaceIdByOpenId(applyPlaceLogs.getApplyOpenID());
		if(placeID==null){
			json.setReturnCode(404);
			json.addResponseKeyValue("代理商信息没有找到!");
			return json;
		}else{
			ApplyPlaceLogs logsOld=placeInfoMapper.selectApplyLogsByPlaceID(placeID);
			// Only a log with status 1 blocks a new application, with 405. Otherwise a new log is
			// inserted even when an older one exists.
			if(logsOld!=null&&logsOld.getApplyStatus().intValue()==1){
				json.setReturnCode(405);
				json.addResponseKeyValue("审核中!请稍后");
				return json;
			}
			// The target place always comes from the openid lookup, whatever value the caller set.
			applyPlaceLogs.setApplyToPlaceID(placeID);
			placeInfoMapper.insertApplyLogs(applyPlaceLogs);
			json.setReturnCode(200);
			json.addResponseKeyValue("SUCCESS");
			return json;
		}
	}

	@Override
	public ResponseJson selectPlaceInfoDetailByOpenId(String openid) {
		ResponseJson json=new ResponseJson();
		PlaceInfo place=placeInfoMapper.selectPlaceInfoDetailByOpenId(openid);
		// A place with id 0 is treated the same as not found.
		if(place==null||place.getId()==0){
			json.setReturnCode(400);
			json.addResponseKeyValue("没有商户信息!");
			return json;
		}else{
			// The place is added before the status checks, so every later branch returns it. The
			// codes are 2001 for no log, 2002 for status 1, 2003 for status 3, 2005 for status 2,
			// and 200 for any other status; a null applyStatus throws.
			json.addResponseKeyValue("placeInfo",place);
			ApplyPlaceLogs logsOld=placeInfoMapper.selectApplyLogsByPlaceID(place.getId());
			if(logsOld==null){
				json.setReturnCode(2001);
				json.addResponseKeyValue("FAILED");
				return json;
			}else 
				if(logsOld.getApplyStatus().intValue()==1){
					json.setReturnCode(2002);
					json.addResponseKeyValue("FAILED");
					return json;
				}else if(logsOld.getApplyStatus().intValue()==3){
					json.setReturnCode(2003);
					json.addResponseKeyValue("FAILED");
					return json;
				}else if(logsOld.getApplyStatus().intValue()==2){
					json.setReturnCode(2005);
					json.addResponseKeyValue("FAILED");
					return json;
				}else{
					json.setReturnCode(200);
					return json;
				}
			
		}
	}

	@Override
	public ApplyPlaceLogs selectApplyLogsByOpenID(String openID) {
		return placeInfoMapper.selectApplyLogsByOpenID(openID);
	}
	

}
