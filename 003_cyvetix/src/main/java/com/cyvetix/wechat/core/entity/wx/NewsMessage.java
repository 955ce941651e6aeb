/*
 * Adds an article list and its count to the common reply fields inherited from BaseMessage.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;
import java.util.List;

/**
 * WeChat news (image-text) reply. The fields keep the WeChat XML element names.
 */
public class NewsMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = -7784265853106150709L;

	/**
	 * Set separately from Articles, and nothing keeps the two in step. A list of 3 articles still
	 * needs setArticleCount(3).
	 */
	private int ArticleCount;
	private List<Article> Articles;

	public int getArticleCount() {
		return ArticleCount;
	}

	public void setArticleCount(int articleCount) {
		ArticleCount = articleCount;
	}

	public List<Article> getArticles() {
		return Articles;
	}

	public void setArticles(List<Article> articles) {
		Articles = articles;
	}
}
