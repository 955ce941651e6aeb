/*
 * Declares storing a ShareInfo record and reading one back either by openid plus type or by its
 * id.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.member.ShareInfo;

public interface ShareInfoMapper {
	public int addShareInfo(ShareInfo shareInfo);
	public ShareInfo getShareInfoByOpenidAndType(ShareInfo shareInfo);
	public ShareInfo getShareInfoById(Integer id);
}
