/*
 * Builds the XML reply for a WeChat news (image-text) message. getImageTextInfo turns one main
 * ImageTextInfo plus optional ImageTextMore entries into Articles, prefixing each image path with
 * IMAGE_URL and choosing each link. getNewsMessage then addresses the reply back to the sender and
 * serializes it through MessageUtil.newsMessageToXml.
 */
package com.cyvetix.wechat.service;

import com.cyvetix.wechat.core.entity.wx.Article;
import com.cyvetix.wechat.core.entity.wx.ImageTextInfo;
import com.cyvetix.wechat.core.entity.wx.ImageTextMore;
import com.cyvetix.wechat.core.entity.wx.NewsMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageManager {
    //主点击
    public static final String MAIN_CLICK_URL = "http://www.site.example";
    //更多点击
    public static final String MORE_CLICK_URL = "http://www.site.example";
    //图片域名
    public static final String IMAGE_URL = "http://test.site.example";
    
    /**
     * The first article's link stays null unless the main item has a click-out URL, whereas each
     * extra article defaults to MORE_CLICK_URL followed by its number.
     */
    public static String getImageTextInfo(Map<String, String> requestMap, ImageTextInfo imageTextInfo,
                                          List<ImageTextMore> imagetextMoreList) throws Exception {
    	String openid = requestMap.get("FromUserName");
    	String picUrl =  IMAGE_URL + imageTextInfo.getImageUrl();     //添加图片的域名
    	String url = null;
    	List<Article> articleList = new ArrayList<Article>();
        Article article = new Article();
        //第一条图文属性
        article.setTitle(imageTextInfo.getTitle());
        article.setDescription(imageTextInfo.getDigest());
        article.setPicUrl(picUrl);
        article.setUrl(url);
        
        // A non-empty click-out URL replaces the default link and carries the sender's openid. For
        // example, 'page?id=7' becomes 'page?id=7&openid=<openid>', and 'page' becomes
        // 'page?openid=<openid>'.
        if(imageTextInfo.getClickOutUrl()!= null && !"".equals(imageTextInfo.getClickOutUrl())){
        	//增加外链
            article.setUrl(imageTextInfo.getClickOutUrl()+(imageTextInfo.getClickOutUrl().contains("?") ? "&" : "?")+"openid="+openid);
        }
        
        articleList.add(article);
        // A null or empty list yields a one-article message.
        if (imagetextMoreList != null) {
            for (ImageTextMore imageTextMore : imagetextMoreList) {
            	article = new Article();
                article.setTitle(imageTextMore.getTitle());
                picUrl = IMAGE_URL + imageTextMore.getImageUrl();     //添加图片的域名
                url = MORE_CLICK_URL + imageTextMore.getMoreImageTextNo();
                article.setUrl(url);
                article.setPicUrl(picUrl);
                article.setDescription(imageTextMore.getDigest());
                if(imageTextMore.getClickOutUrl()!= null && !"".equals(imageTextMore.getClickOutUrl())){
                	//增加外链
                    article.setUrl(imageTextMore.getClickOutUrl()+(imageTextMore.getClickOutUrl().contains("?") ? "&" : "?")+"openid="+openid);
                }
                articleList.add(article);
            }
        }		
        return getNewsMessage(requestMap, articleList);
    }
    
    /**
     * 返回图文消息的XML
     */
    public static String getNewsMessage(Map<String, String> requestMap, List<Article> articles) {
        NewsMessage newsMessage = new NewsMessage();
        newsMessage.setFuncFlag(1);
        newsMessage.setArticles(articles);
        newsMessage.setArticleCount(articles.size());
        // The incoming sender becomes the recipient, and the account that received the message
        // becomes the sender.
        newsMessage.setToUserName(requestMap.get("FromUserName"));
        newsMessage.setFromUserName(requestMap.get("ToUserName"));
        newsMessage.setMsgType("news");
        // Long.parseLong throws NumberFormatException if CreateTime is absent or not numeric, so
        // the request map must carry it.
        newsMessage.setCreateTime(Long.parseLong(requestMap.get("CreateTime")));
        return MessageUtil.newsMessageToXml(newsMessage);
    }
    
}
