/*
 * Holds one news article as a serializable bean: an integer id, text fields for title, body,
 * description, author, cover image, source and source link, two integer counters, a creation date
 * and a string serial number. Seven of the text fields carry ValidatorInterface rules with
 * isEnable set to true, each a regex of non-whitespace characters with a length range. The getters
 * and setters do no checking and simply read and write the fields. Every field starts as null,
 * including the Integer counters, so code that unboxes newsAccessNum or newsShareNum must handle
 * an unset value.
 */
package com.cyvetix.wechat.core.entity.news;

import com.cyvetix.app.verify.ValidatorInterface;

import java.io.Serializable;
import java.util.Date;

/**
 * 资讯表.
 */
public class News implements Serializable {

    /**
     * Fixed stream version id; altering it makes News objects serialized earlier fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3082345867459862877L;
    
    /**
     * 资讯Id.
     */
    private Integer newsId;

    /**
     * 资讯标题.
     */
    @ValidatorInterface(validatorIsRule = "[^\\s]{6,30}", isEnable = true)
    private String newsTitle;

    /**
     * 资讯内容.
     */
    @ValidatorInterface(validatorIsRule = "[^\\s]{1,}", isEnable = true)
    private String newsContexts;

    /**
     * 资讯描述.
     */
    @ValidatorInterface(validatorIsRule = "[^\\s]{4,100}", isEnable = true)
    private String newsDesc;

    /**
     * 资讯作者.
     */
    @ValidatorInterface(validatorIsRule = "[^\\s]{1,9}", isEnable = true)
    private String newsAuthor;

    /**
     * 资讯封面图片.
     */
    @ValidatorInterface(validatorIsRule = "[^\\s]{1,}", isEnable = true)
    private String newsImage;

    /**
     * 资讯来源.
     */
    @ValidatorInterface(validatorIsRule = "[^\\s]{1,9}", isEnable = true)
    private String newsSource;
    
    /**
     * 资讯源链接.
     */
    @ValidatorInterface(validatorIsRule = "[^\\s]{1,200}", isEnable = true)
    private String newsSourceUrl;

    /**
     * 资讯阅读总数.
     */
    private Integer newsAccessNum;

    /**
     * 资讯分享总数.
     */
    private Integer newsShareNum;

    /**
     * 资讯创始日期.
     */
    private Date newsCreateDate;

    /**
     * 资讯编号
     */
    private String newsSn;
    
    public String getNewsSn() {
        return newsSn;
    }

    public void setNewsSn(String newsSn) {
        this.newsSn = newsSn;
    }

    public String getNewsSourceUrl() {
        return newsSourceUrl;
    }

    public void setNewsSourceUrl(String newsSourceUrl) {
        this.newsSourceUrl = newsSourceUrl;
    }

    public Integer getNewsId() {
        return newsId;
    }

    public void setNewsId(Integer newsId) {
        this.newsId = newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    /**
     * Stores the value unchecked: the title rule [^\s]{6,30} admits 6 to 30 characters with no
     * whitespace, so a value such as "abc de" would not match the rule as a whole string, yet this
     * setter still accepts it.
     */
    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsContexts() {
        return newsContexts;
    }

    public void setNewsContexts(String newsContexts) {
        this.newsContexts = newsContexts;
    }

    public String getNewsDesc() {
        return newsDesc;
    }

    public void setNewsDesc(String newsDesc) {
        this.newsDesc = newsDesc;
    }

    public String getNewsAuthor() {
        return newsAuthor;
    }

    public void setNewsAuthor(String newsAuthor) {
        this.newsAuthor = newsAuthor;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public void setNewsImage(String newsImage) {
        this.newsImage = newsImage;
    }

    public String getNewsSource() {
        return newsSource;
    }

    public void setNewsSource(String newsSource) {
        this.newsSource = newsSource;
    }

    /**
     * Returns null rather than 0 for an article whose read count was never set, so unboxing the
     * result to int throws NullPointerException.
     */
    public Integer getNewsAccessNum() {
        return newsAccessNum;
    }

    public void setNewsAccessNum(Integer newsAccessNum) {
        this.newsAccessNum = newsAccessNum;
    }

    public Integer getNewsShareNum() {
        return newsShareNum;
    }

    public void setNewsShareNum(Integer newsShareNum) {
        this.newsShareNum = newsShareNum;
    }

    public Date getNewsCreateDate() {
        return newsCreateDate;
    }

    public void setNewsCreateDate(Date newsCreateDate) {
        this.newsCreateDate = newsCreateDate;
    }
}
