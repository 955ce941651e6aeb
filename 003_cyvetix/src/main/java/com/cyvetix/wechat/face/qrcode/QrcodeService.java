/*
 * Contract for Qrcode records and QR URLs. User and place applications both return a QrcodeResult.
 * selectQrcodeUrlByReplaceUser and bulidUser take their other user as a plain Object.
 */
package com.cyvetix.wechat.face.qrcode;

import com.cyvetix.wechat.core.entity.qrcode.Qrcode;
import com.cyvetix.wechat.core.entity.qrcode.QrcodeResult;

public interface QrcodeService {

	Qrcode selectQrcodeByQrcodeId(Integer id);

	Integer updateQRcodeStatusByUserOpenid(String openid);

	Integer updateQRcodeScannNumAndSubNum(Qrcode qrcode);

	QrcodeResult applyQrcodeUrl(String openid, Integer applyUserType);

	Integer updateQRcodeUserAndStatusById(Qrcode qrcode);

	QrcodeResult applyPlaceQrcodeUrl(Integer placeId);

	String selectQrcodeUrlByReplaceUser(Object replaceUserOpenid);

	boolean bulidUser(String nowUserOpenId, Object parent, Integer type);
}
