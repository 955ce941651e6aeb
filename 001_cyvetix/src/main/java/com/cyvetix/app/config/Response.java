/*
 * Wraps a ResponseHeader and an arbitrary data payload as one reply; setters return this so calls
 * can chain. toString turns the whole object into JSON with a shared Jackson ObjectMapper, and
 * toMap gives the same two parts under the keys header and data. The static constants build one
 * Response per commonly returned APIStatus, and each is a single shared instance, so a setter
 * called on one changes it for every caller that returns it.
 */
package com.cyvetix.app.config;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Response
  implements Serializable
{
  private static final long serialVersionUID = -1497535410510537697L;
  /**
   * Static, so one mapper serves every instance and is left out of the serialized output.
   */
  private static final ObjectMapper mapper = new ObjectMapper();
  private ResponseHeader header;
  private Object data;

  /**
   * Leaves data null, so toString and toMap carry a null data value.
   */
  public Response(ResponseHeader header) {
    this(header, null);
  }

  public Response(ResponseHeader header, Object data) {
    this.header = header;
    this.data = data;
  }

  public ResponseHeader getHeader()
  {
    return this.header;
  }

  public Response setHeader(ResponseHeader header) {
    this.header = header;
    return this;
  }

  public Object getData() {
    return this.data;
  }

  public Response setData(Object data) {
    this.data = data;
    return this;
  }

  /**
   * Writes the count into the header, so the header must be non-null; on a constant such as
   * SUCCESS the count stays on the shared header.
   */
  public Response setData(Object data, int result_count) {
    this.data = data;
    this.header.setResult_count(result_count);
    return this;
  }

  /**
   * Jackson reads the public getters, giving header and data properties; if writing fails it
   * prints the stack trace and returns an empty string.
   */
  public String toString()
  {
    try {
      return mapper.writeValueAsString(this);
    } catch (Exception e) {
      e.printStackTrace();
    }return "";
  }

  /**
   * The raw map holds the same header and data references as this object, not copies.
   */
  public Map<String, Object> toMap()
  {
    Map map = new HashMap();
    map.put("header", this.header);
    map.put("data", this.data);
    return map;
  }

  public static final Response AUTHENTICATION_ERROR = new Response(
    new ResponseHeader(APIStatus.AUTHENTICATION_ERROR));

  public static final Response SERVER_INTERNAL_ERROR = new Response(
    new ResponseHeader(APIStatus.INTERNAL_SERVER_ERROR));
  public static final Response INVALID_PARMS = new Response(
    new ResponseHeader(APIStatus.INVALID_PARAMETER));
  public static final Response ERROR_REGISTER = new Response(
    new ResponseHeader(APIStatus.ERROR_REGISTER));
  public static final Response INSERT_DUPLICATE = new Response(
	    new ResponseHeader(APIStatus.INSERT_DUPLICATE));
  public static final Response SUCCESS = new Response(
    new ResponseHeader(APIStatus.SUCCESS));

  public static final Response FAILURE = new Response(
    new ResponseHeader(APIStatus.FAILURE));

  public static final Response ERROR_CODE = new Response(
    new ResponseHeader(APIStatus.ERROR_CODE));

  public static final Response CODE_TIMEOUT = new Response(
    new ResponseHeader(APIStatus.CODE_TIMEOUT));

  public static final Response NOT_FOUND = new Response(
    new ResponseHeader(APIStatus.NOT_FOUND));

  public static final Response INVALID_TOKEN = new Response(
    new ResponseHeader(APIStatus.INVALID_TOKEN));
  public static final Response ERROR_OLDPASSWORD  =  new Response(
		new ResponseHeader(APIStatus.ERROR_OLDPASSWORD));

  public static final Response WARN_CART_FULL = new Response(
    new ResponseHeader(APIStatus.WARN_CART_FULL));
  
  public static final Response USER_NOT_EXIST  =  new Response(
		new ResponseHeader(APIStatus.USER_NOT_EXIST));
  public static final Response USER_FROZEN_ERROR = new Response(
	  new ResponseHeader(APIStatus.USER_FROZEN_ERROR));
  
  public static final Response POINTS_NOT_AVALIABLE = new Response(
	  new ResponseHeader(APIStatus.POINTS_NOT_AVALIABLE));
  
  public static final Response AMOUNT_NOT_AVALIABLE = new Response(
	  new ResponseHeader(APIStatus.AMOUNT_NOT_AVALIABLE));
  
  public static final Response BARCODE_NOT_FOUND = new Response(
	  new ResponseHeader(APIStatus.BARCODE_NOT_FOUND));  
}
