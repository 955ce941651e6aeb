package com.cyvetix.wechat.tools;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.collections.map.HashedMap;

public class PropertiesUtils
{
	/**
	 * @Title readValue
	 * @Param InputStream,配置文件输入流
	 * @Param key,key值
	 * @return key对应的值，读取失败时返回null
	 */
	public static String readValue(InputStream configFile, String key) 
	{
		// The stream is read to the end but never closed here, so the caller must close it.
		Properties props = new Properties();
		try
		{
			props.load(configFile);
			String value = props.getProperty(key);
			// Prints each lookup, including a null value when the key is absent.
			System.out.println("key:" + key + "=====================" + "value:" + value);
			return value;
		} catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * @Title readProperties
	 * @Param InputStream,配置文件输入流
	 * @return 配置文件中的全部键值对
	 */
	public static Map<String, String> readProperties(InputStream configFile) 
	{
		Properties props = new Properties();
		// HashedMap from commons-collections is used as a raw map; the loop only puts String keys
		// and values.
		Map<String, String> map = new HashedMap();
		try
		{
			props.load(configFile);
			Enumeration en = props.propertyNames();
			while (en.hasMoreElements())
			{
				String key = (String) en.nextElement();
				map.put(key, props.getProperty(key));
			}
			return map;
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		// On a load failure this returns whatever was read so far, possibly an empty map, but
		// never null.
		return map;
	}

	/**
	 * @Title writeProperties
	 * @Param String,文件的路径
	 * @Param parameterName,key值
	 * @Param parameterValue,value值
	 */
	public static void writeProperties(String outpath,String parameterName, String parameterValue) 
	{
		Properties prop = new Properties();
		try
		{
			//读取属性文件
			InputStream in = new FileInputStream(outpath);
			// The file must be loaded before the FileOutputStream is opened, because opening it
			// truncates the file; in the other order every existing key would be lost.
			prop.load(in);     
			in.close();
			//调用 Hashtable 的方法 put,使用 getProperty 方法提供并行性。  
			//强制要求为属性的值使用字符串。返回值是 Hashtable 调用 put 的结果。
			OutputStream fos = new FileOutputStream(outpath);       
			// store rewrites the whole file with all loaded keys plus this one, in hash order;
			// earlier comments and key order are not kept.
			prop.setProperty(parameterName, parameterValue);
			//以适合使用 load 方法加载到 Properties 表中的格式，  
			//将此 Properties 表中的属性列表（键和元素对）写入输出流
			prop.store(fos, "Update '" + parameterName + "' value '"+parameterValue+"'");        
			fos.close();
		} catch (IOException e)
		{
			e.printStackTrace();
			System.err.println("路径： "+outpath+"----键："+parameterName+"----值：");
		}
	}
}
