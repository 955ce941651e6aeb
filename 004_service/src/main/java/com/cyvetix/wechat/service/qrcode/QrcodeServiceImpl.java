/*
 * Gives members and places WeChat QR code URLs and links newly arrived users to the dealer or
 * place whose code they came through. applyQrcodeUrl first tries to reuse a spare stored code.
 * Otherwise it inserts a placeholder row, asks WeixinUtil for a code whose scene value is "QR"
 * plus the new row id, and writes the URL back to both the code row and the member.
 * applyPlaceQrcodeUrl follows the same insert-then-create path for a place id. bulidUser decides
 * whether a user counts as new and, if so, records their parent according to the type. Results
 * carry either the URL or a user-facing message in the same field.
 */
package com.cyvetix.wechat.service.qrcode;

import com.cyvetix.app.tool.log.RatFWLogger;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.qrcode.Qrcode;
import com.cyvetix.wechat.core.entity.qrcode.QrcodeResult;
import com.cyvetix.wechat.core.entity.relationship.WdRelation;
import com.cyvetix.wechat.core.entity.wx.QRCJson;
import com.cyvetix.wechat.face.home.HomeService;
import com.cyvetix.wechat.face.qrcode.QrcodeService;
import com.cyvetix.wechat.face.wechat.WeChatService;
import com.cyvetix.wechat.service.WeixinUtil;
import com.cyvetix.wechat.service.home.dao.HomeServiceDao;
import com.cyvetix.wechat.service.mapper.PlaceInfoMapper;
import com.cyvetix.wechat.service.qrcode.dao.QrcodeDao;
import com.cyvetix.wechat.service.relationship.Dao.WdRelationDao;
import com.cyvetix.wechat.tools.NameUtils;
import com.cyvetix.wechat.tools.StaticInfo;

import java.util.List;
import java.util.regex.Matcher;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QrcodeServiceImpl implements QrcodeService {

	@Autowired
	private RatFWLogger log;

	/**
	 * Monitor for the claim-and-link writes in applyQrcodeUrl. setLock can replace it, and only
	 * callers holding the same object are serialized against each other.
	 */
	private Object lock = new Object();

	@Autowired
	private WeixinUtil weixinUtil;

	@Autowired
	private HomeService homeService;

	@Autowired
	private PlaceInfoMapper placeInfoMapper;

	@Autowired
	private WdRelationDao wdRelationDao;

	@Autowired
	private QrcodeDao qrcodeDao;

	public void setLock(Object lock) {
		this.lock = lock;
	}

	public void setQrcodeDao(QrcodeDao qrcodeDao) {
		this.qrcodeDao = qrcodeDao;
	}

	public void setHomeServiceDao(HomeServiceDao homeServiceDao) {
		this.homeServiceDao = homeServiceDao;
	}

	@Autowired
	private HomeServiceDao homeServiceDao;

	@Autowired
	private WeChatService weChatService;

	@Override
	public Qrcode selectQrcodeByQrcodeId(Integer id) {
		return qrcodeDao.selectQrcodeByQrcodeId(id);
	}

	public Integer updateQRcodeStatusByUserOpenid(String openid) {
		return qrcodeDao.updateQRcodeStatusByUserOpenid(openid);
	}

	@Override
	public Integer updateQRcodeScannNumAndSubNum(Qrcode qrcode) {
		// Any exception is swallowed and 1 is returned, which is the same value a one-row update
		// gives.
		try {
			return qrcodeDao.updateQRcodeScannNumAndSubNum(qrcode);
		} catch (Exception e) {
			return 1;
		}
	}

	/**
	 * Gives a member at most one code URL. Failure messages go into the URL field and leave
	 * success unset. Only a path whose member update reports at least one row sets success to
	 * true.
	 */
	public QrcodeResult applyQrcodeUrl(String openid, Integer applyUserType) {
		QrcodeResult qrcodeResult = new QrcodeResult();
		if (openid == null || openid.isEmpty()) {
			qrcodeResult.setQroceUrl("openid 不能为空!");
			return qrcodeResult;
		} else {
			// A null type defaults to 1, and only 1 and 2 pass the switch; 3, for example, leaves
			// typeFlag false and returns the type error. Past this check the type is not used.
			if (applyUserType == null) {
				applyUserType = 1;
			}
			boolean typeFlag = false;
			switch (applyUserType) {
			case 1:
				typeFlag = true;
				break;
			case 2:
				typeFlag = true;
				break;
			}
			if (!typeFlag) {
				qrcodeResult.setQroceUrl("类型错误，类型只能为1或者2。");
				return qrcodeResult;
			}
			Member member = homeServiceDao.selectMemberQrcodeUrlByOpenid(openid);
			if (member == null || member.getUserId() == null) {
				qrcodeResult.setQroceUrl("此用户不存在!");
			} else {
				// A member who already holds a non-empty code URL is refused, so repeated calls
				// never overwrite that URL.
				if (member.getUserQrcode() != null && !member.getUserQrcode().isEmpty()) {
					qrcodeResult.setQroceUrl("此用户存在二维码，请勿重复生成!");
				} else {
					// First path: reuse a spare code row that already has a URL.
					Qrcode qrcode = qrcodeDao.selectSpareQrcode();
					if (qrcode != null && qrcode.getQrcodeId() != null) {
						// The spare row is read before the lock is taken. The lock covers only the
						// row update and the member link that depends on it.
						synchronized (lock) {
							qrcode.setQrcodeReplaceOpenid(openid);
							qrcode.setQrcodeStatus(1);
							Integer count = qrcodeDao.updateQRcodeUserAndStatusById(qrcode);
							// The member is linked only after the code row update reports at least
							// one row.
							if (count >= 1) {
								member.setUserQrcode(qrcode.getQrcodeUrl());
								member.setUserOpenid(openid);
								count = homeServiceDao.updateMemberQrcodeByOpenid(member);
								if (count >= 1) {
									qrcodeResult.setSuccess(true);
									qrcodeResult.setQroceUrl(qrcode.getQrcodeUrl());
								} else {
									qrcodeResult.setQroceUrl("创建失败，请稍后再试...");
								}
							} else {
								qrcodeResult.setQroceUrl("服务器忙，请稍后...");
							}
						}
					} else {
						// Second path: there is no spare code, so insert a placeholder with an
						// empty URL and value, status 1 and zero counters, then build the code
						// from the generated id.
						qrcode = new Qrcode();
						qrcode.setQrcodeOpenid(openid);
						qrcode.setQrcodeReplaceOpenid(openid);
						qrcode.setQrcodeType(1);
						qrcode.setQrcodeUrl("");
						qrcode.setQrcodeValue("");
						qrcode.setQrcodeStatus(1);
						qrcode.setQrcodeSubNum(0);
						qrcode.setQrcodeScannNum(0);
						int count = qrcodeDao.insertQrcode(qrcode);
						// The DAO must fill qrcodeId on insert. With id 57, for example, the scene
						// value becomes "QR57".
						if (count >= 1 && qrcode.getQrcodeId() != null) {
							String qrCodeValue = new StringBuilder("QR").append(qrcode.getQrcodeId().toString()).toString();
							String json = String.format(NameUtils.QR_LIMIT_STR_SCENE, qrCodeValue);
							QRCJson qrc = weixinUtil.createQrcode(json);
							// If WeChat returns no URL, the inserted row keeps its empty URL and
							// the result stays without success or message.
							if (qrc != null && qrc.getUrl() != null && !qrc.getUrl().isEmpty()) {
								qrcode.setQrcodeUrl(qrc.getUrl());
								qrcode.setQrcodeValue(qrCodeValue);
								// The code row update's count is not checked. Only the member
								// update decides success.
								qrcodeDao.updateQrcodeURLByOpenid(qrcode);
								member.setUserQrcode(qrcode.getQrcodeUrl());
								member.setUserOpenid(openid);
								count = homeServiceDao.updateMemberQrcodeByOpenid(member);
								if (count >= 1) {
									qrcodeResult.setQroceUrl(qrcode.getQrcodeUrl());
									qrcodeResult.setSuccess(true);
								}
							}
						} else {
							qrcodeResult.setQroceUrl("服务器忙，请稍后...");
						}
					}

				}
			}
		}
		return qrcodeResult;
	}

	public Integer updateQRcodeUserAndStatusById(Qrcode qrcode) {
		return qrcodeDao.updateQRcodeUserAndStatusById(qrcode);
	}

	@Override
	public QrcodeResult applyPlaceQrcodeUrl(Integer placeId) {
		QrcodeResult qrcodeResult = new QrcodeResult();
		Qrcode qrcode = new Qrcode();
		qrcode.setQrcodeOpenid(placeId.toString());
		qrcode.setQrcodeReplaceOpenid(placeId.toString());
		qrcode.setQrcodeType(2);
		qrcode.setQrcodeUrl("");
		qrcode.setQrcodeValue("");
		qrcode.setQrcodeStatus(1);
		qrcode.setQrcodeSubNum(0);
		qrcode.setQrcodeScannNum(0);
		int count = qrcodeDao.insertQrcode(qrcode);
		if (count >= 1) {
			String qrCodeValue = new StringBuilder("QR").append(qrcode.getQrcodeId().toString()).toString();
			String json = String.format(NameUtils.QR_LIMIT_STR_SCENE, qrCodeValue);
			QRCJson qrc = weixinUtil.createQrcode(json);
			if (qrc != null && qrc.getUrl() != null && !qrc.getUrl().isEmpty()) {
				qrcode.setQrcodeValue(qrCodeValue);
				qrcode.setQrcodeUrl(qrc.getUrl());
				qrcodeDao.updateQrcodeURLByOpenid(qrcode);
				qrcodeResult.setQroceUrl(qrc.getUrl());
				qrcodeResult.setSuccess(true);
			} else {
				qrcodeResult.setQroceUrl("产生二维码失败，请联系我们!");
				qrcodeResult.setSuccess(false);
			}
		} else {
			qrcodeResult.setQroceUrl("产生二维码失败!");
			qrcodeResult.setSuccess(false);
		}
		return qrcodeResult;
	}

	public String selectQrcodeUrlByReplaceUser(Object replaceUserOpenid) {
		// A null argument returns null without querying. Any other object is looked up by its
		// toString.
		if (replaceUserOpenid == null) {
			return null;
		}
		return qrcodeDao.selectQrcodeUrlByReplaceUser(replaceUserOpenid.toString());
	}

	@Override
	public boolean bulidUser(String nowUserOpenId, Object parent, Integer type) {
		if (StringUtils.isNotEmpty(nowUserOpenId) && parent != null && type != null) {
			Member member = homeService.selectMemberInfoByOpenId(nowUserOpenId);
			boolean isNew = false;
			// An unknown openid gets a new member with status 1 and sex 0 and is treated as new.
			if (member == null || member.getUserId() == null) {
				member = new Member();
				member.setUserStatus(1);
				member.setUserSex(0);
				member.setUserOpenid(nowUserOpenId);
				homeService.insertMemberInfo(member);
				isNew = true;
			} else {
				member.setUserOpenid(nowUserOpenId);
				// An existing member also counts as new when the flag is 1, the res type is 1,
				// there is no dealer, and the relation lookup by their openid returns an empty
				// list. A null list leaves the member not new.
				if (member.getUserIsFlag() != null && member.getUserIsFlag().intValue() == 1 && member.getUserResType().intValue() == 1
						&& member.getUserDealers() == null) {
					WdRelation selectWdr = new WdRelation();
					selectWdr.setOpenid(member.getUserOpenid());
					List<WdRelation> list = wdRelationDao.getWdRelationByWd(selectWdr);
					if (list != null && list.size() < 1) {
						isNew = true;
					}
				}
			}
			if (isNew) {
				// Type 1: the parent is another user's openid. The member gets res type 2 and
				// inherits the dealer's template id and dealer ids where these are set.
				if (type.intValue() == 1) {
					if (parent.toString().equals(nowUserOpenId)) {
						return false;
					} else {
						member.setUserResType(2);
						Member dealer = homeService.selectMemberInfoByOpenId(parent.toString());
						if (dealer != null) {
							if (dealer.getTemplateId() != null) {
								member.setTemplateId(dealer.getTemplateId());
							}
							if (dealer.getUserDealers() != null) {
								member.setUserDealers(dealer.getUserDealers());
							}
						}
						//修改本用户的信息，分销商id和模板id
						Integer i = homeService.updateUserResAndTypeByOpenid(member);
						// The relation insert runs even when no dealer member was found. Both it
						// and the member update must succeed for the method to return true.
						boolean flag = weChatService.insertWdrelation(dealer, member);
						log.info(this, "------------插入微代理层级关系：------------" + flag);
						if (i > 0 && flag) {
							return true;
						}
					}
				} else {
					if (type.intValue() == 2) {
						// Type 2: the parent is a place id, which is parsed as an integer only
						// after StaticInfo.pattern finds a match in it.
						Matcher match = StaticInfo.pattern.matcher(parent.toString());
						if (match.find()) {
							PlaceInfo info = placeInfoMapper.selectPlaceInfobyId(Integer.parseInt(parent.toString()));
							if (info != null) {
								// The place's own openid arriving through its code returns false.
								if (nowUserOpenId.equals(info.getOpenid())) {
									return false;
								} else {
									// A template id of 0 is not copied. The member always gets res
									// type 3 on this path.
									if (info.getTemplateId() != 0) {
										member.setTemplateId(info.getTemplateId());
									}
									if (info.getPlaceIds() != null) {
										member.setUserDealers(info.getPlaceIds());
									}
									member.setUserResType(3);
									Integer i = homeService.updateUserResAndTypeByOpenid(member);
									if (i > 0) {
										return true;
									}
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

}
