/*
 * Serves the graphic-message records of a public account: single items, and multi-item groups in
 * which a main ImageTextInfo row of type "2" owns ImageTextMore sub-items linked by its
 * imageTextNo. List and detail methods turn rows into maps keyed by lower-case field names, load
 * sub-items only for type "2", and some add ids encrypted through AdminUtils under a named key.
 * addImageTextMore and doUpdateMore write the main row before its sub-items, so each sub-item can
 * carry the main row's number. Simple add, delete, update and lookup calls pass straight through
 * to ImageTextInfoDAO.
 */
package com.cyvetix.wechat.service.wechat;

import com.cyvetix.wechat.core.entity.AdminUtils;
import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.wx.ImageTextInfo;
import com.cyvetix.wechat.core.entity.wx.ImageTextMore;
import com.cyvetix.wechat.face.wechat.ImageTextInfoService;
import com.cyvetix.wechat.service.wechat.dao.ImageTextInfoDAO;
import com.cyvetix.wechat.service.wechat.dao.ImageTextMoreDAO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ImageTextInfoServiceImpl implements ImageTextInfoService {
    /**
     * Supplies encryptObject and decryptObject; the key-name argument given when encrypting is the
     * one used when decrypting, as with moreImageTextNO for sub-item numbers.
     */
    @Autowired
    private AdminUtils adminUtils;
    @Autowired
    private ImageTextInfoDAO imageTextInfoDao;
    @Autowired
    private ImageTextMoreDAO imageTextMoreDAO;

    public void setAdminUtils(AdminUtils adminUtils) {
        this.adminUtils = adminUtils;
    }

    public void setImageTextInfoDao(ImageTextInfoDAO imageTextInfoDao) {
        this.imageTextInfoDao = imageTextInfoDao;
    }
    public void setImageTextMoreDAO(ImageTextMoreDAO imageTextMoreDAO) {
        this.imageTextMoreDAO = imageTextMoreDAO;
    }


    public int addImageTextInfo(ImageTextInfo imageTextInfo) {
        return imageTextInfoDao.addImageTextInfo(imageTextInfo);
    }

    public int delImageTextInfo(Long id) {
        return imageTextInfoDao.delImageTextInfo(id);
    }

    public int updateImageTextInfo(ImageTextInfo imageTextInfo) {
        return imageTextInfoDao.updateImageTextInfo(imageTextInfo);
    }

    @Override
    public ImageTextInfo findImageTextInfoById(Long id) {
         return imageTextInfoDao.findImageTextInfoById(id);
    }

    public List<ImageTextInfo> findImageTextInfoBywxPublicNo(String wxPublicNo) {
        return imageTextInfoDao.findImageTextInfoBywxPublicNo(wxPublicNo);
    }

    /**
     * Builds one map per row with the raw imageTextNo and unformatted createTime; unlike
     * selectImageInfoList it adds no encrypted id and passes pageNo and selectNum to the DAO
     * unchanged.
     */
    public List<Map<Object,Object>> findImageTextInfo(String wxPublicNo, Integer pageNo,Integer selectNum) {
        List<Map<Object,Object>> imageTextList = new ArrayList<>();
        List<ImageTextInfo> list = imageTextInfoDao.findImageTextInfo(wxPublicNo,pageNo,selectNum);
        Map<Object,Object> tempMap;
        for (ImageTextInfo info : list) {
            tempMap = new HashMap<>();
            tempMap.put("title",info.getTitle());
            tempMap.put("digest",info.getDigest());
            tempMap.put("imageurl",info.getImageUrl());
            tempMap.put("sourceurl",info.getSourceUrl());
            tempMap.put("imagetextno",info.getImageTextNo());
            tempMap.put("clickouturl",info.getClickOutUrl());
            tempMap.put("imagetexttype",info.getImageTextType());
            tempMap.put("createtime",info.getCreateTime());
            // Only type "2" rows get a subVoList key; for other types the key is absent rather
            // than empty.
            if ("2".equals(info.getImageTextType())) {
                //处理多图文数据
                tempMap.put("subVoList",imageTextMoreDAO.findImageTextmore(info.getImageTextNo()));
            }
           imageTextList.add(tempMap);
        }
        return imageTextList;
    }

    public int findImageTextInfoNo(String wxPublicNo, Integer pageSize) {
        int count = imageTextInfoDao.findImageTextInfoNo(wxPublicNo);
        // Ceiling division turns a row count into a page count: 25 rows with pageSize 10 gives 25
        // % 10 = 5, so 25 / 10 + 1 = 3 pages, while 0 rows gives 0; pageSize 0 throws
        // ArithmeticException.
        count = (count % pageSize == 0) ? (count / pageSize) : (count / pageSize+1);
        return count;
    }
    public List<Map<Object, Object>> selectImageInfoList(String wxPublicNo,Integer pageNO,Integer pageSize) throws Exception{
        PaperBean bean = new PaperBean();
        // Converts the 1-based page number to a row offset: pageNO 3 with pageSize 10 gives offset
        // 20, and maxNum is set to the page size itself, not to offset plus size.
        bean.setMinNum((pageNO-1)*pageSize);
        bean.setMaxNum(pageSize);
        // The account number travels in the bean's str field here, while KeyWordServiceImpl uses
        // str for the keyword.
        bean.setStr(wxPublicNo);
        List<Map<Object,Object>> imageTextList = new ArrayList<>();
        List<ImageTextInfo> list = imageTextInfoDao.selectImageTextInfoList(bean);
        Map<Object,Object> tempMap;
        for (ImageTextInfo info : list) {
            tempMap = new HashMap<>();
            // Encrypted under the key name imageTextNo, whereas findImageTextMore uses
            // mainImageTextNO for the same number; the plain number is also kept under
            // imagetextno.
            tempMap.put("imageTextMD5",adminUtils.encryptObject(info.getImageTextNo(), "imageTextNo"));
            tempMap.put("title",info.getTitle());
            tempMap.put("digest",info.getDigest());
            tempMap.put("imageurl",info.getImageUrl());
            tempMap.put("sourceurl",info.getSourceUrl());
            tempMap.put("imagetextno",info.getImageTextNo());
            tempMap.put("clickouturl",info.getClickOutUrl());
            tempMap.put("imagetexttype",info.getImageTextType());
            tempMap.put("createtime",info.getCreateTime());
            if ("2".equals(info.getImageTextType())) {
                //处理多图文数据
                List<ImageTextMore> lists = imageTextMoreDAO.findImageTextmore(info.getImageTextNo());
                List<ImageTextMore> imageTextMores = new ArrayList<>();
                for (ImageTextMore imageTextMore : lists) {
                    // Sub-item ids are encrypted with "moreImageTextNO", the key doUpdateMore
                    // decrypts with and findImageTextMore uses.
                    String md5MoreImageTextNo = adminUtils.encryptObject(imageTextMore.getMoreImageTextNo(), "moreImageTextNO");
                    imageTextMore.setMoreImageTextMD5(md5MoreImageTextNo);
                    imageTextMores.add(imageTextMore);
                }
                tempMap.put("subVoList",imageTextMores);
            }
            imageTextList.add(tempMap);
        }
        return imageTextList;
    }

    /**
     * Parses a JSON array of article objects with title, cover, content, chain and sourceurl
     * fields: element 0 becomes the type "2" main row and every later element a sub-item, all
     * sharing one creation time. An empty array still inserts a main row with none of these fields
     * set and adds no sub-items.
     */
    public void addImageTextMore(String jsonData) {
        ImageTextInfo mainVo = new ImageTextInfo();
        List<ImageTextMore> subVoList = new ArrayList<>();
        Date now = new Date();
        JSONArray array = JSONArray.fromObject(jsonData);
        for (int i = 0; i < array.size(); i++) {
            JSONObject obj = array.getJSONObject(i);
            if (i == 0) {
                mainVo.setCreateTime(now);
                mainVo.setImageTextType("2");
                mainVo.setTitle(obj.getString("title"));
                mainVo.setImageUrl(obj.getString("cover"));
                mainVo.setMainText(obj.getString("content"));
                mainVo.setClickOutUrl(obj.getString("chain"));
                mainVo.setSourceUrl(obj.getString("sourceurl"));
                mainVo.setWxpublicNo("YOUR_WX_PUBLIC_NO");
            } else {
                ImageTextMore subVo = new ImageTextMore();
                subVo.setCreateTime(now);
                subVo.setTitle(obj.getString("title"));
                subVo.setImageUrl(obj.getString("cover"));
                subVo.setMainText(obj.getString("content"));
                subVo.setClickOutUrl(obj.getString("chain"));
                subVo.setSourceUrl(obj.getString("sourceurl"));
                subVo.setWxpublicNo("YOUR_WX_PUBLIC_NO");
                subVoList.add(subVo);
            }
        }
        // The main row is inserted before any sub-item, and each sub-item takes the imageTextNo
        // read from mainVo after that insert, which links it to its group.
        imageTextInfoDao.addImageTextInfo(mainVo);
        for ( ImageTextMore subVo : subVoList ) {
            subVo.setImageTextNo(mainVo.getImageTextNo());
            imageTextMoreDAO.addImageTextMore(subVo);
        }
    }

    /**
     * Returns null when no row has this number; otherwise the detail map holds the full mainText
     * under content, the number encrypted under mainImageTextNO, and createTime formatted as
     * yyyy-MM-dd.
     */
    public Map<Object, Object> findImageTextMore(Long imageTextNo) throws Exception {
        ImageTextInfo info = imageTextInfoDao.findImageTextInfoById(imageTextNo);
        if ( info == null ) return null;
        // Kept local to the call; SimpleDateFormat is not thread-safe, so one instance must not be
        // shared across concurrent requests.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Map<Object,Object> tempMap = new HashMap<>();
        tempMap.put("title",info.getTitle());
        tempMap.put("content",info.getMainText());
        tempMap.put("imageurl",info.getImageUrl());
        tempMap.put("sourceurl",info.getSourceUrl());
        tempMap.put("imagetextno",adminUtils.encryptObject(info.getImageTextNo(), "mainImageTextNO"));
        tempMap.put("clickouturl",info.getClickOutUrl());
        tempMap.put("imagetexttype",info.getImageTextType());
        tempMap.put("createtime",sdf.format(info.getCreateTime()));
        if ("2".equals(info.getImageTextType())) {
            List<ImageTextMore> lists = imageTextMoreDAO.findImageTextmore(info.getImageTextNo());
            List<ImageTextMore> arrayLists = new ArrayList<>();
            for (ImageTextMore imageTextMore : lists) {
                String moreImageTextNO = adminUtils.encryptObject(imageTextMore.getMoreImageTextNo(), "moreImageTextNO");
                imageTextMore.setMoreImageTextMD5(moreImageTextNO);
                arrayLists.add(imageTextMore);
            }
            tempMap.put("subVoList",arrayLists);
        }
        return tempMap;
    }

    /**
     * Updates the main row, then walks subVoList: a non-null sub-item that already has a
     * moreImageTextNo is updated, one without a number is inserted under mainVo's imageTextNo, and
     * null entries are skipped. delVoList then holds encrypted sub-item numbers to remove.
     */
    public void doUpdateMore(ImageTextInfo mainVo, List<ImageTextMore> subVoList, List<String> delVoList) {
        imageTextInfoDao.updateImageTextInfo(mainVo);
        for (ImageTextMore subVo : subVoList ) {
            if (subVo != null && subVo.getMoreImageTextNo() != null) {
                imageTextMoreDAO.updateImageTextMore(subVo);
            }else if (subVo != null) {
                subVo.setImageTextNo(mainVo.getImageTextNo());
                imageTextMoreDAO.addImageTextMore(subVo);
            }
        }
        for (String rid : delVoList) {
            if (rid != null && !"".equals(rid)) {
                // Each id is decrypted with the moreImageTextNO key and parsed with
                // Long.parseLong, which throws NumberFormatException if the result is not a whole
                // number; a sub-item that no longer exists is skipped rather than deleted.
                rid = adminUtils.decryptObject(rid,"moreImageTextNO");
                ImageTextMore imageTextMore = imageTextMoreDAO.getImageTextmore(Long.parseLong(rid));
                if (imageTextMore != null) {
                    imageTextMoreDAO.delImageTextMore(imageTextMore.getMoreImageTextNo());
                }
            }
        }
    }

    /**
     * Same map shape as selectImageInfoList but for every row of the account, with no paging and
     * createTime formatted as yyyy-MM-dd.
     */
    public List<Map<Object, Object>> selectAllImageTextList(String publicWxNo) throws Exception{
        List<Map<Object,Object>> imageTextList = new ArrayList<>();
        List<ImageTextInfo> list = imageTextInfoDao.selectAllImageTextList(publicWxNo);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Map<Object,Object> tempMap;
        for (ImageTextInfo info : list) {
            tempMap = new HashMap<>();
            tempMap.put("imageTextMD5",adminUtils.encryptObject(info.getImageTextNo(), "imageTextNo"));
            tempMap.put("title",info.getTitle());
            tempMap.put("digest",info.getDigest());
            tempMap.put("imageurl",info.getImageUrl());
            tempMap.put("sourceurl",info.getSourceUrl());
            tempMap.put("imagetextno",info.getImageTextNo());
            tempMap.put("clickouturl",info.getClickOutUrl());
            tempMap.put("imagetexttype",info.getImageTextType());
            tempMap.put("createtime",sdf.format(info.getCreateTime()));
            if ("2".equals(info.getImageTextType())) {
                //处理多图文数据
                List<ImageTextMore> lists = imageTextMoreDAO.findImageTextmore(info.getImageTextNo());
                List<ImageTextMore> imageTextMores = new ArrayList<>();
                for (ImageTextMore imageTextMore : lists) {
                    String md5MoreImageTextNo = adminUtils.encryptObject(imageTextMore.getMoreImageTextNo(), "moreImageTextNO");
                    imageTextMore.setMoreImageTextMD5(md5MoreImageTextNo);
                    imageTextMores.add(imageTextMore);
                }
                tempMap.put("subVoList",imageTextMores);
            }else {
                // Non-group rows get an empty string so every map carries a subVoList key, unlike
                // the paged list where the key is missing.
                tempMap.put("subVoList","");
            }
            imageTextList.add(tempMap);
        }
        return imageTextList;
    }

    /**
     * Adds three counts the DAO returns for this id; each must be non-null, because the sum
     * unboxes all three Integers.
     */
    public Integer selectImageTextOtherTableCount(Integer imageTextId) {
        Integer fCount = imageTextInfoDao.selectFirstAnswerByID(imageTextId);
        Integer kCount = imageTextInfoDao.selectKeyWordByID(imageTextId);
        Integer mCount = imageTextInfoDao.selectMenuKeyByID(imageTextId);
        return fCount + kCount + mCount;
    }
}
