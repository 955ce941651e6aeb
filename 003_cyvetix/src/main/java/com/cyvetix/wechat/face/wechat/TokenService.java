/*
 * Reads and updates the stored Token for one app id.
 */
package com.cyvetix.wechat.face.wechat;

import com.cyvetix.wechat.core.entity.wx.Token;

public interface TokenService {

	Token selectOne(String appid);

	Integer updateToken(Token token);
}
