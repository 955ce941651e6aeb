package com.cyvetix.app.config;

import java.io.InputStream;
import java.util.Properties;

/**
 * 配置文件
 * 
 *
 */
public class ImberryConfig {

	/** 短信用户名 */
	public static String SMS_USERNAME = "";
	
	/** 短信密码 */
	public static String SMS_PASSWORD = "";
	
	/** 短信消息 */
	public static String SMS_TEXT = "";
	
	/** 短信url地址 */
	public static String SMS_URL = "";
	
	/** sinaip地址 */
	public static String SINA_IP_URL = "";
	
	/** master secret */
	public static String MASTERSECRET = "";
    
	/** app key */
	public static String APPKEY = "";

	/** secret that signs the app's login tokens */
	public static String SECRET_KEY = "";
	    
	/** cdn URL */
	public static String CDN_URL = "";
	
	/** Base URL */
	public static String BASE_URL = "";
	
	
	public static String INTER_SMS_URL = "";
	
	public static String INTER_SMS_TEXT = "";
	
	public static String INTER_SMS_KEY = "";

	/** status_ of an account with a saved phone number (registered, or bound after a third-party login) */
	public static String USER_SAVE_TEL = "";

	/** status_ of an account made by a third-party login that has no phone number yet */
	public static String USER_NOW_INIT = "";

	/** password of accounts made by a third-party login, also the Tuya cloud password tuyaConnect gives */
	public static String TUYA_DEFAULT_PASS = "";


	
	static {
		// If the file is not on the classpath, `in` is null and `load` throws. The exception is
		// only printed, so every field keeps its "" default.
		Properties pro = new Properties();
		InputStream in = ImberryConfig.class.getClassLoader().getResourceAsStream("cyvetix-app-service-config.properties");

		try {
			pro.load(in);
			// A key missing from the file gives null, which replaces the "" default.
			SMS_USERNAME = pro.getProperty("SMS_USERNAME");
			SMS_PASSWORD = pro.getProperty("SMS_PASSWORD");
			SMS_TEXT = pro.getProperty("SMS_TEXT");
			SMS_URL = pro.getProperty("SMS_URL");
			SINA_IP_URL = pro.getProperty("SINA_IP_URL");
			// From here on, several keys differ from the field names (master_secret, appkey,
			// cdnUrl, base_url).
			MASTERSECRET = pro.getProperty("master_secret");
			APPKEY = pro.getProperty("appkey");
			SECRET_KEY = pro.getProperty("secret_key");
			CDN_URL = pro.getProperty("cdnUrl");
			BASE_URL = pro.getProperty("base_url");			
			INTER_SMS_URL=pro.getProperty("INTER_SMS_URL");
			INTER_SMS_TEXT=pro.getProperty("INTER_SMS_TEXT");
			INTER_SMS_KEY=pro.getProperty("INTER_SMS_KEY");
			USER_SAVE_TEL = pro.getProperty("USER_SAVE_TEL");
			USER_NOW_INIT = pro.getProperty("USER_NOW_INIT");
			TUYA_DEFAULT_PASS = pro.getProperty("TUYA_DEFAULT_PASS");
			System.out.println("这里需要打印"+ImberryConfig.BASE_URL);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
