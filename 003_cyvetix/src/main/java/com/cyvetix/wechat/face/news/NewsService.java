/*
 * Contract for News articles. listAll is overloaded with a boolean isScript flag, and updateAccess
 * and updateShare each take only an id.
 */
package com.cyvetix.wechat.face.news;

import com.cyvetix.wechat.core.entity.news.News;
import java.util.List;

public interface NewsService {

	List<News> listAll();

	List<News> listAll(boolean isScript);

	Integer addNews(News news);

	News getOne(Integer id);

	Integer updateOne(News news);

	Integer updateAccess(Integer id);

	Integer updateShare(Integer id);
}
