package com.cyvetix.app.core.entity;

import java.util.Date;

/**
 * A message the system sends to one app user (user_id), with a title and a content. is_read is a Long flag: MessageServiceImpl stores 2 when a
 * message is created (unread) and 1 once the user has opened it, together with read_date.
 */
public class Message implements IEntity {

	private static final long serialVersionUID = 3620437452818730164L;

	private Long id;
	private Long user_id;
	private String title;
	private String content;
	private Date create_date;
	private Date read_date;
	private Long is_read;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUser_id() {
		return user_id;
	}

	public void setUser_id(Long user_id) {
		this.user_id = user_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Date getCreate_date() {
		return create_date;
	}

	public void setCreate_date(Date create_date) {
		this.create_date = create_date;
	}

	public Date getRead_date() {
		return read_date;
	}

	public void setRead_date(Date read_date) {
		this.read_date = read_date;
	}

	public Long getIs_read() {
		return is_read;
	}

	public void setIs_read(Long is_read) {
		this.is_read = is_read;
	}

}
