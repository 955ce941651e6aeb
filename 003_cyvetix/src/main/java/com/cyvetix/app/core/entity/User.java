/*
 * Represents one user account with profile data, an external identity (ext_open_id, ext_name,
 * ext_type), baby details, status, country code and phone number. Three constructors fill
 * progressively larger sets of fields: a plain login, an external-account login and a full
 * profile. None of them sets country_code or userTel, which only their setters assign, and any
 * field left unset stays null.
 */
package com.cyvetix.app.core.entity;

import java.util.Date;

import org.springframework.beans.factory.annotation.Qualifier;

@Qualifier("user")
public class User implements IEntity {
	private static final long serialVersionUID = -654282581618492516L;

	private Long id;
	private String username;
	private String password;
	private String token;
	private String display_name;
	private String display_picture;
	private Date created_on;
	private String ext_open_id;
	private String ext_name;
	private String ext_type;
	private String location;
	private String baby_nickname;
	private Date baby_dob;
	private String baby_gender;
	private String status_;
	/**
	 * An Integer, so it can be null. The four-argument constructor leaves it null, while the other
	 * two set it from their last argument.
	 */
	private Integer is_perfect_user;
	private String country_code; // 国别编号
	private String userTel; // the user's phone number

	/**
	 * Leaves every field null, for code that builds a User field by field through the setters.
	 */
	public User() {
		super();
	}

	/**
	 * Sets only username, password, creation date and status, so id, token, is_perfect_user and
	 * all profile fields stay null until they are set later.
	 */
	public User(String username, String password, Date created_on,
			String status_) {
		super();
		this.username = username;
		this.password = password;
		this.created_on = created_on;
		this.status_ = status_;
	}

	/**
	 * Adds ext_open_id, ext_type and is_perfect_user to the four basic fields, while ext_name and
	 * the display fields stay null.
	 */
	public User(String username, String password, Date created_on,
			String ext_open_id, String ext_type, String status_,
			Integer is_perfect_user) {
		super();
		this.username = username;
		this.password = password;
		this.created_on = created_on;
		this.ext_open_id = ext_open_id;
		this.ext_type = ext_type;
		this.status_ = status_;
		this.is_perfect_user = is_perfect_user;
	}

	/**
	 * Sets sixteen fields in parameter order, leaving out country_code and userTel. status_ comes
	 * just before is_perfect_user, so ending a call with "0", 1 stores status_ "0" and
	 * is_perfect_user 1.
	 */
	public User(Long id, String username, String password, String token,
			String display_name, String display_picture, Date created_on,
			String ext_open_id, String ext_name, String ext_type,
			String location, String baby_nickname, Date baby_dob,
			String baby_gender, String status_, Integer is_perfect_user) {
		super();
		this.id = id;
		this.username = username;
		this.password = password;
		this.token = token;
		this.display_name = display_name;
		this.display_picture = display_picture;
		this.created_on = created_on;
		this.ext_open_id = ext_open_id;
		this.ext_name = ext_name;
		this.ext_type = ext_type;
		this.location = location;
		this.baby_nickname = baby_nickname;
		this.baby_dob = baby_dob;
		this.baby_gender = baby_gender;
		this.status_ = status_;
		this.is_perfect_user = is_perfect_user;
	}

	public String getCountry_code() {
		return country_code;
	}

	public void setCountry_code(String country_code) {
		this.country_code = country_code;
	}

	public String getUserTel() {
		return userTel;
	}

	public void setUserTel(String userTel) {
		this.userTel = userTel;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getDisplay_name() {
		return display_name;
	}

	public void setDisplay_name(String display_name) {
		this.display_name = display_name;
	}

	public String getDisplay_picture() {
		return display_picture;
	}

	public void setDisplay_picture(String display_picture) {
		this.display_picture = display_picture;
	}

	public Date getCreated_on() {
		return created_on;
	}

	public void setCreated_on(Date created_on) {
		this.created_on = created_on;
	}

	public String getExt_open_id() {
		return ext_open_id;
	}

	public void setExt_open_id(String ext_open_id) {
		this.ext_open_id = ext_open_id;
	}

	public String getExt_name() {
		return ext_name;
	}

	public void setExt_name(String ext_name) {
		this.ext_name = ext_name;
	}

	public String getExt_type() {
		return ext_type;
	}

	public void setExt_type(String ext_type) {
		this.ext_type = ext_type;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getBaby_nickname() {
		return baby_nickname;
	}

	public void setBaby_nickname(String baby_nickname) {
		this.baby_nickname = baby_nickname;
	}

	public Date getBaby_dob() {
		return baby_dob;
	}

	public void setBaby_dob(Date baby_dob) {
		this.baby_dob = baby_dob;
	}

	public String getBaby_gender() {
		return baby_gender;
	}

	public void setBaby_gender(String baby_gender) {
		this.baby_gender = baby_gender;
	}

	public String getStatus_() {
		return status_;
	}

	public void setStatus_(String status_) {
		this.status_ = status_;
	}

	/**
	 * Returns the wrapper, so a caller that tests it with == 1 unboxes it and gets a
	 * NullPointerException when it was never set.
	 */
	public Integer getIs_perfect_user() {
		return is_perfect_user;
	}

	public void setIs_perfect_user(Integer is_perfect_user) {
		this.is_perfect_user = is_perfect_user;
	}

}
