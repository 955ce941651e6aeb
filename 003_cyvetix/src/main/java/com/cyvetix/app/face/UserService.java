/*
 * Manages app users: registration, password and third-party login, phone binding, profile and
 * password changes, Tuya credentials, app settings and IP lookup. Calls that take a token answer
 * null or -1 when it does not name a user.
 */
package com.cyvetix.app.face;

import com.cyvetix.app.core.dto.RemoteIpInfoDTO;
import com.cyvetix.app.core.dto.UserDTO;
import com.cyvetix.app.core.entity.User;

import java.util.List;

public interface UserService {

	User register(String username, String password, String phone);

	User thirdPartBindingPhone(String openId, String phone);

	User findById(Long id);

	/**
	 * Returns a User on success, or a ResponseJson with 404 or 403 otherwise.
	 */
	Object login(String username, String password);

	User thirdPartLogin(String platform, String openId, String accessToken, String nickname, String avator);

	User updateUserInfo(User user, String token);

	String updateDisplayPicture(String token, String picture);

	User changePhone(String phone, String token);

	int changePassword(String token, String oldPassword, String newPassword);

	int resetPassWord(String username, String newPassword);

	UserDTO tuyaConnect(User user);

	String getStartPage();

	RemoteIpInfoDTO getLocation(String ip);

	String getApkVersion();

	String selectUserAvator(Long userId);

	User selectUserByUsername(String username);

	/**
	 * offset rows are skipped, and then at most limit rows are returned.
	 */
	List<User> getAll(int offset, int limit);
}
