/*
 * One item of a news reply, holding a title, description, picture URL and link URL as plain
 * strings.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;

/**
 * One item of a WeChat news reply. The fields keep the WeChat XML element names.
 */
public class Article implements Serializable {

	private static final long serialVersionUID = -602874923842806510L;

	/**
	 * The capitalised field names differ from the lower-case setter parameters, which is why the
	 * setters assign without this. Renaming a field to lower case would turn those assignments
	 * into self-assignments of the parameter.
	 */
	private String Title;
	private String Description;
	private String PicUrl;
	private String Url;

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public String getPicUrl() {
		return PicUrl;
	}

	public void setPicUrl(String picUrl) {
		PicUrl = picUrl;
	}

	public String getUrl() {
		return Url;
	}

	public void setUrl(String url) {
		Url = url;
	}
}
