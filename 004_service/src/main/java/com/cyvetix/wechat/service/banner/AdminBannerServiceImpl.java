/*
 * Admin banner service that packs the search string and page parameters into a PaperBean for the
 * list and count queries, and otherwise hands calls to AdminBannerDAO. Write operations turn the
 * DAO's affected-row count into a boolean, where one or more rows means success.
 */
package com.cyvetix.wechat.service.banner;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.banner.ActionBanner;
import com.cyvetix.wechat.core.entity.banner.ActionBannerImage;
import com.cyvetix.wechat.face.banner.AdminBannerService;
import com.cyvetix.wechat.service.banner.dao.AdminBannerDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdminBannerServiceImpl implements AdminBannerService {

	@Autowired
	private AdminBannerDAO adminBannerDAO;

	public void setAdminBannerDAO(AdminBannerDAO adminBannerDAO) {
		this.adminBannerDAO = adminBannerDAO;
	}

	/**
	 * setPaperData takes the page number first and then the page size, the reverse of this
	 * method's parameter order, so str "a", pageSize 10 and pageNO 2 become setPaperData(2, 10).
	 */
	public List<ActionBanner> selectBannerListByPaper(String str, int pageSize, int pageNO) {
		PaperBean bean = new PaperBean();
		bean.setStr(str);
		bean.setPaperData(pageNO,pageSize);
		return adminBannerDAO.selectBannerListByPaper(bean);
	}

	/**
	 * Builds the PaperBean the same way as the list query, so a caller passing identical arguments
	 * gets a total for the same search string.
	 */
	public int selectBannerCountByPaper(String str, int pageSize, int pageNO) {
		PaperBean bean = new PaperBean();
		bean.setStr(str);
		bean.setPaperData(pageNO,pageSize);
		return adminBannerDAO.selectBannerCountByPaper(bean);
	}

	public boolean insertBanner(ActionBanner actionBanner) {
		// An affected-row count of at least one counts as success, and zero gives false, for
		// example an insert that writes no row.
		return adminBannerDAO.insertBanner(actionBanner)>=1;
	}

	public boolean stopBannerById(Integer bannerId) {
		return adminBannerDAO.stopBannerById(bannerId)>=1;
	}

	public ActionBanner selectBannerById(Integer bannerId) {
		return adminBannerDAO.selectBannerById(bannerId);
	}

	public boolean updateBannerById(ActionBanner actionBanner) {
		return adminBannerDAO.updateBannerById(actionBanner)>=1;
	}

	public List<ActionBannerImage> selectBannerImgByBannerId(Integer bannerId) {
		return adminBannerDAO.selectBannerImgByBannerId(bannerId);
	}

	public boolean insertBannerImg(ActionBannerImage actionBannerImage) {
		return adminBannerDAO.insertBannerImg(actionBannerImage)>=1;
	}

	public boolean deleteBannerImgById(Integer id) {
		return adminBannerDAO.deleteBannerImgById(id)>=1;
	}
	@Override
	public List<ActionBannerImage> selectNowBannerByType(Integer id) {
		return adminBannerDAO.selectNowBannerByType(id);
	}
	
	public void selectNowBannerByTypeToCache(Integer id) {
		adminBannerDAO.selectNowBannerByType(id);
	}

}
