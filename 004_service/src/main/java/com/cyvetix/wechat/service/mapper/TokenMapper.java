/*
 * Declares reading the Token stored for an appid and writing an updated Token back.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.wx.Token;

public interface TokenMapper {
	
	public Token selectOne(String appid);

	public Integer updateToken(Token token);

}
