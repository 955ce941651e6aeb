/*
 * Spring service for administrator child accounts that forwards create, read, update and delete
 * calls to AdminAdministratorDAO, along with super-admin password updates. Its own logic does two
 * things. It turns a 1-based page number and page size into a PaperBean offset and row count for
 * list queries, and it turns DAO row counts into page counts.
 */
package com.cyvetix.wechat.service.admin;

import com.cyvetix.wechat.core.entity.AdminUtils;
import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.admin.AdminChildInfo;
import com.cyvetix.wechat.core.entity.admin.AdminInfo;
import com.cyvetix.wechat.face.admin.AdminAdministratorService;
import com.cyvetix.wechat.service.admin.dao.AdminAdministratorDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdminAdministratorServiceImpl implements AdminAdministratorService {
	@Autowired
	private AdminUtils adminUtils;

	public void setAdminUtils(AdminUtils adminUtils) {
		this.adminUtils = adminUtils;
	}
	
	@Autowired
	private AdminAdministratorDAO adminadministratordao;
	
	public void setAdminAdministratorDAO(AdminAdministratorDAO adminadministratordao) {
		this.adminadministratordao = adminadministratordao;
	}

	public void insertadmin(AdminChildInfo adminchildinfo) throws Exception {
		adminadministratordao.insertadmin(adminchildinfo);
	}

	public AdminChildInfo selectAdminChildInfoByName(String adminLoginName) throws Exception {
		return adminadministratordao.selectAdminChildInfoByName(adminLoginName);
	}

	/**
	 * The offset is (pageNO-1)*PageSize, and MaxNum is a row count, not an end index: pageNO 3
	 * with PageSize 10 gives MinNum 20 and MaxNum 10. Null arguments throw NullPointerException on
	 * unboxing.
	 */
	public List<AdminChildInfo>selectAdminChildInfoByList(Integer pageNO,Integer PageSize)throws Exception{
		PaperBean bean=new PaperBean();
		bean.setMinNum(((pageNO-1)*PageSize));
		bean.setMaxNum(PageSize);
		return adminadministratordao.selectAdminChildInfoByList(bean);
	}
	
	public List<AdminChildInfo>selectAdminChildInfoByNameList(String adminLoginName,Integer pageNO,Integer PageSize)throws Exception{
		PaperBean bean = new PaperBean();
		bean.setMinNum(((pageNO-1)*PageSize));
		bean.setMaxNum(PageSize);
		// Uses the same paging as the unfiltered list, with the login name carried in Str for the
		// DAO's name filter.
		bean.setStr(adminLoginName);
		return adminadministratordao.selectAdminChildInfoByNameList(bean);
	}
	
	public int deleteAdminChildInfoById(String adminid)throws Exception{
        return adminadministratordao.deleteAdminChildInfoById(adminid);
	}
	
	public AdminChildInfo selectAdminChildInfoById(String adminid)throws Exception{
		return adminadministratordao.selectAdminChildInfoById(adminid);
	}

	public Integer updateAdminChildInfoById(AdminChildInfo adminchildinfo)throws Exception{
	   return adminadministratordao.updateAdminChildInfoById(adminchildinfo);
	}
	
	public Integer updatePermissionsById(String adminid,String adminStatus)throws Exception{
	   return adminadministratordao.updatePermissionsById(adminid,adminStatus);
	}
	
	public int selectAdminChildInfoByCount(int pageSize) {
		int count=adminadministratordao.selectAdminChildInfoByCount();
		// Rounds up to whole pages. For 25 rows with pageSize 10, 25%10 is 5, so the result is
		// 2+1=3 pages; 20 rows give 2 and 0 rows give 0. A pageSize of 0 throws
		// ArithmeticException.
		count=count%pageSize==0?count/pageSize:count/pageSize+1;
		return count;
	}

	public int selectAdminChildInfoByNameCount(String adminLoginName,
			int pageSize) {
		int count=adminadministratordao.selectAdminChildInfoByNameCount(adminLoginName);
		// Uses the same rounding as selectAdminChildInfoByCount, applied to rows matching the
		// login name.
		count=count%pageSize==0?count/pageSize:count/pageSize+1;
		return count;
	}

	@Override
	public void updateAdminByPwd(AdminChildInfo adminchildinfo) {
		adminadministratordao.updateAdminByPwd(adminchildinfo);
	}
	public void updateSuperAdminByPwd(AdminInfo admininfo){
		adminadministratordao.updateSuperAdminByPwd(admininfo);
	}
}
