/*
 * Stores and queries ImageTextInfo records through ImageTextInfoMapper, which does all the work.
 * Each method forwards its arguments and returns the mapper's result. Only findImageTextInfo
 * changes an argument first, turning a page number into a row offset. Listing comes in three
 * forms: all rows for one public number, one page of them with findImageTextInfoNo giving the
 * total count, or a list driven by a PaperBean.
 */
package com.cyvetix.wechat.service.wechat.dao.impl;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.wx.ImageTextInfo;
import com.cyvetix.wechat.service.mapper.ImageTextInfoMapper;
import com.cyvetix.wechat.service.wechat.dao.ImageTextInfoDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ImageTextInfoDAOImpl implements ImageTextInfoDAO {
	
	@Autowired
	private ImageTextInfoMapper imageTextInfoMapper;
	
	public void setImageTextInfoMapper(ImageTextInfoMapper imageTextInfoMapper) {
		this.imageTextInfoMapper = imageTextInfoMapper;
	}

	@Override
	public int addImageTextInfo(ImageTextInfo imageTextInfo) {
		return imageTextInfoMapper.addImageTextInfo(imageTextInfo);
	}

	@Override
	public int delImageTextInfo(Long id) {
		return imageTextInfoMapper.delImageTextInfo(id);
	}

	@Override
	public int updateImageTextInfo(ImageTextInfo imageTextInfo) {
		return imageTextInfoMapper.updateImageTextInfo(imageTextInfo);
	}

	@Override
	public ImageTextInfo findImageTextInfoById(Long id) {
		return imageTextInfoMapper.findImageTextInfoById(id);
	}

	@Override
	public List<ImageTextInfo> findImageTextInfoBywxPublicNo(String wxPublicNo) {
		return imageTextInfoMapper.findImageTextInfoBywxPublicNo(wxPublicNo);
	}

	/**
	 * pageNo counts from 1 and becomes the start row (pageNo - 1) * selectNum. No range check
	 * happens here, unlike the keyword paging in KeyWordDAOImpl.
	 */
	@Override
	public List<ImageTextInfo> findImageTextInfo(String wxPublicNo, Integer pageNo,
			Integer selectNum) {
		// For example, pageNo 3 with selectNum 10 gives start row 20 and asks for 10 rows, and
		// pageNo 1 gives start row 0. Both arguments are Integer, so a null in either throws
		// NullPointerException on unboxing.
		return imageTextInfoMapper.findImageTextInfo(wxPublicNo, (pageNo - 1) * selectNum, selectNum);
	}

	@Override
	public int findImageTextInfoNo(String wxPublicNo) {
		return imageTextInfoMapper.findImageTextInfoNo(wxPublicNo);
	}

	@Override
	public List<ImageTextInfo> selectImageTextInfoList(PaperBean bean) {
		return imageTextInfoMapper.selectImageTextInfoList(bean);
	}

	@Override
	public List<ImageTextInfo> selectAllImageTextList(String publicWxNo) {
		return imageTextInfoMapper.selectAllImageTextList(publicWxNo);
	}

	@Override
	public Integer selectFirstAnswerByID(Integer imageTextId) {
		// The mapper's Integer is returned boxed, so a null result reaches the caller as null
		// instead of failing here. The same holds for the two lookups below.
		return imageTextInfoMapper.selectFirstAnswerByID(imageTextId);
	}

	@Override
	public Integer selectKeyWordByID(Integer imageTextId) {
		return imageTextInfoMapper.selectKeyWordByID(imageTextId);
	}

	@Override
	public Integer selectMenuKeyByID(Integer imageTextId) {
		return imageTextInfoMapper.selectMenuKeyByID(imageTextId);
	}

}
