/*
 * Sends a verification code to a phone number and checks it later, each step tied to a numeric
 * scenario; both answer with a ResponseJson.
 */
package com.cyvetix.app.face;

import com.cyvetix.wechat.tools.ResponseJson;

public interface CodeService {

	ResponseJson sendCode(String phone, int codeScenario);

	ResponseJson validCode(String phone, String code, int codeScenario);
}
