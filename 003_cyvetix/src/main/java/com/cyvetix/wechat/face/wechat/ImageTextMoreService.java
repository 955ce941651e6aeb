/*
 * Contract for ImageTextMore rows under a main entry: add, update, delete one or delete by main
 * number, list or read one, and count per main id.
 */
package com.cyvetix.wechat.face.wechat;

import com.cyvetix.wechat.core.entity.wx.ImageTextMore;
import java.util.List;

public interface ImageTextMoreService {

	int addImageTextMore(ImageTextMore imageTextMore);

	int delImageTextMore(Long moreImageTextNo);

	int updateImageTextMore(ImageTextMore imageTextMore);

	List<ImageTextMore> findImageTextmore(Long imageTextNo);

	ImageTextMore getImageTextmore(Long imageTextMoreNo);

	Integer selectMoreImageTextCountByMainId(Integer mainImageTextId);

	int delImageTextMoreByImageNo(Long id);
}
