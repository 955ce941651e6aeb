/*
 * Declares persistence for an account's Config, read by pubNo and updated whole, and for
 * WechatShare records, which are added and then found or updated by an integer hash.
 */
package com.cyvetix.wechat.service.wechat.dao;

import com.cyvetix.wechat.core.entity.wx.Config;
import com.cyvetix.wechat.core.entity.wx.WechatShare;

public interface ConfigDAO {
    Config getConfig(String pubNo);

    void updateConfig(Config config);

    /**
     * WX_WECHAT_SHARE添加
     */
    int addWechatShare(WechatShare wechatShare);

    WechatShare selectWechatShareByHash(Integer hash);

    /**
     * 根据hash更新数据
     */
    int updateWechatShareByHash(WechatShare wechatShare);
}
