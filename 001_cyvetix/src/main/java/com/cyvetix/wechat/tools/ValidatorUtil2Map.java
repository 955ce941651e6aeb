/*
 * Runs the same annotation checks as ValidatorUtil plus a not-null rule, but records every failure
 * instead of stopping at the first. The result map holds "result" as the string "true" or "false"
 * and "message" as the list of failure texts, each starting with the field name. A null object, or
 * a class that itself carries the annotation, returns null instead of a map. Getters are found as
 * "get" plus captureName of the field name and must be declared in the object's own class.
 */
package com.cyvetix.wechat.tools;

import com.cyvetix.app.verify.ValidatorInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.stereotype.Component;

@Component
public class ValidatorUtil2Map
{
    /**
     * 验证对象是否合法
     * @param obj
     * @return
     */
    public Map validatorObject(Object obj)
    {
        Map resultMap = new HashMap();
        // result starts as "true" and is only ever overwritten with "false", so a single recorded
        // failure makes the whole object fail.
        resultMap.put("result","true");
        ArrayList messages=new ArrayList();
        if(obj == null)
        {
            return null;
        }
        try
        {
            Class c = obj.getClass();
            if(c.isAnnotationPresent(ValidatorInterface.class))
            {
                return null;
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
                            resultMap.put("result","false");
                            messages.add(field.getName()+"找不到匹配的值");
                        }
                        String method = "get"+captureName(field.getName());
                        // A missing getter throws NoSuchMethodException and goes to the catch
                        // block, which marks the result false but adds no message for this field.
                        Method getMethod1 = c.getDeclaredMethod(method);
                        Object value1 =  getMethod1.invoke(obj);
                        if(value1 == null)
                        {
                            resultMap.put("result","false");
                            messages.add(field.getName()+"找不到匹配的值");
                        }
                        method = "get"+captureName(otherField.getName());
                        Method getMethod2 = c.getDeclaredMethod(method);

                        Object value2 = getMethod2.invoke(obj);
                        if(value2 == null)
                        {
                            resultMap.put("result","false");
                            messages.add(field.getName()+"找不到匹配的值");
                        }
                        // Errors are collected rather than returned early; a null value1 is already
                        // recorded above and is not compared.
                        if(value1 != null && !value1.equals(value2))
                        {
                            resultMap.put("result","false");
                            messages.add(field.getName()+"找不到匹配的值");
                        }
                    }
                    if(annotation.fieldLengthScope()[0]!=annotation.fieldLengthScope()[1])
                    {
                        String method = "get"+captureName(field.getName());
                        Method getMethod2 = c.getDeclaredMethod(method);

                        Object value2 = getMethod2.invoke(obj);
                        if(value2 == null)
                        {
                            resultMap.put("result","false");
                            messages.add(field.getName()+"长度不能为空！");
                        }
                        // A null value records both the empty-length message and, since null is
                        // not a String, the not-a-string message.
                        if(!(value2 instanceof  String))
                        {
                            resultMap.put("result","false");
                            messages.add(field.getName()+"不是字符串！");
                        }
                        // Only a String value has its length checked; a null or non-String value
                        // is already recorded above.
                        else
                        {
                            int valueLength = ((String) value2).length();

                            // Bounds are inclusive: with {1, 10}, a 10-character string passes and
                            // an 11-character one records the range message.
                            if(valueLength < annotation.fieldLengthScope()[0] ||
                                    valueLength > annotation.fieldLengthScope()[1])
                            {
                                resultMap.put("result","false");
                                messages.add(field.getName()+"长度不能超过指定范围");
                            }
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
                            resultMap.put("result","false");
                            messages.add(field.getName()+"不能为空");
                        }
                        Pattern pattern = Pattern.compile(annotation.validatorIsRule());

                        Matcher matcher = null;
                        // Non-String values are matched through String.valueOf, so a number such
                        // as 42 is tested as "42". A null value is tested as the text "null" after
                        // its empty message is recorded.
                        if(!(value2 instanceof  String))
                        {
                            matcher = pattern.matcher(String.valueOf(value2));
                        }else {
                            matcher = pattern.matcher((String) value2);
                        }
                        // find() succeeds on a match anywhere in the text unless the pattern is
                        // anchored with ^ and $.
                        if(!matcher.find())
                        {
                            resultMap.put("result","false");
                            messages.add(field.getName()+"格式不正确，请确认");
                        }

                    }
                    // A non-empty isNotNull enables this check, which rejects only null; an empty
                    // String value passes.
                    if(!annotation.isNotNull().isEmpty()){
                        // Each rule calls the getter again, so one field can add several messages:
                        // a null value with a length rule and isNotNull adds three.
                        String method = "get"+captureName(field.getName());
                        Method getMethod2 = c.getDeclaredMethod(method);

                        Object value2 = getMethod2.invoke(obj);
                        if(value2 == null)
                        {
                            resultMap.put("result","false");
                            messages.add(field.getName()+"不能为空");
                        }
                    }
                }
            }
            // The message list is attached even when empty, so a passing object yields an empty
            // list.
            resultMap.put("message",messages);
            return resultMap;
        }catch (Exception e)
        {
            // The messages collected before the exception are kept.
            resultMap.put("result","false");
            resultMap.put("message",messages);
            return resultMap;
        }

    }
    public  String captureName(String name) {
        if(!Character.isLowerCase(name.charAt(0)))
        {
            return name;
        }
        char[] cs = name.toCharArray();
        // Subtracting 32 turns an ASCII lowercase first letter into its capital, e.g. 'g' (103)
        // becomes 'G' (71).
        cs[0] -= 32;
        return String.valueOf(cs);
    }
    /**
     * 校验字符串是否为空（忽略空白）
     * @param str
     * @return
     */
    public static boolean  isEmptyIgnoreBlank(String str) {
        // Returns true for null, "" or whitespace-only text, e.g. " \t" counts as empty while " a
        // " does not.
        if (str == null || "".equals(str) || "".equals(str.trim())) {
            return true;
        }
        return false;

    }

}
