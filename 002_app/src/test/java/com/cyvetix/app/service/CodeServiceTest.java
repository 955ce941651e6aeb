package com.cyvetix.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvetix.app.AppContextTest;
import com.cyvetix.app.config.ImberryConfig;
import com.cyvetix.app.face.CodeService;
import com.cyvetix.app.tool.util.HttpUtility;
import com.cyvetix.wechat.tools.ResponseJson;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CodeServiceTest extends AppContextTest {

	@Autowired
	private CodeService codeService;

	/** the code in the last text the SMS gateway stand-in was sent for phone */
	private static String lastCodeSentTo(String phone) throws Exception {
		JSONArray texts = new JSONArray(HttpUtility.httpsGet(ImberryConfig.SMS_URL + "?mobile=" + phone));
		Matcher m = Pattern.compile("\\d{4}").matcher(texts.getJSONObject(texts.length() - 1).getString("content"));
		assertTrue(m.find());
		return m.group();
	}

	@Test
	public void aCodeIsTextedAndAcceptedOnce() throws Exception {
		String phone = newPhone();
		ResponseJson sent = codeService.sendCode(phone, 1);
		assertEquals(200, sent.getReturnCode());
		assertEquals("SUCCESS", sent.getReturnMsg().get("returnMsg"));
		String code = lastCodeSentTo(phone);
		assertEquals(200, codeService.validCode(phone, code, 1).getReturnCode());
		// used
		assertEquals(402, codeService.validCode(phone, code, 1).getReturnCode());
	}

	@Test
	public void wrongMissingAndExpiredCodesAreRefused() throws Exception {
		assertEquals(404, codeService.sendCode("", 1).getReturnCode());
		assertEquals(404, codeService.validCode(newPhone(), "1234", 1).getReturnCode());

		String phone = newPhone();
		codeService.sendCode(phone, 2);
		String code = lastCodeSentTo(phone);
		String wrong = String.valueOf((Integer.parseInt(code) + 1) % 10000);
		assertEquals(405, codeService.validCode(phone, wrong, 2).getReturnCode());
		codeService.sendCode(phone, 2); // the failed check spent the code
		code = lastCodeSentTo(phone);
		assertEquals(405, codeService.validCode(phone, code, 1).getReturnCode()); // other scenario
		jdbc.update("UPDATE tb_code_valid SET code_valid_date = NOW() - INTERVAL 1 SECOND WHERE code_phone = ?", phone);
		assertEquals(403, codeService.validCode(phone, code, 2).getReturnCode());
	}

	@Test
	public void aFailedCheckSpendsTheCodeAndANewOneIsAccepted() throws Exception {
		String phone = newPhone();
		codeService.sendCode(phone, 1);
		String code = lastCodeSentTo(phone);
		assertEquals(405, codeService.validCode(phone, String.valueOf((Integer.parseInt(code) + 1) % 10000), 1).getReturnCode());
		assertEquals(402, codeService.validCode(phone, code, 1).getReturnCode());
		codeService.sendCode(phone, 1);
		assertEquals(200, codeService.validCode(phone, lastCodeSentTo(phone), 1).getReturnCode());
	}
}
