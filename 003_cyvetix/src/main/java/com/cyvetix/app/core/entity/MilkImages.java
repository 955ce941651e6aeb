/*
 * Links a milk id to three image strings (front, bar and feed) under its own Integer image id, and
 * has only the default constructor, so it is filled through the setters.
 */
package com.cyvetix.app.core.entity;

import org.springframework.beans.factory.annotation.Qualifier;

@Qualifier("milk_images")
public class MilkImages implements IEntity {
	private static final long serialVersionUID = 4700437010278289190L;

	private Integer image_id;

	private Long image_Milk_ID;

	private String image_Front;

	private String image_Bar;

	private String image_Feed;

	public Integer getImage_id() {
		return image_id;
	}

	public void setImage_id(Integer image_id) {
		this.image_id = image_id;
	}

	public Long getImage_Milk_ID() {
		return image_Milk_ID;
	}

	public void setImage_Milk_ID(Long image_Milk_ID) {
		this.image_Milk_ID = image_Milk_ID;
	}

	public String getImage_Front() {
		return image_Front;
	}

	public void setImage_Front(String image_Front) {
		this.image_Front = image_Front;
	}

	public String getImage_Bar() {
		return image_Bar;
	}

	public void setImage_Bar(String image_Bar) {
		this.image_Bar = image_Bar;
	}

	public String getImage_Feed() {
		return image_Feed;
	}

	public void setImage_Feed(String image_Feed) {
		this.image_Feed = image_Feed;
	}

}
