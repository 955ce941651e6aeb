/*
 * Declares the data-access operations on QR code records: a lookup by id, a lookup of a spare
 * code, a URL lookup by replace user, an insert, and updates to status, counts, user and URL.
 */
package com.cyvetix.wechat.service.qrcode.dao;

import com.cyvetix.wechat.core.entity.qrcode.Qrcode;

public interface QrcodeDao {

	public Qrcode selectQrcodeByQrcodeId(Integer id);
	
	public Integer updateQRcodeStatusByUserOpenid(String userUid);

	public Integer updateQRcodeScannNumAndSubNum(Qrcode qrcode);

	public Qrcode selectSpareQrcode();

	public Integer updateQRcodeUserAndStatusById(Qrcode qrcode);

	public Integer insertQrcode(Qrcode qrcode);

	public Integer updateQrcodeURLByOpenid(Qrcode qrcode);
	
	public String  selectQrcodeUrlByReplaceUser(String replaceUser );

}
