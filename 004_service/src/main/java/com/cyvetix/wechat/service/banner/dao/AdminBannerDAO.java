/*
 * Declares the banner data operations behind AdminBannerServiceImpl: paged listing and counting
 * through a PaperBean, banner maintenance by id, and banner image handling.
 */
package com.cyvetix.wechat.service.banner.dao;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.banner.ActionBanner;
import com.cyvetix.wechat.core.entity.banner.ActionBannerImage;

import java.util.List;

public interface AdminBannerDAO {

	List<ActionBanner> selectBannerListByPaper(PaperBean bean);

	int selectBannerCountByPaper(PaperBean bean);

	int insertBanner(ActionBanner actionBanner);

	/**
	 * The service unboxes this Integer with >= 1, so a null result would throw a
	 * NullPointerException there.
	 */
	Integer stopBannerById(Integer bannerId);

	ActionBanner selectBannerById(Integer bannerId);

	Integer updateBannerById(ActionBanner actionBanner);

	List<ActionBannerImage> selectBannerImgByBannerId(Integer bannerId);

	Integer insertBannerImg(ActionBannerImage actionBannerImage);

	Integer deleteBannerImgById(Integer id);

	List<ActionBannerImage> selectNowBannerByType(Integer id);

}
