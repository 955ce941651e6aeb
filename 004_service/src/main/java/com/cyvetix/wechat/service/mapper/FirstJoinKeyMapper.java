/*
 * Declares fetch by string key, update and add calls for FirstJoinKey records.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.wx.FirstJoinKey;

public interface FirstJoinKeyMapper {
    FirstJoinKey selectOne(String key);
    int updateOne(FirstJoinKey firstJoinKey);
    int addOne(FirstJoinKey firstJoinKey);
}
