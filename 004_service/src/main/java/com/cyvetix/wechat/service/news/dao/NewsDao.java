/*
 * News persistence calls used by NewsServiceImpl; NewsDaoImpl forwards each to NewsMapper.
 */
package com.cyvetix.wechat.service.news.dao;

import com.cyvetix.wechat.core.entity.news.News;

import java.util.List;

public interface NewsDao {

	List<News> listAll();
	
	Integer addNews(News news);

	News getOne(Integer id);

	Integer updateOne(News news);
	
	Integer updateAccess(Integer id);
	
	Integer updateShare(Integer id);
	
}
