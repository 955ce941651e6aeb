/*
 * Shared base for the service classes. It holds the injected mappers, one Jackson ObjectMapper, a
 * JPush client built from config keys and a page size of 10. Subclasses call validateUserToken at
 * the start of each token-guarded method and stop on a null user. getEncToken builds the token
 * string that selectUserByToken later matches.
 */
package com.cyvetix.app.service;

import cn.jpush.api.JPushClient;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cyvetix.app.config.ImberryConfig;
import com.cyvetix.app.core.entity.User;
import com.cyvetix.app.mapper.LogMapper;
import com.cyvetix.app.mapper.MachineMapper;
import com.cyvetix.app.mapper.MessageMapper;
import com.cyvetix.app.mapper.MilkMapper;
import com.cyvetix.app.mapper.UserMapper;
import com.cyvetix.app.tool.util.WebJsonTokenUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaseService {

	@Autowired
	protected UserMapper userMapper;

	@Autowired
	protected MachineMapper machineMapper;

	@Autowired
	protected MilkMapper milkMapper;

	@Autowired
	protected LogMapper logMapper;
	
	@Autowired
	protected MessageMapper messageMapper;

	protected static ObjectMapper mapper = new ObjectMapper();

	public static JPushClient jpushClient = new JPushClient(
			ImberryConfig.MASTERSECRET, ImberryConfig.APPKEY);

	protected static final int PAGE_SIZE = 10;
	
	/**获取加密token
	 * @param userId
	 * @return
	 */
	protected String getEncToken(long userId) {
	   // The user id goes into the token as a decimal string, so 42 becomes "42".
	   return WebJsonTokenUtil.generateToken(WebJsonTokenUtil.getEncode(ImberryConfig.SECRET_KEY))
	   .userId(String.valueOf(userId))
	   .build();
	}
	
	/**验证加密userToken
	 * @param encToken
	 * @return user
	 */
	public User validateUserToken(String encToken) {
		// The token is first parsed with the configured key, and a null builder result ends the
		// check. The user lookup then matches the raw encoded string as given.
		WebJsonTokenUtil token = WebJsonTokenUtil.generateToken(
				WebJsonTokenUtil.getEncode(ImberryConfig.SECRET_KEY)).token(
						encToken).build();
			if (token == null)
				return null;
			return userMapper.selectUserByToken(encToken);
	}
}
