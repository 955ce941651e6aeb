package com.cyvetix.app.mapper;

import com.cyvetix.app.core.entity.User;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserMapper {
	
	/**
	 * 通过用户编号查询用户
	 * @param uid
	 * @return
	 */
	User selectUserById(Long uid);
	
	/**
	 * 查询用户名是否存在
	 * @param username
	 * @return
	 */
	User selectUserByUsername(String username);
	
	/**
	 * 查询某个第三方openid是存在
	 * @param openId
	 * @return
	 */
	User selectUserByExtOpenId(String openId);
	
	/**
	 * 插入一条user记录
	 * @param user
	 */
	void insertUser(User user);
	
	/**
	 * 更新一条user记录
	 * @param user
	 */
	int updateUser(User user);
	
	/**
	 * 更新创作者头像
	 * @param displayPicture
	 * @param id
	 */
	int updateDisplayPicture(@Param("displayPicture") String displayPicture, @Param("id") Long id);
	
	/**
	 * 用户登录查询
	 * @param username
	 * @param password
	 * @return
	 */
	User validateUser(@Param("username") String username, @Param("password") String password);

	/**
	 * 修改用户密码
	 * @param userId
	 * @param password
	 * @return
	 */
	int changePassword(@Param("userId") Long userId, @Param("password") String password);

	/**
	 * 根据用户token查询用户
	 * @param token
	 * @return
	 */
	User selectUserByToken(String token);

	/**
	 * 更新用户token
	 * @param userToken
	 * @param id
	 * @return
	 */
	int updateUserToken(@Param("userToken") String userToken, @Param("id") Long id);
	
	/**
	 * 修改昵称
	 * @param displayName
	 * @param id
	 * @return
	 */
	int updateUserName(String displayName, Long id);

	/**
	 * 获取系统配置信息
	 * @param key
	 * @return
	 */
	String selectConfig(String key);

	/**
	 * 添加用户头像
	 * @param userId
	 * @param imagePath
	 */
	void insertUserAvator(@Param("userId") Long userId, @Param("imagePath") String imagePath);

	/**
	 * 修改用户头像
	 * @param userId
	 * @param imagePath
	 */
	int updateUserAvator(@Param("userId") Long userId, @Param("imagePath") String imagePath);
	
	/**
	 * 查询用户头像
	 * @param userId
	 * @return
	 */
	String selectUserAvator(Long userId);


	/**
	 * 分页获取所有用户
	 * @param start
	 * @param end
	 * @return
	 */
	@Deprecated
	List<User> getAll(@Param("start") int start, @Param("end") int end);


}
