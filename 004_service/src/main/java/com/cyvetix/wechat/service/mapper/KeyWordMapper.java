/*
 * Keyword reads and writes: lookup by id or keyword text, two paged list styles (PaperBean with a
 * count, PagingDTO with a per-wxPublicNo total), and single or batch deletion.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.wx.KeyWord;
import com.cyvetix.wechat.core.entity.wx.PagingDTO;

import java.util.List;

public interface KeyWordMapper {
    KeyWord selectOne(Long keyId);
    List<KeyWord> selectKeyList(PaperBean paperBean);
    Integer selectKeyListCount(PaperBean paperBean);

    Integer batchDelKeyWordById(List<Integer> keyIds);
    Integer deleteKeyWordById(Long keyId);

    void insert(KeyWord keyWord);
    void updateByPrimaryKey(KeyWord keyWord);

    int selectAllKeyWordNum(String wxPublicNo);
    List<KeyWord> selectKeyWordPageList(PagingDTO pagingDTO);
    KeyWord getByKeyWord(String keyWord);
}
