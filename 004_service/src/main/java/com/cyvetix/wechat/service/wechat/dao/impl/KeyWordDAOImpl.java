/*
 * Keeps KeyWord records through KeyWordMapper and adds the paging logic for keyword lists. Most
 * methods forward to the mapper. getPageNum turns the keyword count for a public number into a
 * page count, and getBypubNoAndPageNo uses that count to pull the requested page into range before
 * the paged query runs.
 */
package com.cyvetix.wechat.service.wechat.dao.impl;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.wx.KeyWord;
import com.cyvetix.wechat.core.entity.wx.PagingDTO;
import com.cyvetix.wechat.service.mapper.KeyWordMapper;
import com.cyvetix.wechat.service.wechat.dao.KeyWordDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class KeyWordDAOImpl implements KeyWordDAO {


	@Autowired
	private KeyWordMapper keyWordMapper;

	public void setKeyWordMapper(KeyWordMapper keyWordMapper) {
		this.keyWordMapper = keyWordMapper;
	}

	@Override
	public KeyWord getById(Long keyServiceNo) {
		return keyWordMapper.selectOne(keyServiceNo);
	}


	@Override
	public List<KeyWord> selectKeyList(PaperBean bean) {
		return keyWordMapper.selectKeyList(bean);
	}

	@Override
	public void insert(KeyWord keyWord) {
		keyWordMapper.insert(keyWord);
		
	}

	@Override
	public void updateByPrimaryKey(KeyWord keyword) {
		keyWordMapper.updateByPrimaryKey(keyword);
		
	}

	public int getAllKeyWorkNo(String pubNo) {
		return keyWordMapper.selectAllKeyWordNum(pubNo);
	}

	@Override
	public int getPageNum(String pubNo, int selectNum) {
		// Rounds up: 25 keywords with selectNum 10 give 25 % 10 = 5, so 25 / 10 + 1 = 3 pages,
		// while 20 keywords give exactly 2. A selectNum of 0 throws ArithmeticException, and no
		// keywords give 0 pages.
		return getAllKeyWorkNo(pubNo) % selectNum ==0 ? getAllKeyWorkNo(pubNo) / selectNum :getAllKeyWorkNo(pubNo) / selectNum+1;
	}


	/**
	 * The mapper reads paging values only from pdto. A page below 1, or past the last page, is
	 * therefore written back to pdto as 1, or as the last page, before the query runs.
	 */
	@Override
	public List<KeyWord> getBypubNoAndPageNo(PagingDTO pdto) {
		int pageNo = pdto.getPageNo();
		if (pageNo < 1) {
			pageNo = 1;
			pdto.setPageNo(pageNo);
		} else if (pageNo > getPageNum(pdto.getWxPublicNo(),pdto.getSelectNum())) {
			pageNo = getPageNum(pdto.getWxPublicNo(), pdto.getSelectNum());
			pdto.setPageNo(pageNo);
		}
		return keyWordMapper.selectKeyWordPageList(pdto);
	}

	@Override
	public KeyWord getByKeyWord(String keyword) {
		return keyWordMapper.getByKeyWord(keyword);
	}

	@Override
	public Integer selectKeyListCount(PaperBean bean) {
		return keyWordMapper.selectKeyListCount(bean);
	}

	@Override
	public Integer batchDelKeyWordById(List<Integer> delIdList) {
		return keyWordMapper.batchDelKeyWordById(delIdList);
	}

	@Override
	public Integer deleteKeyWordById(Long id) {
		return keyWordMapper.deleteKeyWordById(id);
	}

}
