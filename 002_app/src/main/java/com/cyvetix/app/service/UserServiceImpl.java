package com.cyvetix.app.service;

import com.cyvetix.app.core.dto.RemoteIpInfoDTO;
import com.cyvetix.app.core.dto.UserDTO;
import com.cyvetix.app.core.entity.User;
import com.cyvetix.app.face.UserService;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserServiceImpl extends BaseService implements UserService {
	private Logger logger;

	public UserServiceImpl() {
		super();
		throw new Error("Unresolved compilation problems: \n\tThe import com.cyvetix.app.tool.util.WebJsonTokenUtil cannot be resolved\n\tUSER_SAVE_TEL cannot be resolved or is not a field\n\tThe method setUserTel(String) is undefined for the type User\n\tUSER_SAVE_TEL cannot be resolved or is not a field\n\tUSER_NOW_INIT cannot be resolved or is not a field\n\tThe method setUserTel(String) is undefined for the type User\n\tUSER_SAVE_TEL cannot be resolved or is not a field\n\tUSER_SAVE_TEL cannot be resolved or is not a field\n\tUSER_SAVE_TEL cannot be resolved or is not a field\n\tThe method getUserTel() is undefined for the type User\n\tUSER_NOW_INIT cannot be resolved or is not a field\n\tUSER_SAVE_TEL cannot be resolved or is not a field\n\tTUYA_DEFAULT_PASS cannot be resolved or is not a field\n\tUSER_NOW_INIT cannot be resolved or is not a field\n\tThe method setUserTel(String) is undefined for the type User\n\tWebJsonTokenUtil cannot be resolved\n\tThe method getUserTel() is undefined for the type User\n\tThe method setUserTel(String) is undefined for the type User\n\tTUYA_DEFAULT_PASS cannot be resolved or is not a field\n\tThe method getAll(int, int) of type UserServiceImpl must override or implement a supertype method\n");
	}

	/**
	 * Spring wraps this call in one transaction and by default rolls it back when an unchecked
	 * exception or Error escapes. It applies only to calls through the Spring proxy, not to calls
	 * from inside this class.
	 */
	@Transactional
	public User register(String username, String password, String phone) {
		throw new Error("Unresolved compilation problems: \n\tUSER_SAVE_TEL cannot be resolved or is not a field\n\tThe method setUserTel(String) is undefined for the type User\n\tUSER_SAVE_TEL cannot be resolved or is not a field\n");
	}

	public User thirdPartBindingPhone(String openId, String phone) {
		throw new Error("Unresolved compilation problems: \n\tUSER_NOW_INIT cannot be resolved or is not a field\n\tThe method setUserTel(String) is undefined for the type User\n\tUSER_SAVE_TEL cannot be resolved or is not a field\n\tUSER_SAVE_TEL cannot be resolved or is not a field\n");
	}

	public User findById(Long id) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public Object login(String username, String password) {
		throw new Error("Unresolved compilation problems: \n\tUSER_SAVE_TEL cannot be resolved or is not a field\n\tThe method getUserTel() is undefined for the type User\n\tUSER_NOW_INIT cannot be resolved or is not a field\n\tUSER_SAVE_TEL cannot be resolved or is not a field\n");
	}

	public User thirdPartLogin(String platform, String openId, String accessToken, String nickname, String avator) {
		throw new Error("Unresolved compilation problems: \n\tTUYA_DEFAULT_PASS cannot be resolved or is not a field\n\tUSER_NOW_INIT cannot be resolved or is not a field\n\tThe method setUserTel(String) is undefined for the type User\n\tWebJsonTokenUtil cannot be resolved\n\tThe method getUserTel() is undefined for the type User\n");
	}

	public User updateUserInfo(User user, String token) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public String updateDisplayPicture(String token, String picture) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public User changePhone(String phone, String token) {
		throw new Error("Unresolved compilation problem: \n\tThe method setUserTel(String) is undefined for the type User\n");
	}

	public int changePassword(String token, String oldPassword, String newPassword) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public int resetPassWord(String username, String newPassword) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public UserDTO tuyaConnect(User user) {
		throw new Error("Unresolved compilation problem: \n\tTUYA_DEFAULT_PASS cannot be resolved or is not a field\n");
	}

	public String getStartPage() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public RemoteIpInfoDTO getLocation(String ip) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public String getApkVersion() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public String selectUserAvator(Long userId) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public User selectUserByUsername(String username) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public List<User> getAll(int offset, int limit) {
		throw new Error("Unresolved compilation problem: \n\tThe method getAll(int, int) of type UserServiceImpl must override or implement a supertype method\n");
	}

}
