/*
 * Implements the QR code data-access interface as a Spring repository in which every method hands
 * its argument straight to the injected QrcodeMapper and returns the mapper's result unchanged, so
 * all query logic lives in the mapper.
 */
package com.cyvetix.wechat.service.qrcode.dao.impl;

import com.cyvetix.wechat.core.entity.qrcode.Qrcode;
import com.cyvetix.wechat.service.mapper.QrcodeMapper;
import com.cyvetix.wechat.service.qrcode.dao.QrcodeDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class QrcodeDaoImpl implements QrcodeDao {
	@Autowired
	private QrcodeMapper qrcodeMapper;
	
	/**
	 * Lets the mapper be set by hand as well as through field injection; the last value set is the
	 * one every method uses.
	 */
	public void setQrcodeMapper(QrcodeMapper qrcodeMapper) {
		this.qrcodeMapper = qrcodeMapper;
	}

	public Qrcode selectQrcodeByQrcodeId(Integer id) {
		return qrcodeMapper.selectQrcodeByQrcodeId(id);
	}

	/**
	 * The interface names this parameter userUid, but the same string is passed unchanged to the
	 * mapper's status update.
	 */
	public Integer updateQRcodeStatusByUserOpenid(String openid) {
		return qrcodeMapper.updateQRcodeStatusByUserOpenid(openid);
	}

	public Integer updateQRcodeScannNumAndSubNum(Qrcode qrcode) {
		return qrcodeMapper.updateQRcodeScannNumAndSubNum(qrcode);
	}

	public Qrcode selectSpareQrcode() {
		return qrcodeMapper.selectSpareQrcode();
	}

	public Integer updateQRcodeUserAndStatusById(Qrcode qrcode) {
		return qrcodeMapper.updateQRcodeUserAndStatusById(qrcode);
	}

	public Integer insertQrcode(Qrcode qrcode) {
		return qrcodeMapper.insertQrcode(qrcode);
	}

	public Integer updateQrcodeURLByOpenid(Qrcode qrcode) {
		return qrcodeMapper.updateQrcodeURLByOpenid(qrcode);
	}

	public String selectQrcodeUrlByReplaceUser(String replaceUser) {
		return qrcodeMapper.selectQrcodeUrlByReplaceUser(replaceUser);
	}
}
