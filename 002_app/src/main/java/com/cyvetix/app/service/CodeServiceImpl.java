/*
 * Sends phone verification codes over one of two SMS channels and checks them later. sendCode
 * picks the channel from the number's prefix, sends through sendCMS with one retry, and saves a
 * CodeValid row valid for three minutes whether the send worked or not. validCode reads the
 * phone's row through getLast and marks it used once the expiry and used tests pass.
 */
package com.cyvetix.app.service;

import com.cyvetix.app.config.ImberryConfig;
import com.cyvetix.app.core.entity.CodeValid;
import com.cyvetix.app.face.CodeService;
import com.cyvetix.app.mapper.CodeMapper;
import com.cyvetix.app.tool.util.Result;
import com.cyvetix.app.ulitity.Utility;
import com.cyvetix.wechat.tools.ResponseJson;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.StaxDriver;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CodeServiceImpl implements CodeService {

	@Autowired
	private CodeMapper codeMapper;

	public ResponseJson sendCode(String phone, int codeScenario) {
		ResponseJson json = new ResponseJson();
		// An empty or null phone returns 404 before any record is read or code sent.
		if (StringUtils.isEmpty(phone)) {
			json.setReturnCode(404);
			json.addResponseKeyValue("Phone Empty!");
			return json;
		}

		CodeValid codeValid = codeMapper.getLast(phone);
		// Channel 1 serves numbers with no "+" or starting with "+86"; any other "+" number uses
		// channel 2, so "+86..." gives 1 and "+44..." gives 2.
		boolean IS_CHANNEL_ZH = false;// 是否使用主要通道

		// 国际号码发送
		if (StringUtils.indexOf(phone, "+") != -1) {
			// 中国发送（电信）
			if (StringUtils.startsWith(phone, "+86")) {
				IS_CHANNEL_ZH = true;
			}
		} else {// 默认为中国号码
			IS_CHANNEL_ZH = true;
		}

		Date now = new Date();

		// 上一条验证码仍有效、发送已超过1分钟且未使用
		if (IS_CHANNEL_ZH && codeValid != null
				&& now.getTime() <= codeValid.getCodeValidDate().getTime()
				&& now.getTime() - 1 * 60 * 1000 >= codeValid.getCodeSendDate().getTime()
				&& codeValid.getCodeUse() == 2) {
			codeValid.getCodeScenario().intValue();
		}

		 String code = Utility.getRandomCode(4);
		json = sendCMS(phone, code, IS_CHANNEL_ZH ? 1 : 2);
		// 发送失败了，再重试一次
		if (json.getReturnCode() != 200) {
			// The retry reuses the same code, so the saved value matches whichever message got
			// through.
			json = sendCMS(phone, code, IS_CHANNEL_ZH ? 1 : 2);
		}
		codeValid = new CodeValid();
		codeValid.setCodeChannel(IS_CHANNEL_ZH ? 1 : 2);
		codeValid.setCodeMsg(json.getReturnMsg().get("returnMsg")
				.toString());
		codeValid.setCodePhone(phone);
		codeValid.setCodeScenario(codeScenario);
		codeValid.setCodeSendDate(now);
		// Validity is 3 × 60 × 1000 = 180000 ms after the send.
		codeValid.setCodeValidDate(new Date(now.getTime() + 3 * 60 * 1000));
		// 3 marks a sent code and 4 a failed send. The row is saved either way.
		codeValid.setCodeStatus(json.getReturnCode() == 200 ? 3 : 4);
		codeValid.setCodeUse(2);
		// Integer.parseInt needs a numeric code and drops leading zeros, so "0123" is stored as
		// 123. In validCode, both "0123" and "123" then match it.
		codeValid.setCodeValue(Integer.parseInt(code));
		codeMapper.save(codeValid);
		return json;
	}

	/**
	 * Turns a sender's string into a ResponseJson: 500 unless the sender returned exactly
	 * "SUCCESS", then 200. An exception's message becomes the result, so send failures do not
	 * leave this method as exceptions.
	 */
	private ResponseJson sendCMS(String phone, String code, int channel) {
		ResponseJson json = new ResponseJson();
		json.setReturnCode(500);

		String result = null;
		try {
			if (channel == 1) {
				result = sendZHCMS(phone, code);
			} else {
				result = sendOtherCMS(phone, code);
			}
		} catch (Exception e) {
			result = e.getMessage();
		}
		if (StringUtils.equals(result, "SUCCESS")){
			json.setReturnCode(200);
		}
		json.addResponseKeyValue(result);
		return json;
	}

	private String sendOtherCMS(String phone, String code) {
		System.out.println("使用备用通道，发送验证码成功!" + code);
		return "SUCCESS";
	}

	/**
	 * Posts a UTF-8 form with account, mobile and message fields to the configured SMS URL, reads
	 * the XML reply (root element "result") into Result, and returns "SUCCESS" on result code 0,
	 * else "code:description". It returns null when the reply has no body, and the finally block
	 * closes the response and client on every path.
	 */
	private String sendZHCMS(String phone, String code) throws Exception {
		CloseableHttpClient client = HttpClients.createDefault();
		Map<String, String> params = new HashMap<String, String>();
		CloseableHttpResponse response = null;
		params.put("username", ImberryConfig.SMS_USERNAME);
		params.put("password", ImberryConfig.SMS_PASSWORD);
		params.put("mobile", phone);
		params.put("content",
				MessageFormat.format(ImberryConfig.SMS_TEXT, code));
		HttpPost method = new HttpPost(ImberryConfig.SMS_URL);

		if (params != null) {
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			for (Map.Entry<String, String> param : params.entrySet()) {
				paramList.add(new BasicNameValuePair(param.getKey(), param
						.getValue()));
			}
			method.setEntity(new UrlEncodedFormEntity(paramList, "UTF-8"));
		}
		try {
			response = client.execute(method);
			HttpEntity entity = response.getEntity();
			if (entity != null) {

				String result = EntityUtils.toString(entity);

				XStream xs = new XStream(new StaxDriver());
				xs.alias("result", Result.class);
				xs.allowTypes(new Class[] { Result.class }); // XStream 1.4.18+ reads only listed types
				Result reply = (Result) xs.fromXML(result);
				if (reply.getResultcode() == 0) {
					return "SUCCESS";
				} else {
					return reply.getResultcode() + ":" + reply.getErrordescription();
				}
			}
			return null;
		} finally {
			if (response != null) {
				response.close();
			}
			client.close();
		}
	}

	/**
	 * Checks run in order: a record exists (404), not expired (403), not used (402), then value
	 * and scenario (405). Only passing all four returns 200.
	 */
	public ResponseJson validCode(String phone, String code, int codeScenario) {

		ResponseJson json = new ResponseJson();
		CodeValid codeValid = codeMapper.getLast(phone);
		if (codeValid == null) {
			json.setReturnCode(404);
			json.addResponseKeyValue("Wrong operation, No send record");
			return json;
		}
		Date now = new Date();

		// Expiry is inclusive, so at exactly the valid date the code is already rejected.
		if (now.getTime() >= codeValid.getCodeValidDate().getTime()) {
			json.setReturnCode(403);
			json.addResponseKeyValue("Verification code is invalid");
			return json;
		}

		if (codeValid.getCodeUse() == 1) { // 1：使用  2：未使用
			json.setReturnCode(402);
			json.addResponseKeyValue("Verification code has been used");
			return json;
		}

		// A non-numeric code becomes -1. Both outcomes call update, so each code gets one matching
		// attempt.
		if (codeValid.getCodeValue() != NumberUtils.toInt(code, -1)
				|| codeScenario != codeValid.getCodeScenario()) {
			codeMapper.update(codeValid.getCodeId()); // a failed check spends the code
			json.setReturnCode(405);
			json.addResponseKeyValue("Verification code error");
			return json;
		} else {
			codeMapper.update(codeValid.getCodeId());
		}

		json.setReturnCode(200);
		json.addResponseKeyValue("SUCCESS");
		return json;
	}
}
