/*
 * Contract for ImageTextInfo entries and their ImageTextMore children. Single entries go by a Long
 * id. Lists come back as objects, or as Object-to-Object maps paged by wxPublicNo, page and size.
 * addImageTextMore takes a JSON string, and doUpdateMore takes a main entry, its sub entries and
 * ids to delete in one call.
 */
package com.cyvetix.wechat.face.wechat;

import com.cyvetix.wechat.core.entity.wx.ImageTextInfo;
import com.cyvetix.wechat.core.entity.wx.ImageTextMore;
import java.util.List;
import java.util.Map;

public interface ImageTextInfoService {

	int addImageTextInfo(ImageTextInfo imageTextInfo);

	int delImageTextInfo(Long id);

	int updateImageTextInfo(ImageTextInfo imageTextInfo);

	ImageTextInfo findImageTextInfoById(Long id);

	List<ImageTextInfo> findImageTextInfoBywxPublicNo(String wxPublicNo);

	List<Map<Object, Object>> findImageTextInfo(String wxPublicNo, Integer pageNo, Integer selectNum);

	int findImageTextInfoNo(String wxPublicNo, Integer pageSize);

	List<Map<Object, Object>> selectImageInfoList(String wxPublicNo, Integer pageNO, Integer pageSize) throws Exception;

	void addImageTextMore(String jsonData);

	Map<Object, Object> findImageTextMore(Long imageTextNo) throws Exception;

	void doUpdateMore(ImageTextInfo mainVo, List<ImageTextMore> subVoList, List<String> delVoList);

	List<Map<Object, Object>> selectAllImageTextList(String publicWxNo) throws Exception;

	Integer selectImageTextOtherTableCount(Integer imageTextId);
}
