/*
 * Declares storing a WechatShare and reading or updating one by its Integer hash key.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.wx.WechatShare;

public interface WechatShareMapper {
	int addWechatShare(WechatShare wechatShare);
	WechatShare selectWechatShareByHash(Integer hash);
	int updateWechatShareByHash(WechatShare wechatShare);
}
