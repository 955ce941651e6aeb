/*
 * Reads and writes Config and WechatShare records by passing each argument unchanged to one of two
 * mapper beans and returning what that mapper returns. Config calls go to configMapper and
 * WechatShare calls go to wechatShareMapper.
 */
package com.cyvetix.wechat.service.wechat.dao.impl;

import com.cyvetix.wechat.core.entity.wx.Config;
import com.cyvetix.wechat.core.entity.wx.WechatShare;
import com.cyvetix.wechat.service.mapper.ConfigMapper;
import com.cyvetix.wechat.service.mapper.WechatShareMapper;
import com.cyvetix.wechat.service.wechat.dao.ConfigDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ConfigDAOImpl implements ConfigDAO {
	
	@Autowired
	private WechatShareMapper wechatShareMapper;
	
    @Autowired
    private ConfigMapper configMapper;

    /**
     * Replaces the injected configMapper. wechatShareMapper has no setter, so only field injection
     * sets it.
     */
    public void setConfigMapper(ConfigMapper configMapper) {
        this.configMapper = configMapper;
    }

    @Override
    public Config getConfig(String appId) {
        return configMapper.getConfig(appId);
    }

	@Override
	public void updateConfig(Config config) {
		// Any result from the mapper is dropped, so callers cannot learn from this method how many
		// rows changed.
		configMapper.updateConfig(config);;
	}

	@Override
	public int addWechatShare(WechatShare wechatShare) {
		return wechatShareMapper.addWechatShare(wechatShare);
	}

	@Override
	public WechatShare selectWechatShareByHash(Integer urlHash) {
		return wechatShareMapper.selectWechatShareByHash(urlHash);
	}

	@Override
	public int updateWechatShareByHash(WechatShare share) {
		return wechatShareMapper.updateWechatShareByHash(share);
	}
}
