/*
 * Checks an object against the ValidatorInterface annotations on its own declared fields and
 * returns false at the first failure. For each enabled annotation it may compare the field with
 * another field, check the String length and match a regular expression. Each value is read
 * through a getter found as "get" plus captureName of the field name, and that getter must be
 * declared in the same class. Any reflection or regex error is caught and also yields false, and a
 * class that itself carries the annotation is rejected outright.
 */
package com.cyvetix.wechat.tools;

import com.cyvetix.app.verify.ValidatorInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.stereotype.Component;

@Component
public class ValidatorUtil
{
	/**
	 * 验证对象是否合法
	 * @param obj
	 * @return
	 */
	public boolean validatorObject(Object obj)
	{

		if(obj == null)
		{
			return false;
		}
		try
		{
			Class c = obj.getClass();
			if(c.isAnnotationPresent(ValidatorInterface.class))
			{
				return false;
			}
			Field[] fields = c.getDeclaredFields();
			for(Field field:fields)
			{
				ValidatorInterface annotation = field.getAnnotation(ValidatorInterface.class);
				if(annotation != null && annotation.isEnable())
				{
					if(!annotation.equalsOtherField().isEmpty())
					{
						Field otherField = c.getDeclaredField(annotation.equalsOtherField());
						if(otherField == null)
						{
							return false;
						}
						String method = "get"+captureName(field.getName());
						Method getMethod1 = c.getDeclaredMethod(method);
						Object value1 =  getMethod1.invoke(obj);
						if(value1 == null)
						{
							return false;
						}
						method = "get"+captureName(otherField.getName());
						Method getMethod2 = c.getDeclaredMethod(method);

						Object value2 = getMethod2.invoke(obj);
						if(value2 == null)
						{
							return false;
						}
						if(!value1.equals(value2))
						{
							return false;
						}
					}
					// The length rule runs only when the two bounds differ, and the bounds are
					// inclusive: with {2, 5}, "abc" passes and "abcdef" fails.
					if(annotation.fieldLengthScope()[0]!=annotation.fieldLengthScope()[1])
					{
						String method = "get"+captureName(field.getName());
						Method getMethod2 = c.getDeclaredMethod(method);

						Object value2 = getMethod2.invoke(obj);
						if(value2 == null)
						{
							return false;
						}
						if(!(value2 instanceof  String))
						{
							return false;
						}

						int valueLength = ((String)value2).length();

						if(valueLength < annotation.fieldLengthScope()[0] ||
								valueLength > annotation.fieldLengthScope()[1])
						{
							return false;
						}
						System.out.println("true");
					}
					if(!annotation.validatorIsRule().isEmpty())
					{
						String method = "get"+captureName(field.getName());
						Method getMethod2 = c.getDeclaredMethod(method);

						Object value2 = getMethod2.invoke(obj);
						if(value2 == null)
						{
							return false;
						}
						if(!(value2 instanceof  String))
						{
							return false;
						}
						Pattern pattern = Pattern.compile(annotation.validatorIsRule());

						Matcher matcher = pattern.matcher((String)value2);
						// find() accepts a match anywhere in the value, so an unanchored pattern
						// such as \d+ lets "ab1" pass.
						if(!matcher.find())
						{
							return false;
						}

					}
				}
			}
			return true;
		}catch (Exception e)
		{
			return false;
		}

	}
	public  String captureName(String name) {
		if(!Character.isLowerCase(name.charAt(0)))
		{
			return name;
		}
		char[] cs = name.toCharArray();
		// Subtracting 32 turns an ASCII lowercase letter into its capital, e.g. "name" becomes
		// "Name"; names not starting lowercase are returned as they are.
		cs[0] -= 32;
		return String.valueOf(cs);
	}
	/**
	 * 校验字符串是否为空（忽略空白）
	 * @param str
	 * @return
	 */
	public static boolean  isEmptyIgnoreBlank(String str) {
		if (str == null || "".equals(str) || "".equals(str.trim())) {
			return true;
		}
		return false;

	}

}
