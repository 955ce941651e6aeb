/*
 * Static helpers that turn JSON text into objects through one shared Jackson ObjectMapper. Each
 * catches any exception, prints its stack trace and returns null, so callers must treat null as a
 * parse failure.
 */
package com.cyvetix.app.tool.util;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.cyvetix.app.tool.dto.AddressDTO;

import java.util.Collection;
import java.util.List;

public class JsonParseUtil {

	static ObjectMapper om = new ObjectMapper();
	
	public static Object parseObject(String json,Class<?> clz){
		try {
			return om.readValue(json, clz );
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * The cast sits inside the try, so a result that is not a Collection also ends as null.
	 */
	public static Collection<?> parseList(String json,TypeReference<?> reference){
		try {
			return (Collection<?>) om.readValue(json, reference );
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static Object parseAddress(String json){
		try {
			return om.readValue(json, AddressDTO.class );
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static List<AddressDTO> parseAddressList(String json){
		try {
			// The anonymous TypeReference keeps the element type, so each element is an AddressDTO
			// rather than a map.
			return om.readValue(json, new TypeReference<List<AddressDTO>>() {} );
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
