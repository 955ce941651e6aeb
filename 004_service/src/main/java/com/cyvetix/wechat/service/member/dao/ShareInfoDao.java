/*
 * Declares share-record storage: insert one record, and fetch one either by openid plus type or by
 * id.
 */
package com.cyvetix.wechat.service.member.dao;

import com.cyvetix.wechat.core.entity.member.ShareInfo;

public interface ShareInfoDao {
	int  addShareInfo(ShareInfo share);
	ShareInfo getShareInfoByOpenidAndType(ShareInfo shareInfo);
	ShareInfo getShareInfoById(Integer shareId);
}
