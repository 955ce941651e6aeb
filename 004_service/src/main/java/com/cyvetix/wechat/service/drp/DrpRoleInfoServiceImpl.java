/*
 * Service for distributor role records that passes each call to DrpRoleInfoDao and returns its
 * result unchanged. The single exception is selectDrpRoleCount, which converts the record total
 * into a page count using the page size on the query object.
 */
package com.cyvetix.wechat.service.drp;

import com.cyvetix.wechat.core.entity.drp.PlaceRoleInfo;
import com.cyvetix.wechat.face.drp.DrpRoleInfoService;
import com.cyvetix.wechat.service.drp.dao.DrpRoleInfoDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DrpRoleInfoServiceImpl implements DrpRoleInfoService {

	@Autowired
	private DrpRoleInfoDao drpRoleInfoDao;

	public List<PlaceRoleInfo> getDrpRoleList(PlaceRoleInfo drpRoleInfo) {
		return drpRoleInfoDao.getDrpRoleList(drpRoleInfo);
	}

	public int selectDrpRoleCount(PlaceRoleInfo drpRoleInfo) {
		int count =  drpRoleInfoDao.selectDrpRoleCount(drpRoleInfo);
		// Rounds up to whole pages: 7 roles with page size 5 gives 7 % 5 = 2, so 7 / 5 + 1 = 2; 10
		// roles gives exactly 2; 0 gives 0. A page size of 0 throws ArithmeticException, and a
		// null page throws NullPointerException.
		count = count % drpRoleInfo.getPage().getPageSize() == 0 ? count 
		        / drpRoleInfo.getPage().getPageSize() : count 
		        / drpRoleInfo.getPage().getPageSize()+1;
		    return count;
	}

	public Integer addDrpRoleInfo(PlaceRoleInfo drpRoleInfo) {
		return drpRoleInfoDao.addDrpRoleInfo(drpRoleInfo);
	}

	public PlaceRoleInfo selectDrpRoleInfo(PlaceRoleInfo drpRoleInfo) {
		return drpRoleInfoDao.selectDrpRoleInfo(drpRoleInfo);
	}

	public Integer updateDrpRoleInfo(PlaceRoleInfo drpRoleInfo) {
		return drpRoleInfoDao.updateDrpRoleInfo(drpRoleInfo);
	}

	public Integer updateDrpRoleStatus(PlaceRoleInfo drpRoleInfo) {
		return drpRoleInfoDao.updateDrpRoleStatus(drpRoleInfo);
	}

	public List<PlaceRoleInfo> getDrpRoleList2() {
		// Takes no filter, unlike getDrpRoleList, which passes its PlaceRoleInfo as the query.
		return drpRoleInfoDao.getDrpRoleList2();
	}

	public List<PlaceRoleInfo> getDrpRoleListByState() {
		// Also takes no argument, so whatever state it selects on is decided by the DAO.
		return drpRoleInfoDao.getDrpRoleListByState();
	}
}
