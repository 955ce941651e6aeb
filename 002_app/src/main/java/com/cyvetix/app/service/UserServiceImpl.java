package com.cyvetix.app.service;

import com.cyvetix.app.config.ImberryConfig;
import com.cyvetix.app.core.dto.RemoteIpInfoDTO;
import com.cyvetix.app.core.dto.UserDTO;
import com.cyvetix.app.core.entity.User;
import com.cyvetix.app.face.UserService;
import com.cyvetix.app.tool.util.HttpUtility;
import com.cyvetix.wechat.tools.ResponseJson;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Accounts of the app. A token (BaseService.getEncToken) is made at register, login and
 * third-party login and stored on the user; the other calls find the user by it. Accounts with a
 * phone have status_ USER_SAVE_TEL, accounts made by a third-party login have USER_NOW_INIT and
 * the password TUYA_DEFAULT_PASS until a phone is bound.
 */
@Service
public class UserServiceImpl extends BaseService implements UserService {
	private Logger logger = LoggerFactory.getLogger(UserServiceImpl.class);

	/**
	 * Spring wraps this call in one transaction and by default rolls it back when an unchecked
	 * exception or Error escapes. It applies only to calls through the Spring proxy, not to calls
	 * from inside this class.
	 * 
	 * @return the new user with its token, or null when the username is taken
	 */
	@Transactional
	public User register(String username, String password, String phone) {
		if (userMapper.selectUserByUsername(username) != null) {
			return null;
		}
		User user = new User(username, password, new Date(), ImberryConfig.USER_SAVE_TEL);
		user.setUserTel(phone);
		user.setIs_perfect_user(0);
		userMapper.insertUser(user);
		return newToken(user);
	}

	/**
	 * Saves the phone of a third-party account and marks it USER_SAVE_TEL.
	 * 
	 * @return the user, or null for an unknown openId
	 */
	public User thirdPartBindingPhone(String openId, String phone) {
		User user = userMapper.selectUserByExtOpenId(openId);
		if (user == null) {
			return null;
		}
		user.setUserTel(phone);
		user.setStatus_(ImberryConfig.USER_SAVE_TEL);
		userMapper.updateUser(user);
		return user;
	}

	public User findById(Long id) {
		return userMapper.selectUserById(id);
	}

	/**
	 * @return the user with a new token, or a ResponseJson: 404 unknown user, 403 wrong password
	 */
	public Object login(String username, String password) {
		ResponseJson json = new ResponseJson();
		if (userMapper.selectUserByUsername(username) == null) {
			json.setReturnCode(404);
			json.addResponseKeyValue("User not found");
			return json;
		}
		User user = userMapper.validateUser(username, password);
		if (user == null) {
			json.setReturnCode(403);
			json.addResponseKeyValue("Wrong password");
			return json;
		}
		return newToken(user);
	}

	/**
	 * Logs in the account of this openId with a new token, making it (username = openId, password
	 * TUYA_DEFAULT_PASS, status_ USER_NOW_INIT) on the first login.
	 */
	@Transactional
	public User thirdPartLogin(String platform, String openId, String accessToken, String nickname, String avator) {
		User user = userMapper.selectUserByExtOpenId(openId);
		if (user == null) {
			user = new User(openId, ImberryConfig.TUYA_DEFAULT_PASS, new Date(), openId, platform,
					ImberryConfig.USER_NOW_INIT, 0);
			user.setExt_name(nickname);
			user.setDisplay_name(nickname);
			user.setDisplay_picture(avator);
			userMapper.insertUser(user);
		}
		return newToken(user);
	}

	/**
	 * Saves the profile fields sent (those not null) on the token's user.
	 * 
	 * @return the user as saved, or null for a bad token
	 */
	public User updateUserInfo(User user, String token) {
		User userInfo = validateUserToken(token);
		if (userInfo == null) {
			return null;
		}
		user.setId(userInfo.getId());
		userMapper.updateUser(user);
		return userMapper.selectUserById(userInfo.getId());
	}

	/**
	 * @return the picture saved as the user's display picture and avatar, or null for a bad token
	 */
	@Transactional
	public String updateDisplayPicture(String token, String picture) {
		User userInfo = validateUserToken(token);
		if (userInfo == null) {
			return null;
		}
		userMapper.updateDisplayPicture(picture, userInfo.getId());
		if (userMapper.updateUserAvator(userInfo.getId(), picture) == 0) {
			userMapper.insertUserAvator(userInfo.getId(), picture);
		}
		return picture;
	}

	/**
	 * @return the user with the new phone, or null for a bad token
	 */
	public User changePhone(String phone, String token) {
		User userInfo = validateUserToken(token);
		if (userInfo == null) {
			return null;
		}
		userInfo.setUserTel(phone);
		userMapper.updateUser(userInfo);
		return userInfo;
	}

	/**
	 * @return 1 when changed, 0 for a wrong old password, -1 for a bad token
	 */
	public int changePassword(String token, String oldPassword, String newPassword) {
		User userInfo = validateUserToken(token);
		if (userInfo == null) {
			return -1;
		}
		if (userMapper.validateUser(userInfo.getUsername(), oldPassword) == null) {
			return 0;
		}
		return userMapper.changePassword(userInfo.getId(), newPassword);
	}

	/**
	 * Sets a new password after the caller has checked an SMS code.
	 * 
	 * @return 1 when changed, 0 for an unknown username
	 */
	public int resetPassWord(String username, String newPassword) {
		User user = userMapper.selectUserByUsername(username);
		if (user == null) {
			return 0;
		}
		return userMapper.changePassword(user.getId(), newPassword);
	}

	/**
	 * The Tuya cloud account of the user whose token user carries: its username with the password
	 * TUYA_DEFAULT_PASS.
	 * 
	 * @return null for a bad token
	 */
	public UserDTO tuyaConnect(User user) {
		User u = validateUserToken(user.getToken());
		if (u == null) {
			return null;
		}
		UserDTO dto = new UserDTO(u.getId(), u.getUsername(), ImberryConfig.TUYA_DEFAULT_PASS, u.getToken(),
				u.getDisplay_name(), u.getDisplay_picture(), u.getCreated_on(), u.getExt_open_id(), u.getExt_name(),
				u.getExt_type(), u.getLocation(), u.getBaby_nickname(), u.getBaby_dob(), u.getBaby_gender(),
				u.getStatus_());
		dto.setCountry_code(u.getCountry_code());
		dto.setIs_perfect_user(u.getIs_perfect_user());
		return dto;
	}

	public String getStartPage() {
		return userMapper.selectConfig("start_page");
	}

	/**
	 * @return the lookup's answer for ip (ret -1 when it knows no place), or null when it cannot be
	 *         reached
	 */
	public RemoteIpInfoDTO getLocation(String ip) {
		try {
			String res = HttpUtility.httpsGet(MessageFormat.format(ImberryConfig.SINA_IP_URL, ip));
			return mapper.readValue(res, RemoteIpInfoDTO.class);
		} catch (IOException e) {
			logger.error("IP lookup failed: " + e.getMessage());
			return null;
		}
	}

	public String getApkVersion() {
		return userMapper.selectConfig("apk_version");
	}

	public String selectUserAvator(Long userId) {
		return userMapper.selectUserAvator(userId);
	}

	public User selectUserByUsername(String username) {
		return userMapper.selectUserByUsername(username);
	}

	public List<User> getAll(int offset, int limit) {
		return userMapper.getAll(offset, limit);
	}

	/** Gives the user a new token and stores it. */
	private User newToken(User user) {
		user.setToken(getEncToken(user.getId()));
		userMapper.updateUserToken(user.getToken(), user.getId());
		return user;
	}
}
