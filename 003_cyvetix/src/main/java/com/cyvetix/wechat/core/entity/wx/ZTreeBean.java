/*
 * Models one node of the zTree menu data with all values as strings: id, parent pid, name, URL,
 * content and type.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;

/**
 * One node of the zTree menu data.
 */
public class ZTreeBean implements Serializable {

	private static final long serialVersionUID = 1762161633485968193L;

	/**
	 * Ids are Strings here while MenuInfo uses numeric ids, so converting between the two needs
	 * parsing.
	 */
	private String id;
	/**
	 * Nodes form a tree only by a pid matching another node's id.
	 */
	private String pid;
	private String name;
	private String url;
	private String content;
	private String type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
