/*
 * Pairs a user id with an avator string in a serializable object that can be built empty or from
 * both values at once.
 */
package com.cyvetix.app.core.entity;

import java.io.Serializable;

import org.springframework.beans.factory.annotation.Qualifier;

/**
 * The Spring qualifier name "user_avator" is only metadata. This class implements Serializable
 * directly rather than through IEntity, so IEntity's constants are not inherited here.
 */
@Qualifier("user_avator")
public class UserAvator implements Serializable {

	private static final long serialVersionUID = -4977237563154900733L;
	
	private Long user_id;
	private String avator;
	
	public UserAvator() {
		super();
	}

	public UserAvator(Long user_id, String avator) {
		super();
		this.user_id = user_id;
		this.avator = avator;
	}

	public Long getUser_id() {
		return user_id;
	}

	public void setUser_id(Long user_id) {
		this.user_id = user_id;
	}

	public String getAvator() {
		return avator;
	}

	public void setAvator(String avator) {
		this.avator = avator;
	}
	
}
