/*
 * Declares persistence for ImageTextMore items, each tied to a parent image-text number. Items can
 * be listed, deleted or counted for one parent as well as handled one at a time.
 */
package com.cyvetix.wechat.service.wechat.dao;

import com.cyvetix.wechat.core.entity.wx.ImageTextMore;

import java.util.List;

public interface ImageTextMoreDAO {
	int addImageTextMore(ImageTextMore more);

	int delImageTextMore(Long imagetMoreId);

	int delImageTextMoreByImageNo(Long imageTextNo);

	int updateImageTextMore(ImageTextMore more);

	List<ImageTextMore> findImageTextmore(Long imageTextNo);
	
	ImageTextMore getImageTextmore(Long imgID);

	/**
	 * 获取同一父ID下的图文个数
	 */
    Integer selectMoreImageTextCountByMainId(Integer mainId);
}
