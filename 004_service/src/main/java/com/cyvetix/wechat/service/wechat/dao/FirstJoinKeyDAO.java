/*
 * Declares lookup by wxpublicNO, update and add for an account's FirstJoinKey record.
 */
package com.cyvetix.wechat.service.wechat.dao;

import com.cyvetix.wechat.core.entity.wx.FirstJoinKey;

public interface FirstJoinKeyDAO {

    FirstJoinKey getBywxpublicNO(String wxpublicNO);

    int updatebyFirstJoinKey(FirstJoinKey key);

    int addFirstJoinKey(FirstJoinKey key);

}
