/*
 * Adds, updates, deletes and fetches ImageTextMore records, which can also be deleted, listed or
 * counted by a parent number instead of their own id.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.wx.ImageTextMore;

import java.util.List;

public interface ImageTextMoreMapper {
    int addImageTextMore(ImageTextMore imageTextMore);
    int delImageTextMore(Long id);
    int delImageTextMoreByImageNo(Long imageNo);
    int updateImageTextMore(ImageTextMore imageTextMore);
    List<ImageTextMore> findImageTextmore(Long imgTextNo);
    ImageTextMore getImageTextmore(Long id);

    Integer selectMoreImageTextCountByMainId(Integer id);
}
