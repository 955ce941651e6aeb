/*
 * Contract for a Config keyed by app id, plus a JSONObject built from an app id and a URL.
 */
package com.cyvetix.wechat.face.wechat;

import com.cyvetix.wechat.core.entity.wx.Config;
import net.sf.json.JSONObject;

public interface ConfigService {

	Config getConfig(String appId);

	void updateConfig(Config config);

	JSONObject selectConfig(String appid, String url);
}
