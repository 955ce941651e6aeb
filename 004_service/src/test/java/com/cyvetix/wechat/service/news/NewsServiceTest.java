/*
 * Checks the news service against the database: a news row is added, read back by getOne, found in
 * listAll with escaped text, edited, and has its access and share counters raised. Ids that match
 * no row give null or zero rows changed.
 */
package com.cyvetix.wechat.service.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvetix.wechat.core.entity.news.News;
import com.cyvetix.wechat.face.news.NewsService;
import com.cyvetix.wechat.service.ShopContextTest;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class NewsServiceTest extends ShopContextTest {

	@Autowired
	private NewsService newsService;

	/**
	 * Finds the row with this id in listAll(isScript); get() throws NoSuchElementException when
	 * the row is absent, which fails the test.
	 */
	private News listed(Integer id, boolean isScript) {
		return newsService.listAll(isScript).stream().filter(n -> id.equals(n.getNewsId())).findFirst().get();
	}

	@Test
	public void newsIsAddedListedReadChangedAndCounted() {
		// The nanoTime suffix keeps the serial unique across runs against the same database.
		String sn = "sn" + System.nanoTime();
		News news = new News();
		news.setNewsTitle("Spring <sale>");
		news.setNewsAuthor("Bob & Co");
		news.setNewsContexts("<script>alert(1)</script>");
		news.setNewsSn(sn);
		assertEquals(Integer.valueOf(1), newsService.addNews(news));
		Integer id = news.getNewsId();

		News read = newsService.getOne(id);
		assertEquals(sn, read.getNewsSn());
		assertEquals("Spring <sale>", read.getNewsTitle());
		// getOne returns the title unchanged but the contents with <, > and / escaped.
		assertEquals("&lt;script&gt;alert(1)&lt;&#x2F;script&gt;", read.getNewsContexts());
		assertEquals(Integer.valueOf(0), read.getNewsAccessNum());

		News listed = newsService.listAll().stream().filter(n -> id.equals(n.getNewsId())).findFirst().get();
		// listAll escapes the title and author, unlike getOne, and the isScript overload with true
		// escapes the title the same way.
		assertEquals("Spring &lt;sale&gt;", listed.getNewsTitle());
		assertEquals("Bob &amp; Co", listed.getNewsAuthor());
		assertEquals("Spring &lt;sale&gt;", listed(id, true).getNewsTitle());

		read.setNewsTitle("Summer");
		assertEquals(Integer.valueOf(1), newsService.updateOne(read));
		// Two access hits and one share must read back as counts 2 and 1; the access call's own
		// result is not checked here.
		newsService.updateAccess(id);
		newsService.updateAccess(id);
		assertEquals(Integer.valueOf(1), newsService.updateShare(id));
		read = newsService.getOne(id);
		assertEquals("Summer", read.getNewsTitle());
		assertEquals(Integer.valueOf(2), read.getNewsAccessNum());
		assertEquals(Integer.valueOf(1), read.getNewsShareNum());

		// Id -1 matches nothing, so getOne gives null and both counter updates report 0 rows.
		assertNull(newsService.getOne(-1));
		assertEquals(Integer.valueOf(0), newsService.updateAccess(-1));
		assertEquals(Integer.valueOf(0), newsService.updateShare(-1));
	}
}
