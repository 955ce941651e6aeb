/*
 * Fetches a single FirstAccess record by its integer id.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.wx.FirstAccess;

public interface FirstAccessMapper{
    FirstAccess selectOne(Integer firstAccessId);
}
