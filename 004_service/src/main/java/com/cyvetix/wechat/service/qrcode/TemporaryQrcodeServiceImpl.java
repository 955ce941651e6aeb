/*
 * Issues expiring WeChat QR codes for users, storing them in rows looked up by openid and keeping
 * the member's code URL in step. applyTempQrcode checks that the openid is non-empty and belongs
 * to a member before delegating, while getTempQrcodeUrlByOpenid skips those checks. Both go
 * through refreshTempQrcode, which returns a stored URL while its end date lies ahead and
 * otherwise calls createWXqrcode to request a new code with the row id as its scene value.
 */
package com.cyvetix.wechat.service.qrcode;

import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.qrcode.QrcodeResult;
import com.cyvetix.wechat.core.entity.qrcode.TemporaryQrcode;
import com.cyvetix.wechat.core.entity.wx.QRCJson;
import com.cyvetix.wechat.face.qrcode.TemporaryQrcodeService;
import com.cyvetix.wechat.service.WeixinUtil;
import com.cyvetix.wechat.service.home.dao.HomeServiceDao;
import com.cyvetix.wechat.service.mapper.TemporaryQrcodeMapper;
import com.cyvetix.wechat.tools.DateTimeUtil;
import com.cyvetix.wechat.tools.NameUtils;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TemporaryQrcodeServiceImpl implements TemporaryQrcodeService {

	@Autowired
	private HomeServiceDao homeServiceDao;

	@Autowired
	private WeixinUtil weixinUtil;

	@Autowired
	private TemporaryQrcodeMapper temporaryQrcodeMapper;

	@Override
	public QrcodeResult applyTempQrcode(String openid) {
		QrcodeResult qr = new QrcodeResult();
		if (openid == null || openid.isEmpty()) {
			qr.setSuccess(false);
			qr.setQroceUrl("openid 不能为空!");
			return qr;
		} else {
			Member member = homeServiceDao.selectMemberQrcodeUrlByOpenid(openid);
			if (member == null || member.getUserId() == null) {
				qr.setSuccess(false);
				qr.setQroceUrl("此用户不存在!");
				return qr;
			} else {
				// At this point the member exists. Whether a code row exists is left to
				// refreshTempQrcode.
				TemporaryQrcode tempQrcode = temporaryQrcodeMapper.getTempQrcodeByOpenId(openid);
				return refreshTempQrcode(openid, tempQrcode);
			}
		}
	}

	public TemporaryQrcode getTempQrcodeByOpenId(String openid) {
		return temporaryQrcodeMapper.getTempQrcodeByOpenId(openid);
	}

	@Override
	public TemporaryQrcode getTempQrcodeById(Integer id) {
		return temporaryQrcodeMapper.getTempQrcodeById(id);
	}

	public Integer insertTempQrcode(TemporaryQrcode temporaryQrcode) {
		return temporaryQrcodeMapper.insertTempQrcode(temporaryQrcode);
	}

	public Integer updateTempQrcodeURLByOpenid(TemporaryQrcode temporaryQrcode) {
		return temporaryQrcodeMapper.updateTempQrcodeURLByOpenid(temporaryQrcode);
	}

	public QrcodeResult getTempQrcodeUrlByOpenid(String openid) {

		// No openid or member check happens here, so an empty or unknown openid goes straight to
		// the mapper and may get a row inserted.
		TemporaryQrcode tq = temporaryQrcodeMapper.getTempQrcodeByOpenId(openid);
		return refreshTempQrcode(openid, tq);

	}

	/**
	 * With no row, inserts one and then creates a code. With an unexpired row, returns the stored
	 * URL. With an expired row, or one that never got a URL (no end date), regenerates the code under
	 * the same id.
	 */
	private QrcodeResult refreshTempQrcode(String openid, TemporaryQrcode tempQrcode) {
		QrcodeResult qr = new QrcodeResult();
		// A row without an id is treated as absent, and a fresh row is inserted with equal create
		// and update dates.
		if (tempQrcode == null || tempQrcode.getQrId() == null) {
			tempQrcode = new TemporaryQrcode();
			tempQrcode.setQrOpenid(openid);
			Date now = new Date();
			tempQrcode.setQrCreateDate(now);
			tempQrcode.setQrUpdateDate(now);
			int count = temporaryQrcodeMapper.insertTempQrcode(tempQrcode);
			// The mapper must set qrId on insert, because the code request is built from it.
			if (count >= 1 && tempQrcode.getQrId() != null) {
				qr = createWXqrcode(openid, tempQrcode);
			} else {
				qr.setSuccess(false);
				qr.setQroceUrl("服务器忙，请稍后...");
			}
		} else {
			Date now = new Date();
			// The comparison is strict, so at the exact end instant the code is regenerated rather
			// than reused.
			if (tempQrcode.getQrEndDate() != null && now.before(tempQrcode.getQrEndDate())) {
				qr.setSuccess(true);
				qr.setQroceUrl(tempQrcode.getQrUrl());
				return qr;
			} else {
				qr = createWXqrcode(openid, tempQrcode);
			}
		}
		return qr;
	}

	private QrcodeResult createWXqrcode(String openid, TemporaryQrcode tempQrcode) {
		QrcodeResult qr = new QrcodeResult();
		String json = String.format(NameUtils.QR_SCENE, 2592000, tempQrcode.getQrId().toString());
		QRCJson qrc = weixinUtil.createQrcode(json);
		// If WeChat returns no URL, nothing is stored and an empty result is returned with success
		// unset.
		if (qrc != null && qrc.getUrl() != null && !qrc.getUrl().isEmpty()) {
			// The end date is DateTimeUtil.addDay(29) plus 1435 minutes, that is 29×1440+1435 =
			// 43195 minutes, five short of 30 days.
			tempQrcode.setQrEndDate(DateTimeUtil.addMinute(DateTimeUtil.addDay(29), 1435));
			tempQrcode.setQrUpdateDate(new Date());
			tempQrcode.setQrUrl(qrc.getUrl());
			tempQrcode.setQrValue(tempQrcode.getQrId().toString());
			// The row update's count is ignored, and success depends only on the member update
			// below.
			temporaryQrcodeMapper.updateTempQrcodeURLByOpenid(tempQrcode);
			// A fresh Member carries only the openid and the new URL into
			// updateMemberQrcodeByOpenid.
			Member member = new Member();
			member.setUserOpenid(openid);
			member.setUserQrcode(qrc.getUrl());
			int count = homeServiceDao.updateMemberQrcodeByOpenid(member);
			if (count >= 1) {
				qr.setQroceUrl(qrc.getUrl());
				qr.setSuccess(true);
			}
		}
		return qr;
	}

}
