/*
 * Adds, updates, deletes and reads ImageTextMore records by passing each call unchanged to
 * ImageTextMoreMapper and returning its result. getImageTextmore reads a single record.
 * findImageTextmore reads a list for an image-text number, and selectMoreImageTextCountByMainId
 * counts by a main image-text id.
 */
package com.cyvetix.wechat.service.wechat.dao.impl;

import com.cyvetix.wechat.core.entity.wx.ImageTextMore;
import com.cyvetix.wechat.service.mapper.ImageTextMoreMapper;
import com.cyvetix.wechat.service.wechat.dao.ImageTextMoreDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ImageTextMoreDAOImpl implements ImageTextMoreDAO {
	
	@Autowired
	private ImageTextMoreMapper imageTextMoreMapper;

	public void setImageTextMoreMapper(ImageTextMoreMapper imageTextMoreMapper) {
		this.imageTextMoreMapper = imageTextMoreMapper;
	}

	@Override
	public int addImageTextMore(ImageTextMore imageTextMore) {
		return imageTextMoreMapper.addImageTextMore(imageTextMore);
	}

	@Override
	public int delImageTextMore(Long id) {
		// delImageTextMore and delImageTextMoreByImageNo both take a Long id but call different
		// mapper statements. Check which key the caller holds before choosing one.
		return imageTextMoreMapper.delImageTextMore(id);
	}

	@Override
	public int updateImageTextMore(ImageTextMore imageTextMore) {
		return imageTextMoreMapper.updateImageTextMore(imageTextMore);
	}

	@Override
	public List<ImageTextMore> findImageTextmore(Long imageTextNo) {
		return imageTextMoreMapper.findImageTextmore(imageTextNo);
	}

	@Override
	public ImageTextMore getImageTextmore(Long imageTextMoreNo) {
		return imageTextMoreMapper.getImageTextmore(imageTextMoreNo);
	}

	@Override
	public Integer selectMoreImageTextCountByMainId(Integer mainImageTextId) {
		return imageTextMoreMapper.selectMoreImageTextCountByMainId(mainImageTextId);
	}

	@Override
	public int delImageTextMoreByImageNo(Long id) {
		return imageTextMoreMapper.delImageTextMoreByImageNo(id);
	}
	

}
