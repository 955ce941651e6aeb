package com.cyvetix.app.core.serch;

import java.io.Serializable;

/**
 * Search conditions of MessageMapper's lists and counts; a null condition is not applied. Passed
 * as is to selectUserCount and selectMessageCount, and as PageBean.condition to selectUser and
 * selectMessageRecoreds. keyword is a part of the user's display name or username (users), or of
 * the title or content (messages); user_id and is_read filter messages.
 */
public class SerchParam implements Serializable {

	private static final long serialVersionUID = -8016633128640583729L;

	private String keyword;

	private Long user_id;

	private Long is_read;

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public Long getUser_id() {
		return user_id;
	}

	public void setUser_id(Long user_id) {
		this.user_id = user_id;
	}

	public Long getIs_read() {
		return is_read;
	}

	public void setIs_read(Long is_read) {
		this.is_read = is_read;
	}

}
