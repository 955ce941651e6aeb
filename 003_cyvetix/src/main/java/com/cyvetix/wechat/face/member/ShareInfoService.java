/*
 * Contract for saving share records and finding one by openid and type, or by id.
 */
package com.cyvetix.wechat.face.member;

import com.cyvetix.wechat.core.entity.member.ShareInfo;

public interface ShareInfoService {

	int addShareInfo(ShareInfo share);

	ShareInfo getShareInfoByOpenidAndType(ShareInfo shareInfo);

	ShareInfo getShareInfoById(Integer shareId);
}
