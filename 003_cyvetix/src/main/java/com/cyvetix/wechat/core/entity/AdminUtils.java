/*
 * Keeps admin login state in the HTTP session and in four cookies, and issues and checks random
 * tokens stored as session attributes. setCookieToResponse writes an encrypted name-password pair,
 * an encrypted expiry time, a random hex value and an encrypted copy of it. parseCookieAdminUser
 * reads them back with the same "loginadmin" key. It rebuilds an AdminLoginDTO only when the
 * expiry is still ahead and the random value matches its decrypted copy. createRandomByte and
 * byte2hex produce the hex tokens that createRandom and saveTokenToSession store and that
 * checkLoginToken and checkToken later compare.
 */
package com.cyvetix.wechat.core.entity;

import com.cyvetix.app.tool.des.MD5;
import com.cyvetix.app.tool.log.RatFWLogger;
import com.cyvetix.wechat.core.entity.admin.AdminLoginDTO;

import java.security.SecureRandom;
import java.util.Date;
import java.util.UUID;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AdminUtils {

	@Autowired 
	private RatFWLogger logger;
	
	/**
	 * 将管理员信息保存到Session中
	 * @param userInfo
	 * @param request
	 */
	public static void addAdminUserToSession(Object userInfo, HttpServletRequest request){
		// getLoginAdminUser reads this same attribute name, so the two must be changed together.
		request.getSession().setAttribute("login_admin_userinfo", userInfo);
	}
	
	public static Object getLoginAdminUser(HttpSession session){
		return session.getAttribute("login_admin_userinfo");
	}


	public void setLogger(RatFWLogger logger) {
		this.logger = logger;
	}

	/**
	 * 设置用户登录Cookie
	 * 
	 * @param response
	 * @param loginName
	 * @param loginPwd
	 */
	public void setCookieToResponse(HttpServletResponse response , String loginName , String loginPwd) throws Exception {
		
		StringBuffer cookieValOne = new StringBuffer("");
		// parseCookieAdminUser strips the marker and splits on "-", keeping the result only when
		// there are exactly two parts. "bob" with "x1" parses back, but a name or password
		// containing "-" does not. The password part is later decrypted with the caller's MD5
		// instance, so loginPwd must be in a form that instance can decrypt.
		cookieValOne.append(loginName).append("-").append(loginPwd).append("adminuserlogin");
		
		// parseCookieAdminUser builds an MD5 with this same key; if the two keys differ, cookies
		// written earlier can no longer be read.
		MD5 md5 = new MD5("loginadmin");
		cookieValOne = new StringBuffer(md5.encrypt(cookieValOne.toString()));
		
		/**
		 * 设置保存的用户名和用户密码的cookie，用户名和用户密码每次都进行动态加密
		 */
		createCookie(response , "d42b2423_ratfw7d5f4he0d2c5_acoolrat0ed655cbf3d2cd" , cookieValOne.toString());
		/**
		 * 设置cookie的有效期
		 */
		Date date = new Date();
		// setDate rolls over month ends, so the 28th plus 7 lands in the next month. This puts the
		// expiry seven days ahead, matching the cookie max age in createCookie.
		date.setDate(date.getDate() + 7);
		/**
		 * 设置动态的cookie和时间
		 */
		StringBuffer cookieValTwo = new StringBuffer("");
		// The value is epoch milliseconds plus a marker; parsing removes the marker and passes the
		// rest to Long.parseLong.
		cookieValTwo.append(date.getTime()).append("datetimelong");
		StringBuffer cookieValusetwo = new StringBuffer(cookieValTwo.toString());
		cookieValusetwo = new StringBuffer(md5.encrypt(cookieValusetwo.toString()));
		
		/**
		 * 设置用于验证时间的动态cookie
		 */
		createCookie(response , "t3dt5f89df3jlk35kdf-093_da_dk3kj5d0" , cookieValusetwo.toString());
		/**
		 * 创建随机值
		 */
		String cookieValThree = byte2hex(createRandomByte());
		/**
		 * 设置被加密的随机cookie
		 */
		createCookie(response , "8dk3d435kj4d9d834kjgfh54k3_435j" , cookieValThree);
		
		// The random hex is stored both plain and encrypted; parsing accepts the login only if
		// decrypting the second cookie gives back the first.
		StringBuffer cookieValThreeTemp = new StringBuffer(cookieValThree);
		cookieValThreeTemp = new StringBuffer(md5.encrypt(cookieValThreeTemp.toString()));
		
		/**
		 * 设置随机值每次都进行动态加密的cookie
		 */
		createCookie(response , "3k5k49dhjkj45j3j65-5k_52" , cookieValThreeTemp.toString());
	}
	/**
	 * 创建Cookie
	 */
	public void createCookie(HttpServletResponse response, String cookieKey , String cookieValue){
		Cookie cookie = new Cookie(cookieKey , cookieValue);
		// Seven days in seconds, 604800; each of the four cookies gets this same lifetime.
		cookie.setMaxAge(60 * 60 * 24 * 7);
		cookie.setPath("/");
		// HttpOnly keeps page scripts from reading these cookies.
		cookie.setHttpOnly(true);
		response.addCookie(cookie);
	}
	
	/**
	 * 将Cookie解析成为用户对象
	 * 
	 * @param request
	 * @param md5test
	 * @return
	 */
	public AdminLoginDTO parseCookieAdminUser(HttpServletRequest request , MD5 md5test) throws Exception {
		try {
			MD5 md5 = new MD5("loginadmin");
			Cookie[] cookies = request.getCookies();
			String emailTemp = null;
			String idTemp = null;
			String idTemps = null;
			String cyvetixCodeTemp = null;
			String cyvetixCodeTemps = null;
			for (Cookie cookie : cookies) {
					// emailTemp receives the decrypted expiry timestamp, idTemp the decrypted
					// name-password string, and the last two variables the plain and decrypted
					// random values.
					if (cookie.getName().equals("t3dt5f89df3jlk35kdf-093_da_dk3kj5d0")) {
						emailTemp = cookie.getValue();
						emailTemp = md5.decrypt(emailTemp);
						emailTemp = emailTemp.replaceAll("datetimelong", "");
					} else if (cookie.getName().equals("d42b2423_ratfw7d5f4he0d2c5_acoolrat0ed655cbf3d2cd")) {
						idTemps = cookie.getValue();
						idTemp = md5.decrypt(idTemps);
					} else if (cookie.getName().equals("8dk3d435kj4d9d834kjgfh54k3_435j")) {
						cyvetixCodeTemp = cookie.getValue();
					} else if (cookie.getName().equals("3k5k49dhjkj45j3j65-5k_52")) {
						cyvetixCodeTemps = md5.decrypt(cookie.getValue());
					}
			}
			// With no expiry cookie there is nothing to validate, so the request counts as not
			// logged in.
			if (emailTemp == null || "".equals(emailTemp)) {
				return null;
			}
			Date date = new Date(Long.parseLong(emailTemp));
			// Cookies whose encrypted expiry is already past are rejected, even if the browser
			// still sends them.
			if (date.getTime() < new Date().getTime()) {
				return null;
			}
			if (cyvetixCodeTemps.equals(cyvetixCodeTemp)) {
				// The marker appended in setCookieToResponse must be present; otherwise the value
				// was not produced by that method's format.
				if (idTemp.indexOf("adminuserlogin") != -1) {
					idTemp = idTemp.replaceAll("adminuserlogin", "");
					String[] infos = idTemp.split("-");
					if (infos.length == 2) {
						AdminLoginDTO dto = new AdminLoginDTO();
						dto.setAdminLoginName(infos[0]); ;
						// The password part is decrypted with the caller's MD5, not the
						// "loginadmin" key used for the outer layer.
						dto.setAdminLoginPwd(md5test.decrypt(infos[1]));
						return dto;
					} else {
						return null;
					}
				} else {
					return null;
				}

			} else {
				return null;
			}
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 生成10个字节的随机的byte值
	 * @return
	 */
	public byte[] createRandomByte(){
		try {
			SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
			
			byte[] randomBytes = new byte[128];
			
			secureRandom.nextBytes(randomBytes);
			
			// These 10 bytes are what gets returned, so byte2hex turns them into 20 hex
			// characters.
			byte[] seed = secureRandom.generateSeed(10);
			
			secureRandom = SecureRandom.getInstance("SHA1PRNG");
			
			secureRandom.setSeed(seed);
			
			SecureRandom seededRandom = SecureRandom.getInstance("SHA1PRNG");
			
			seededRandom.setSeed(seed);
			
			return seed;
		} catch (Exception e) {
		}
		// Reached only if SHA1PRNG is unavailable: the 36 characters of a UUID string become 36
		// bytes, or 72 hex characters.
		return UUID.randomUUID().toString().getBytes();
	}
	
	/**
	 * 将生成的byte[] 生成我想要的String，并保存到Session中
	 */
	public void createRandom(HttpSession session){
		String loginToken ;
		try {
			loginToken = byte2hex(createRandomByte());
			session.setAttribute("loginToken", loginToken);
		} catch (Exception e) {
			// The fallback token is a plain UUID string instead of hex, and checkLoginToken
			// compares it the same way.
			loginToken = UUID.randomUUID().toString();
			session.setAttribute("loginToken", loginToken);
		}
	}
	
	/**
	 * 存储验证码到Session中
	 * 
	 * @return
	 */
	public String saveTokenToSession(String saveValueName, HttpSession session) {
		try {
			String token = byte2hex(createRandomByte());
			session.setAttribute(saveValueName, token);
			return token;
		} catch (Exception e) {
			// On failure nothing is stored and null is returned, so callers must handle a missing
			// token.
			return null;
		}
	}
	
	/**
	 * byte[]转为String
	 * @param b
	 * @return
	 */
	public String byte2hex(byte[] b) {
		String hs = "";
		String stmp = "";
		for (int n = 0; n < b.length; n++) {
			// Masking with 0xFF turns a negative byte into 0..255. For example, -1 becomes "ff",
			// and 0x0A becomes "a", padded below to "0a".
			stmp = (Integer.toHexString(b[n] & 0XFF));
			if (stmp.length() == 1) {
				hs = hs + "0" + stmp;
			} else {
				hs = hs + stmp;
			}
		}
		// The bytes {0x0A, -1} give "0AFF".
		return hs.toUpperCase(); 
	}
	
	/**
	 * 验证随机码是否正确
	 * @param token
	 * @param session
	 * @return
	 */
	public boolean checkLoginToken(String token , HttpSession session){
		if(token == null || "".equals(token)){
			return false;
		}
		String sessionToken = (String) session.getAttribute("loginToken");
		if(sessionToken == null || "".equals(sessionToken)){
			return false;
		}
		// A match leaves the token in the session, so the same login token can be checked again;
		// checkToken removes its token instead.
		if(token.equals(sessionToken)){
			return true;
		}
		return false;
	}
	
	/**
	 * 校验一个标签中toke的唯一性
	 * @param token
	 * @param tokenName
	 * @param session
	 * @return
	 */
	public boolean checkToken(String token , String tokenName , HttpSession session){
		if(token == null || "".equals(token)){
			return false;
		}
		String sessionToken = (String) session.getAttribute(tokenName);
		if(sessionToken == null || "".equals(sessionToken)){
			return false;
		}
		if(token.equals(sessionToken)){
			// Removing the token on a match makes it single-use: a second submission with the same
			// value returns false.
			session.removeAttribute(tokenName);
			return true;
		}
		return false;
	}

	/**
	 * 验证验证码是否正确
	 * 
	 * @param session
	 * @param verifyCode
	 * @return
	 */
	public boolean checkVerifyCode(HttpSession session, String verifyCode) {
		if (verifyCode == null || "".equals(verifyCode)) {
			return false;
		}
		String varifyKey = (String) session.getAttribute("verifyCode");
		if (varifyKey == null || "".equals(varifyKey)) {
			return false;
		}
		// The comparison ignores case, so "ab3d" matches a stored "AB3D".
		if (verifyCode.equalsIgnoreCase(varifyKey)) {
			return true;
		}
		return false;
	}
	
	/**
	 * 创建加密的字符串
	 * @param obj 待加密对象
	 * @param salting 盐值
	 * @return
	 */
	public String encryptObject(Object obj , String salting) throws Exception {
		String tempString = "";
		// Strings and Integers are appended as text; any other object contributes only its
		// hashCode, so two objects with equal hash codes encrypt the same. The salting value is
		// both the prefix and the MD5 key.
		if(obj instanceof java.lang.String){
			tempString = salting + obj.toString();
		}else if(obj instanceof java.lang.Integer){
			tempString = salting + obj;
		}else{
			tempString = salting + obj.hashCode();
		}
		MD5 md5 = new MD5(salting);
		return md5.encrypt(tempString);
	}
	
	public String decryptObject(String pwd , String salting) {
		try {
			MD5 md5 = new MD5(salting);
			pwd = md5.decrypt(pwd);
			// replaceAll treats salting as a regular expression and removes every match, not only
			// the prefix that encryptObject added.
			return pwd.replaceAll(salting, "");
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 验证字符串长度
	 * @param str
	 * @return
	 */
	public boolean parseFieldLength(String str , int minLength , int maxLength){
		// Null or empty input always gives false, even when minLength is 0.
		if(str != null && !"".equals(str)){
			int strLength = str.length();
			if(strLength >= minLength && strLength <= maxLength){
				return true;
			}
			return false;
		}else{
			return false;
		}
	}
}
