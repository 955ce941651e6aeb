/*
 * Declares admin operations on banners and their images: paged listing and counting, inserting,
 * stopping and updating banners, adding and deleting images, and looking up the current banners by
 * type.
 */
package com.cyvetix.wechat.face.banner;

import com.cyvetix.wechat.core.entity.banner.ActionBanner;
import com.cyvetix.wechat.core.entity.banner.ActionBannerImage;
import java.util.List;

public interface AdminBannerService {

	List<ActionBanner> selectBannerListByPaper(String str, int pageSize, int pageNO);

	/**
	 * Takes the same arguments as the list method, so one set of paging values can drive both
	 * calls.
	 */
	int selectBannerCountByPaper(String str, int pageSize, int pageNO);

	/**
	 * The write methods report success as a boolean rather than a row count.
	 */
	boolean insertBanner(ActionBanner actionBanner);

	boolean stopBannerById(Integer bannerId);

	ActionBanner selectBannerById(Integer bannerId);

	boolean updateBannerById(ActionBanner actionBanner);

	List<ActionBannerImage> selectBannerImgByBannerId(Integer bannerId);

	boolean insertBannerImg(ActionBannerImage actionBannerImage);

	boolean deleteBannerImgById(Integer id);

	List<ActionBannerImage> selectNowBannerByType(Integer id);

	void selectNowBannerByTypeToCache(Integer id);
}
