/*
 * Contract for TemporaryQrcode rows keyed by openid or id. applyTempQrcode and
 * getTempQrcodeUrlByOpenid answer with a QrcodeResult rather than the stored row.
 */
package com.cyvetix.wechat.face.qrcode;

import com.cyvetix.wechat.core.entity.qrcode.QrcodeResult;
import com.cyvetix.wechat.core.entity.qrcode.TemporaryQrcode;

public interface TemporaryQrcodeService {

	QrcodeResult applyTempQrcode(String openid);

	TemporaryQrcode getTempQrcodeByOpenId(String openid);

	TemporaryQrcode getTempQrcodeById(Integer id);

	Integer insertTempQrcode(TemporaryQrcode temporaryQrcode);

	Integer updateTempQrcodeURLByOpenid(TemporaryQrcode temporaryQrcode);

	QrcodeResult getTempQrcodeUrlByOpenid(String openid);
}
