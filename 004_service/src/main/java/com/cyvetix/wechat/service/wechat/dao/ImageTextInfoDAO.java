/*
 * Declares persistence for ImageTextInfo records, looked up by id or by account. Paging comes in
 * two styles: an explicit page number and size, or a PaperBean. The last three methods each map an
 * integer id to an Integer result.
 */
package com.cyvetix.wechat.service.wechat.dao;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.wx.ImageTextInfo;

import java.util.List;

public interface ImageTextInfoDAO {

    int addImageTextInfo(ImageTextInfo model);

    int delImageTextInfo(Long imageTextid);

    int updateImageTextInfo(ImageTextInfo model);

    ImageTextInfo findImageTextInfoById(Long id);

    List<ImageTextInfo> findImageTextInfoBywxPublicNo(String wxPublicNo);

    List<ImageTextInfo> findImageTextInfo(String wxPublicNo,Integer pageNo,Integer pageSize);

    int findImageTextInfoNo(String wxPublicNo);

    List<ImageTextInfo> selectImageTextInfoList(PaperBean paper);

    List<ImageTextInfo> selectAllImageTextList(String wxPublicNo);

    Integer selectFirstAnswerByID(Integer id);

    Integer selectKeyWordByID(Integer id);

    Integer selectMenuKeyByID(Integer id);

}
