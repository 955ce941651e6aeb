/*
 * Declares KeyWord persistence: lookup by id or by keyword text, single and batch deletes, insert
 * and update. Paging runs either through a PaperBean with its count query or through a PagingDTO.
 */
package com.cyvetix.wechat.service.wechat.dao;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.wx.KeyWord;
import com.cyvetix.wechat.core.entity.wx.PagingDTO;

import java.util.List;

public interface KeyWordDAO {


    KeyWord getById(Long id);

    List<KeyWord> selectKeyList(PaperBean paper);

    Integer selectKeyListCount(PaperBean paper);

    Integer batchDelKeyWordById(List<Integer> ids);

    Integer deleteKeyWordById(Long id);

    void insert(KeyWord keyWord);

    void updateByPrimaryKey(KeyWord keyWord);

    int getPageNum(String wxPublicNo,int pageSize);

    List<KeyWord> getBypubNoAndPageNo(PagingDTO page);



    KeyWord getByKeyWord(String keyWord);
}
