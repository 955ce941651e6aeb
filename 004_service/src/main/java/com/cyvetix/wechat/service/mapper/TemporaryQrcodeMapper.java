/*
 * Declares data access for TemporaryQrcode records, which are read by openId or by id, inserted
 * whole, and updated by openid.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.qrcode.TemporaryQrcode;

public interface TemporaryQrcodeMapper {
	public TemporaryQrcode getTempQrcodeByOpenId(String openId);
	public TemporaryQrcode getTempQrcodeById(Integer id);
	public Integer insertTempQrcode(TemporaryQrcode temporaryQrcode);
	/**
	 * 修改临时二维码返回地址
	 * @param temporaryQrcode
	 * @return
	 */
	public Integer updateTempQrcodeURLByOpenid(TemporaryQrcode temporaryQrcode);
}
