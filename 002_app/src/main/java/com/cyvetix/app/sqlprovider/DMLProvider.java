/*
 * Generates MyBatis SQL strings that insert or update an entity by reflecting over its class's
 * declared getters. Both public methods first call getEntityName to read the table name from a
 * @Qualifier annotation on a map value's class, then use that name as the map key to fetch the
 * entity. Each getter becomes a lowercased column paired with a #{entity.property} placeholder
 * built by param. Any reflection or lookup failure is rethrown as IllegalArgumentException.
 */
package com.cyvetix.app.sqlprovider;

import java.beans.Introspector;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;

import org.apache.ibatis.jdbc.SQL;
import org.springframework.beans.factory.annotation.Qualifier;

public class DMLProvider {

    /**
     * Builds an UPDATE for the entity's table that sets only the getters returning non-null, keyed
     * by the entity's id property. Throws on any failure, with its cause.
     */
    public String update(final Map<String, Object> obj) {
	try {
	    // The qualifier value is also the map key; if no entry is stored under it, entity is null
	    // and getClass fails, which surfaces through the catch at the end.
	    final String entityName = getEntityName(obj);
	    final Object entity = obj.get(entityName);
	    final Class<?> cls = Class.forName(entity.getClass().getName());
	    SQL sql = new SQL() {
		{
		    String idParam = "#{" + entityName + ".id}";
		    UPDATE(entityName);
		    // Only methods declared on the entity's own class are visited, so inherited getters
		    // never become columns, and the reflection order of SET clauses is unspecified.
		    for (Method method : cls.getDeclaredMethods()) {
			String name = method.getName();
			if (name.startsWith("get")) {
			    // The getter is invoked so that null values can be skipped; a column is only set
			    // when its value is non-null, so nulls leave existing data untouched.
			    Object rValue = method.invoke(entity);
			    if (name.equalsIgnoreCase("getId")) {
				// For entity name "user" this yields "#{user.id}"; the default built above applies
				// when no getId is declared.
				idParam = param(entityName, name);
			    } else if (method.getReturnType() == String.class) {
				if (rValue != null) {
				    // bind the value as a statement parameter
				    SET(name.substring(name.indexOf("get") + 3).toLowerCase() + " = " + param(entityName, name));
				}
			    } else if (method.getReturnType() == java.util.Date.class) {
				if (rValue != null) {
				    SET(name.substring(name.indexOf("get") + 3).toLowerCase() + " = " + param(entityName, name));
				}
			    } else if (rValue != null) {
				// Other return types get the same non-null SET as String and Date, without spaces
				// around the equals sign.
				SET(name.substring(name.indexOf("get") + 3).toLowerCase() + "=" + param(entityName, name));
			    }
			}
		    }
		    WHERE("id = " + idParam);
		}
	    };
	    return sql.toString();
	} catch (Exception e) {
	    throw new IllegalArgumentException(e);
	}
    }

    /**
     * Builds an INSERT with one column per declared getter. Throws on any failure, with its cause.
     */
    public String insert(final Map<String, Object> obj) {
	try {
	    final String entityName = getEntityName(obj);
	    final Object entity = obj.get(entityName);
	    final Class<?> cls = Class.forName(entity.getClass().getName());
	    SQL sql = new SQL() {
		{
		    INSERT_INTO(entityName);
		    for (Method method : cls.getDeclaredMethods()) {
			String name = method.getName();
			if (name.startsWith("get")) {
			    Object rValue = method.invoke(entity);
			    if (method.getReturnType() == String.class) {
				if (rValue == null) {
				    // A null String is written as the literal text null rather than a bound
				    // parameter, inserting SQL NULL.
				    VALUES(name.substring(name.indexOf("get") + 3).toLowerCase(), rValue + "");
				} else {
				    // bind the value as a statement parameter
				    VALUES(name.substring(name.indexOf("get") + 3).toLowerCase(), param(entityName, name));
				}
			    } else if (method.getReturnType() == java.util.Date.class) {
				if (rValue != null) {
				    VALUES(name.substring(name.indexOf("get") + 3).toLowerCase(), param(entityName, name));
				} else {
				    VALUES(name.substring(name.indexOf("get") + 3).toLowerCase(), null + "");
				}
			    } else {
				if(rValue == null){
				    // Null values of any type other than String or Date are inserted as 0.
				    VALUES(name.substring(name.indexOf("get") + 3).toLowerCase(),  "0");
				}else{
				    VALUES(name.substring(name.indexOf("get") + 3).toLowerCase(),  param(entityName, name));
				}
				
			    }
			}
		    }
		}

	    };
	    return sql.toString();
	} catch (Exception e) {
	    throw new IllegalArgumentException(e);
	}
    }

    private static String param(String entityName, String getterName) {
	// For example "getFirstName" gives "FirstName", then "firstName", so the placeholder is
	// "#{user.firstName}" while the column name is "firstname".
	String property = Introspector.decapitalize(getterName.substring(getterName.indexOf("get") + 3));
	return "#{" + entityName + "." + property + "}";
    }

    private String getEntityName(Map<String, Object> obj) throws Exception {
	String entityName = null;
	// Every value is scanned, so when several classes carry @Qualifier the last one iterated wins.
	for (Object entity : obj.values()) {
	    Class<?> cls = Class.forName(entity.getClass().getName());
	    for (Annotation annotation : cls.getAnnotations()) {
		if (annotation instanceof Qualifier) {
		    Qualifier myAnnotation = (Qualifier) annotation;
		    entityName = myAnnotation.value();
		}
	    }
	}
	if (entityName == null) {
	    throw new Exception(
		    "@Qualifier not found, Entity should be defined with @Qualifier name, @Qualifier name must match DataBase table name");
	} else
	    return entityName;
    }
}
