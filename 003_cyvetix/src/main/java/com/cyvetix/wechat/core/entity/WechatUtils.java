/*
 * Keeps a logged-in member in the HTTP session, checks it against a cookie, and builds OAuth
 * authorize links that request only the openid (scope snsapi_base). saveUserToSession must run
 * first: it stores the member under "wechat_login_user" and writes a "wechat_login_openid" cookie
 * holding md5.encrypt of the user id. getUserBySession returns that member only while both the
 * session attribute and a matching cookie exist. Both link builders use the same query layout,
 * with the callback address URL-encoded as UTF-8.
 */
package com.cyvetix.wechat.core.entity;

import com.cyvetix.app.tool.des.MD5;
import com.cyvetix.wechat.core.entity.member.Member;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring creates one bean and injects both fields; the setters allow wiring by hand, for example
 * in tests.
 */
@Component
public class WechatUtils {

	@Autowired
	private AdminUtils adminUtils;
	@Autowired
	private MD5 md5;

	public void setAdminUtils(AdminUtils adminUtils) {
		this.adminUtils = adminUtils;
	}

	public void setMd5(MD5 md5) {
		this.md5 = md5;
	}
	
	/**
	 * The old session is dropped before the new one is made, so no attribute from a previous
	 * visitor is carried into this login. The user id is turned into a string before encrypt, so
	 * an id of 42 is passed as "42" and a null id as "null".
	 */
	public void saveUserToSession(Member member,HttpServletRequest request, HttpServletResponse response)throws Exception {
		
		//清空session
		request.getSession().invalidate();
		//重新创建新session
		HttpSession session =request.getSession(true);
		//保存用户信息到session中
		session.setAttribute("wechat_login_user", member);
		//将userId加密后保存到cookie中
		adminUtils.createCookie(response, "wechat_login_openid",md5.encrypt(member.getUserId()+""));
	}

	
	/**
	 * Returns null when there is no member or user id in the session, no cookies, or no cookie
	 * that matches, so callers must check for null.
	 */
	public Member getUserBySession(HttpServletRequest request) throws Exception{
		
		Member info = (Member) request.getSession().getAttribute("wechat_login_user");
		if(info==null||info.getUserId()==null){
			return null;
		}
		
		Cookie[] cookies = request.getCookies();
		if(cookies==null||cookies.length<1){
			return null;
		}
		// The first cookie with the right name whose decrypted value equals the session user id
		// wins; other cookies with that name but a different value are skipped, not rejected.
		for(Cookie cookie : cookies){
			if(cookie.getName().equals("wechat_login_openid") 
			   && info.getUserId().toString().equals(md5.decrypt(cookie.getValue()))){
				return info;
			}
		}
		return null;
	}
	
	/**
	 * 用户同意授权，获取code - 仅获取openid 
	 * 引导关注者打开如下页面：				
	 * https://open.weixin.qq.com/connect/oauth2/authorize?appid=APPID&redirect_uri=REDIRECT_URI&response_type=
	 * code&scope=SCOPE&state=STATE#wechat_redirect
	 * @param tokenId flag为true时拼接到回调地址中的tokenId，否则直接作为回调地址
	 * @param flag 是否使用默认回调地址
	 * @return 授权地址，编码失败时为null
	 */
	public String getOpenIdFunction(String tokenId, boolean flag) {
		String urlTemp = "";
		// With flag true, tokenId is appended to the fixed callback; with flag false, tokenId is
		// itself the whole callback address.
		if(flag){
			urlTemp = "http://test.shop.example/app/wechatBack?tokenId=" + tokenId;
		}else{
			urlTemp = tokenId;
		}
		String url = null;
		try {
			// Encoding turns ':', '/', '?' and '=' in the callback into %3A, %2F, %3F and %3D, so
			// the callback's own query stays inside the redirect_uri value.
			url = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_APP_ID"
					+ "&redirect_uri="
					+ URLEncoder.encode(urlTemp, "UTF-8")
					+ "&response_type=code&scope=snsapi_base&state=shop"
					+"#wechat_redirect";
		} catch (UnsupportedEncodingException e) {
			// On failure the method returns null, but UTF-8 is a standard charset in every Java
			// runtime, so this branch is not expected to run.
			e.printStackTrace();
		}
		return url;
	}
	
	/**
	 * Gives the same link as the instance method with flag true, but with no tokenId parameter;
	 * being static, it needs no Spring bean.
	 */
	public static String getOpenIdFunction(){
		String redirect_url = "http://test.shop.example/app/wechatBack";
		String url = null;
		try {
			url = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_APP_ID"
					+ "&redirect_uri="
					+ URLEncoder.encode(redirect_url, "UTF-8")
					+ "&response_type=code&scope=snsapi_base&state=shop"
					+"#wechat_redirect";
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return url;
	}
	
	
}
