/*
 * Repository bean implementing AdminBannerDAO by handing every call, with its argument unchanged,
 * to the injected AdminBannerMapper and returning the mapper's result as is. It adds no
 * validation, transactions or caching, so paging, null handling and affected-row counts all come
 * from the mapper. The service layer above turns those counts into booleans.
 */
package com.cyvetix.wechat.service.banner.dao.impl;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.banner.ActionBanner;
import com.cyvetix.wechat.core.entity.banner.ActionBannerImage;
import com.cyvetix.wechat.service.banner.dao.AdminBannerDAO;
import com.cyvetix.wechat.service.mapper.AdminBannerMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class AdminBannerDAOImpl implements AdminBannerDAO {

	@Autowired
	private AdminBannerMapper adminBannerMapper;

	/**
	 * Lets the mapper be supplied without Spring, for example in a test, and replaces the
	 * field-injected instance if called after injection.
	 */
	public void setAdminBannerMapper(AdminBannerMapper adminBannerMapper) {
		this.adminBannerMapper = adminBannerMapper;
	}

	@Override
	public List<ActionBanner> selectBannerListByPaper(PaperBean bean) {
		return adminBannerMapper.selectBannerListByPaper(bean);
	}

	@Override
	public int selectBannerCountByPaper(PaperBean bean) {
		return adminBannerMapper.selectBannerCountByPaper(bean);
	}

	@Override
	public int insertBanner(ActionBanner actionBanner) {
		return adminBannerMapper.insertBanner(actionBanner);
	}

	@Override
	public Integer stopBannerById(Integer bannerId) {
		return adminBannerMapper.stopBannerById(bannerId);
	}

	@Override
	public ActionBanner selectBannerById(Integer bannerId) {
		return adminBannerMapper.selectBannerById(bannerId);
	}

	@Override
	public Integer updateBannerById(ActionBanner actionBanner) {
		return adminBannerMapper.updateBannerById(actionBanner);
	}

	@Override
	public List<ActionBannerImage> selectBannerImgByBannerId(Integer bannerId) {
		return adminBannerMapper.selectBannerImgByBannerId(bannerId);
	}

	@Override
	public Integer insertBannerImg(ActionBannerImage actionBannerImage) {
		return adminBannerMapper.insertBannerImg(actionBannerImage);
	}

	@Override
	public Integer deleteBannerImgById(Integer id) {
		return adminBannerMapper.deleteBannerImgById(id);
	}

	/**
	 * The id argument is passed on as the type selector, and the mapper query decides which banner
	 * images count as current.
	 */
	@Override
	public List<ActionBannerImage> selectNowBannerByType(Integer id) {
		return adminBannerMapper.selectNowBannerByType(id);
	}

}
