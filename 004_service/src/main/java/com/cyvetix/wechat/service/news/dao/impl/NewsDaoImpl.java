/*
 * Implements NewsDao by forwarding every call to the injected NewsMapper and returning its result
 * unchanged. XSSHandler processing happens in NewsServiceImpl rather than here, so code calling
 * this DAO directly receives mapper results as stored.
 */
package com.cyvetix.wechat.service.news.dao.impl;

import com.cyvetix.wechat.core.entity.news.News;
import com.cyvetix.wechat.service.mapper.NewsMapper;
import com.cyvetix.wechat.service.news.dao.NewsDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class NewsDaoImpl implements NewsDao {

	/**
	 * This is the only field; if Spring does not inject it, it stays null and every method throws
	 * NullPointerException.
	 */
	@Autowired
	private NewsMapper newsMapper;
	
	@Override
	public List<News> listAll() {
		return newsMapper.listAll();
	}

	@Override
	public Integer addNews(News news) {
		return newsMapper.addNews(news);
	}

	@Override
	public News getOne(Integer id) {
		return newsMapper.getOne(id);
	}

	@Override
	public Integer updateOne(News news) {
		return newsMapper.updateOne(news);
	}

	@Override
	public Integer updateAccess(Integer id) {
		return newsMapper.updateAccess(id);
	}

	@Override
	public Integer updateShare(Integer id) {
		return newsMapper.updateShare(id);
	}

}
