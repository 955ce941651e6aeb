package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.banner.ActionBanner;
import com.cyvetix.wechat.core.entity.banner.ActionBannerImage;

import java.util.List;

/**
 * Banner queries. The list and count methods take the same PaperBean, so pass one object to both
 * to keep a page and its total consistent. selectNowBannerByType takes a boxed Integer, so null
 * can be passed, as HomeServiceImpl does.
 */
public interface AdminBannerMapper {
    /**
     * 根据分页条件查询banner的信息
     * @param paperBean
     * @return
     */
    List<ActionBanner>selectBannerListByPaper(PaperBean paperBean);
    /**
     * 根据分页条件查询banner总数
     * @param paperBean
     * @return
     */
    Integer selectBannerCountByPaper(PaperBean paperBean);
    /**
     * 插入一条banner
     * @param action_Banner
     * @return
     */
    public Integer insertBanner(ActionBanner action_Banner);
    /**
     * 修改此banner为停止状态
     * @param bannerid
     * @return
     */
    public Integer stopBannerById(Integer bannerid);
    /**
     * 根据banerid查ActionBanner
     * @param bannerId
     * @return
     */
    public ActionBanner selectBannerById(Integer bannerId);
    /**
     * 修改banner
     * @param action_Banner
     * @return
     */
    public Integer updateBannerById(ActionBanner action_Banner);
    /**
     * 根据bannerId查找bannerimg
     * @param bannerId
     * @return
     */
    public List<ActionBannerImage> selectBannerImgByBannerId(Integer bannerId);
    /**
     * 插入bannerImg
     * @param action_BannerImage
     * @return
     */
    public Integer insertBannerImg(ActionBannerImage action_BannerImage);
    /**
     * 根据id删除一条ActionBannerImage
     * @param id
     * @return
     */
    public Integer deleteBannerImgById(Integer id);

    //查询正在使用的banner
    public List<ActionBannerImage> selectNowBannerByType(Integer type);


}
