/*
 * Serializable bundle of one item's content: an id, a title, a description, an image, a source
 * link, main text, a date, a type code and two click targets. Every field is private and reached
 * only through its getter and setter pair. None of these trims, validates or fills in defaults, so
 * an unset String or Integer reads as null.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;
import java.util.Date;

public class ImagetextMaterial implements Serializable {
    private static final long serialVersionUID = 1357174973511903174L;
    private Integer mid;
    private String mTitle;
    private String mDesc;
    private String mImage;
    private String mSourceUrl;
    private String mMaintext;
    private Date mDate;
    private Integer mType;
    private String mClickUrl;
    private String mClickOutUrl;

    public Integer getMid() {
        return mid;
    }

    public void setMid(Integer mid) {
        this.mid = mid;
    }

    /**
     * The accessor names keep the field's lowercase single-letter prefix, so the bean property
     * derived from them is mClickOutUrl, not clickOutUrl; the same holds for the other m-prefixed
     * pairs.
     */
    public String getmClickOutUrl() {
        return mClickOutUrl;
    }

    public void setmClickOutUrl(String mClickOutUrl) {
        this.mClickOutUrl = mClickOutUrl;
    }

    public String getmClickUrl() {
        return mClickUrl;
    }

    public void setmClickUrl(String mClickUrl) {
        this.mClickUrl = mClickUrl;
    }

    /**
     * Returns the stored mutable Date, not a copy, so a caller that changes it changes this object
     * too.
     */
    public Date getmDate() {
        return mDate;
    }

    public void setmDate(Date mDate) {
        this.mDate = mDate;
    }

    public String getmDesc() {
        return mDesc;
    }

    public void setmDesc(String mDesc) {
        this.mDesc = mDesc;
    }

    public String getmImage() {
        return mImage;
    }

    public void setmImage(String mImage) {
        this.mImage = mImage;
    }

    public String getmMaintext() {
        return mMaintext;
    }

    public void setmMaintext(String mMaintext) {
        this.mMaintext = mMaintext;
    }

    public String getmSourceUrl() {
        return mSourceUrl;
    }

    public void setmSourceUrl(String mSourceUrl) {
        this.mSourceUrl = mSourceUrl;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public Integer getmType() {
        return mType;
    }

    public void setmType(Integer mType) {
        this.mType = mType;
    }

}
