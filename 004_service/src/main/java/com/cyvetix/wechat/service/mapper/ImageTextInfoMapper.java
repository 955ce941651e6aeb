/*
 * Creates, deletes, updates and looks up image-text records, mostly scoped by a wxPublicNo string,
 * plus three Integer lookups keyed by other ids.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.wx.ImageTextInfo;
import org.apache.ibatis.annotations.Param;

import java.util.List;

public interface ImageTextInfoMapper {
    int addImageTextInfo(ImageTextInfo imageTextInfo);
    int delImageTextInfo(Long id);
    int updateImageTextInfo(ImageTextInfo imageTextInfo);

    ImageTextInfo findImageTextInfoById(Long id);
    List<ImageTextInfo> findImageTextInfoBywxPublicNo(String wxPublicNo);
    /**
     * The named start and size parameters let the statement return one page; findImageTextInfoNo
     * takes the same wxPublicNo and returns the matching total.
     */
    List<ImageTextInfo> findImageTextInfo(@Param("wxPublicNo") String wxPublicNo, @Param("start") Integer start, @Param("size") Integer size);
    int findImageTextInfoNo(String wxPublicNo);

    List<ImageTextInfo> selectImageTextInfoList(PaperBean paperBean);

    List<ImageTextInfo> selectAllImageTextList(String wxPublicNo);

    Integer selectFirstAnswerByID(Integer id);
    Integer selectKeyWordByID(Integer keyId);
    Integer selectMenuKeyByID(Integer menuKeyId);
}
