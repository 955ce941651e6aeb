/*
 * Serializable record of one share entry: an id, a URL with a separate Integer hash field, title
 * and description text, two counts, an end date and a creation date. Every value is set and read
 * only through its own accessors, which do no checks. Nothing here keeps the fields consistent
 * with one another.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;
import java.util.Date;

public class WechatShare implements Serializable {
    private static final long serialVersionUID = -7845102182997480304L;
    private Integer shareID;
    private String shareUrl;
    /**
     * Stored apart from shareUrl: setShareUrl leaves this field untouched, so a caller that
     * changes the URL must also set this value if the two are meant to match.
     */
    private Integer shareUrlHash;
    private String shareTitle;
    private String shareDesc;
    /**
     * Boxed Integers, so an unset count reads as null, and unboxing it throws
     * NullPointerException.
     */
    private Integer shareDataNum;
    private Integer shareNum;
    private Date shareEndDate;
    private Date shareCreateDate;

    public Integer getShareID() {
        return shareID;
    }

    public void setShareID(Integer shareID) {
        this.shareID = shareID;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Integer getShareUrlHash() {
        return shareUrlHash;
    }

    public void setShareUrlHash(Integer shareUrlHash) {
        this.shareUrlHash = shareUrlHash;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public Integer getShareDataNum() {
        return shareDataNum;
    }

    public void setShareDataNum(Integer shareDataNum) {
        this.shareDataNum = shareDataNum;
    }

    public Integer getShareNum() {
        return shareNum;
    }

    public void setShareNum(Integer shareNum) {
        this.shareNum = shareNum;
    }

    public Date getShareEndDate() {
        return shareEndDate;
    }

    public void setShareEndDate(Date shareEndDate) {
        this.shareEndDate = shareEndDate;
    }

    public Date getShareCreateDate() {
        return shareCreateDate;
    }

    public void setShareCreateDate(Date shareCreateDate) {
        this.shareCreateDate = shareCreateDate;
    }

}
