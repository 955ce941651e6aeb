/*
 * Contract for KeyWord records per pubNo: a paged search by word and its count, a PagingDTO read,
 * a lookup by exact keyword, an insert, an update, and deletion singly or by a list of ids.
 */
package com.cyvetix.wechat.face.wechat;

import com.cyvetix.wechat.core.entity.wx.KeyWord;
import com.cyvetix.wechat.core.entity.wx.PagingDTO;
import java.util.List;

public interface KeyWordService {

	KeyWord getById(Long keyServiceNo);

	List<KeyWord> selectKeyList(String pubNo, String word, Integer pageNO, Integer pageSize) throws Exception;

	Integer selectKeyListCount(String pubNo, String word, Integer pageSize);

	void insert(KeyWord keyWord);

	void updateByPrimaryKey(KeyWord keyword);

	List<KeyWord> getBypubNoAndPageNo(PagingDTO pdto);

	int getPageNum(String pubNo, int selectNum);

	KeyWord getByKeyWord(String keyword);

	Integer batchDelKeyWordById(List<Integer> delIdList);

	Integer deleteKeyWordById(Long id);
}
