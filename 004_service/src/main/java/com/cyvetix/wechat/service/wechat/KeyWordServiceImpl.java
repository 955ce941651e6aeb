/*
 * Serves keyword-reply records of a public account: paged search and page counts built on
 * PaperBean, and lookup, save, single and batch deletion passed straight to KeyWordDAO.
 * selectKeyList sets on each returned KeyWord its keyServiceNo encrypted by AdminUtils under the
 * key name keyWordNo.
 */
package com.cyvetix.wechat.service.wechat;

import com.cyvetix.wechat.core.entity.AdminUtils;
import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.wx.KeyWord;
import com.cyvetix.wechat.core.entity.wx.PagingDTO;
import com.cyvetix.wechat.face.wechat.KeyWordService;
import com.cyvetix.wechat.service.wechat.dao.KeyWordDAO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KeyWordServiceImpl implements KeyWordService {
    @Autowired
    private KeyWordDAO keyWordDAO;

    @Autowired
    private AdminUtils adminUtils;



    public void setKeyWordDAO(KeyWordDAO keyWordDAO) {
        this.keyWordDAO = keyWordDAO;
    }
    public void setAdminUtils(AdminUtils adminUtils) {
        this.adminUtils = adminUtils;
    }

    public KeyWord getById(Long keyServiceNo) {
        return keyWordDAO.getById(keyServiceNo);
    }

    /**
     * 通过企业公众号 关键词 页码  分页查询
     */
    public List<KeyWord> selectKeyList(String pubNo ,String word,Integer pageNO, Integer pageSize) throws Exception {
        PaperBean bean = new PaperBean();
        // pageNO is 1-based: pageNO 2 with pageSize 15 starts at row 15 and asks for 15 rows.
        bean.setMinNum((pageNO-1)*pageSize);
        bean.setMaxNum(pageSize);
        // Here text carries the account number and str the keyword; ImageTextInfoServiceImpl puts
        // its account number in str instead.
        bean.setText(pubNo);
        bean.setStr(word);
        List<KeyWord> lists = keyWordDAO.selectKeyList(bean);
        List<KeyWord> mdLists = new ArrayList<>();
        for (KeyWord keyWord : lists) {
            String keyWordIdMd5 = adminUtils.encryptObject(keyWord.getKeyServiceNo(), "keyWordNo");
            keyWord.setKeyServiceNoMd5(keyWordIdMd5);
            mdLists.add(keyWord);
        }
        return mdLists;
    }

    /**
     * Returns a page count, not a row count, using the same filters as selectKeyList: 31 matches
     * with pageSize 15 gives 2 full pages plus 1 for the remainder, 3 in all, and 0 matches gives
     * 0.
     */
    public Integer selectKeyListCount(String pubNo , String word, Integer pageSize) {
        PaperBean bean = new PaperBean();
        bean.setText(pubNo);
        bean.setStr(word);
        int count = keyWordDAO.selectKeyListCount(bean);
        count = (count % pageSize == 0) ? (count / pageSize) : (count / pageSize+1);
        return count;
    }

    public void insert(KeyWord keyWord) {
        keyWordDAO.insert(keyWord);
    }

    public void updateByPrimaryKey(KeyWord keyword) {
        keyWordDAO.updateByPrimaryKey(keyword);
    }

    public List<KeyWord> getBypubNoAndPageNo(PagingDTO pdto) {
        return keyWordDAO.getBypubNoAndPageNo(pdto);
    }

    public int getPageNum(String pubNo, int selectNum) {
        return keyWordDAO.getPageNum(pubNo, selectNum);
    }
    @Override
    public KeyWord getByKeyWord(String keyword) {

        return keyWordDAO.getByKeyWord(keyword);
    }

    public Integer batchDelKeyWordById(List<Integer> delIdList) {
        return keyWordDAO.batchDelKeyWordById(delIdList);
    }

    public Integer deleteKeyWordById(Long id) {
        return keyWordDAO.deleteKeyWordById(id);
    }
}
