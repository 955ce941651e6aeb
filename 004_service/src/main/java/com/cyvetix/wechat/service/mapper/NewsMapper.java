package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.news.News;

import java.util.List;

/**
 * 咨讯相关
 *
 */
public interface NewsMapper {

    /**
     * 获取咨询列表
     * @return 咨讯表List<News>
     */
    List<News> listAll();

    /**
     * 新增咨询
     * @param news 咨讯类
     * @return 0:添加失败 1:添加成功
     */
    Integer addNews(News news);

    /**
     * 显示某篇咨询
     * @param id 咨讯id
     * @return 咨讯表
     */
    News getOne(Integer id);

    /**
     * 修改某篇咨询
     * @param news 咨讯类
     * @return 0:修改失败 1:修改成功
     */
    Integer updateOne(News news);

    /**
     * 修改咨询访问量
     * @param id 咨讯id
     * @return 0:修改失败 1:修改成功
     */
    Integer updateAccess(Integer id);

    /**
     * 修改咨询分享量
     * @param id 咨讯id
     * @return 0:修改失败 1:修改成功
     */
    Integer updateShare(Integer id);
}
