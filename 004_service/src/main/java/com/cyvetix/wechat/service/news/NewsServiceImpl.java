/*
 * Serves news entities from NewsDao. Both list methods load the list from newsDao.listAll() and
 * pass six display fields of each entity through XSSHandler.handle with the same flags before
 * returning it. addNews runs only the body text through XSSHandler, with a different flag set,
 * before the insert. The other methods forward to NewsDao unchanged, so a single entity from
 * getOne reaches callers without passing through XSSHandler.
 */
package com.cyvetix.wechat.service.news;

import com.cyvetix.wechat.autiXSS.XSSHandler;
import com.cyvetix.wechat.core.entity.news.News;
import com.cyvetix.wechat.face.news.NewsService;
import com.cyvetix.wechat.service.news.dao.NewsDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NewsServiceImpl implements NewsService {

	@Autowired
	private NewsDao newsDao;
	
	@Override
	public List<News> listAll() {
		List<News> news = newsDao.listAll();
		// The setters overwrite fields on the entities the DAO returned, so the list handed back
		// is that same list changed in place; an empty list comes back empty, and a null list
		// would throw NullPointerException here.
		for(News obj : news) {
			obj.setNewsAuthor(XSSHandler.handle(obj.getNewsAuthor(), true, false, false));
			obj.setNewsDesc(XSSHandler.handle(obj.getNewsDesc(), true, false, false));
			obj.setNewsSource(XSSHandler.handle(obj.getNewsSource(), true, false, false));
			obj.setNewsSourceUrl(XSSHandler.handle(obj.getNewsSourceUrl(), true, false, false));
			obj.setNewsTitle(XSSHandler.handle(obj.getNewsTitle(), true, false, false));
			obj.setNewsImage(XSSHandler.handle(obj.getNewsImage(), true, false, false));
		}
		return news;
	}

	/**
	 * Loads and processes the list exactly as listAll() does, with the same six fields and the
	 * same flags.
	 */
	@Override
	public List<News> listAll(boolean isScript) {
		List<News> news = newsDao.listAll();
		for(News obj : news) {
			obj.setNewsAuthor(XSSHandler.handle(obj.getNewsAuthor(), true, false, false));
			obj.setNewsDesc(XSSHandler.handle(obj.getNewsDesc(), true, false, false));
			obj.setNewsSource(XSSHandler.handle(obj.getNewsSource(), true, false, false));
			obj.setNewsSourceUrl(XSSHandler.handle(obj.getNewsSourceUrl(), true, false, false));
			obj.setNewsTitle(XSSHandler.handle(obj.getNewsTitle(), true, false, false));
			obj.setNewsImage(XSSHandler.handle(obj.getNewsImage(), true, false, false));
		}
		return news;
	}

	/**
	 * The text (newsContexts, which the lists do not escape) is cleaned by XSSHandler before it is
	 * stored.
	 */
	@Override
	public Integer addNews(News news) {
		// The flags here (false, false, true) differ from the (true, false, false) used on the
		// list fields, so body text and list fields get different treatment from XSSHandler.
		news.setNewsContexts(XSSHandler.handle(news.getNewsContexts(), false, false, true));
		return newsDao.addNews(news);
	}

	@Override
	public News getOne(Integer id) {
		return newsDao.getOne(id);
	}

	@Override
	public Integer updateOne(News news) {
		return newsDao.updateOne(news);
	}

	@Override
	public Integer updateAccess(Integer id) {
		return newsDao.updateAccess(id);
	}

	@Override
	public Integer updateShare(Integer id) {
		return newsDao.updateShare(id);
	}


}
