package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.wx.Config;

/**
 * @Describe 配置mapper
 */
public interface ConfigMapper {

    /**
     * 根据key查询配置
     * @param key 关键字
     */
    Config getConfig(String key);

    /**
     * 更新配置
     * @param config 需要更新的配置信息
     */
    void updateConfig(Config config);
}
