/*
 * Turns one incoming WeChat official-account message or event into the XML string sent back as the
 * reply. processRequest copies the fields into a map and dispatches on message type. Text goes to
 * a place-code binding, a keyword reply, or a hand-off to customer service. Image, location, link
 * and voice are handed straight to customer service. Events go to the scan, subscribe, unsubscribe
 * and menu handlers. The scan and subscribe handlers fetch the follower's profile, insert or
 * update the member, and request a temporary QR code for them; the QR-code ones also bind a
 * referral through buildRelation and insertWdrelation. Handlers return a Status whose flag says
 * whether its text is already a complete XML reply or plain text still to be wrapped in a text
 * message.
 */
package com.cyvetix.wechat.service.wechat;

import com.cyvetix.app.tool.log.RatFWLogger;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.qrcode.Qrcode;
import com.cyvetix.wechat.core.entity.qrcode.QrcodeResult;
import com.cyvetix.wechat.core.entity.qrcode.TemporaryQrcode;
import com.cyvetix.wechat.core.entity.relationship.WdRelation;
import com.cyvetix.wechat.core.entity.wx.FirstJoinKey;
import com.cyvetix.wechat.core.entity.wx.ImageTextInfo;
import com.cyvetix.wechat.core.entity.wx.ImageTextMore;
import com.cyvetix.wechat.core.entity.wx.KeyWord;
import com.cyvetix.wechat.core.entity.wx.MenuKeySet;
import com.cyvetix.wechat.core.entity.wx.Status;
import com.cyvetix.wechat.core.entity.wx.TextMessage;
import com.cyvetix.wechat.face.admin.SystemService;
import com.cyvetix.wechat.face.drp.PlaceInfoService;
import com.cyvetix.wechat.face.home.HomeService;
import com.cyvetix.wechat.face.member.MemberService;
import com.cyvetix.wechat.face.qrcode.QrcodeService;
import com.cyvetix.wechat.face.qrcode.TemporaryQrcodeService;
import com.cyvetix.wechat.face.relationship.DealerRelationService;
import com.cyvetix.wechat.face.relationship.WdRelationService;
import com.cyvetix.wechat.face.wechat.FirstJoinKeyService;
import com.cyvetix.wechat.face.wechat.ImageTextInfoService;
import com.cyvetix.wechat.face.wechat.ImageTextMoreService;
import com.cyvetix.wechat.face.wechat.KeyWordService;
import com.cyvetix.wechat.face.wechat.MenuKeySetService;
import com.cyvetix.wechat.face.wechat.WeChatService;
import com.cyvetix.wechat.service.MessageManager;
import com.cyvetix.wechat.service.MessageUtil;
import com.cyvetix.wechat.service.WeixinUtil;
import com.cyvetix.wechat.service.home.dao.HomeServiceDao;
import com.cyvetix.wechat.service.mapper.PlaceInfoMapper;
import com.cyvetix.wechat.service.member.dao.MemberDao;
import com.cyvetix.wechat.service.qrcode.dao.QrcodeDao;
import com.cyvetix.wechat.service.relationship.Dao.WdRelationDao;
import com.cyvetix.wechat.tools.QQFace;
import com.cyvetix.wechat.tools.ResultInfo;

import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WeChatServiceImpl implements WeChatService {
	@Autowired
	private KeyWordService keyWordService;
	@Autowired
	private WeixinUtil weixinUtil;
	@Autowired
	private RatFWLogger inLongLogger;
	@Autowired
	private MenuKeySetService menuKeySetService;
	@Autowired
	private ImageTextInfoService imageTextInfoService;
	@Autowired
	private ImageTextMoreService imageTextMoreService;
	@Autowired
	private FirstJoinKeyService firstJoinKeyService;
	@Autowired
	private HomeService homeService;
	@Autowired
	private QrcodeService qrcodeService;
	
	@Autowired
	private QrcodeDao qrcodeDao;
	@Autowired
	private HomeServiceDao homeServiceDao;
	@Autowired
	private PlaceInfoMapper placeInfoMapper;
	@Autowired
	private PlaceInfoService placeInfoService;
	@Autowired
	private MemberDao memberDao;
	@Autowired
	private DealerRelationService dealerRelationService;
	@Autowired
	private WdRelationService wdRelationService;
	@Autowired
	private TemporaryQrcodeService temporaryQrcodeService;
	@Autowired
	private MemberService memberService;
	@Autowired
	private SystemService systemService;
	@Autowired
	private WdRelationDao wdRelationDao;

	/**
	 * Every path returns XML. Handler replies flagged true and the customer-service XML are
	 * returned as is, and all other text ends in a text message. An exception inside the try block
	 * gives the fixed fallback text instead.
	 */
	public String processRequest(String FromUserName,String ToUserName,String MsgType,
			String CreateTime,String Content,String Event,String Ticket,String EventKey) {
		// The keys match WeChat's XML element names because the handlers read them back by name.
		// getCouponImgText reads "FromUserName", and the whole map is passed on to
		// MessageManager.getImageTextInfo.
		Map<String,String> requestMap = new HashMap<String,String>();
		requestMap.put("FromUserName", FromUserName);//发送方账号openid
		requestMap.put("ToUserName", ToUserName);//开发者微信号
		requestMap.put("MsgType", MsgType);//消息类型
		requestMap.put("CreateTime", CreateTime);//消息创建时间 （整型）
		requestMap.put("Content", Content);//文本信息内容
		requestMap.put("Event", Event);
		requestMap.put("Ticket", Ticket);
		requestMap.put("EventKey", EventKey);
		String respMessage = null;
		String fromUserName = null;
		String toUserName = null;
		long createTime = 0;
		String msgType = null;
		try{
			String respContent = "";
			// 发送方帐号（open_id）
			fromUserName = requestMap.get("FromUserName");
			// 公众帐号
			toUserName = requestMap.get("ToUserName");
			 // 消息类型
	        msgType = requestMap.get("MsgType");
	        // The reply's time is the server's current time in milliseconds; the CreateTime passed
	        // in is only stored in the map.
	        createTime = new Date().getTime();
	           // 文本消息对象
	        TextMessage textMessage = new TextMessage();
	        textMessage.setCreateTime(createTime);
	        // Sender and recipient are swapped, so the reply goes from the public account back to
	        // the follower's openid.
	        textMessage.setToUserName(fromUserName);
	        textMessage.setFromUserName(toUserName);
	        textMessage.setMsgType("text");
	        // 转发到多客服的消息
	        String intxml = new StringBuilder()
	               	.append("<xml>").append("<ToUserName><![CDATA[").append(fromUserName).append("]]>")
	               	.append("</ToUserName>").append("<FromUserName><![CDATA[").append(toUserName)
	               	.append("]]></FromUserName>").append("<CreateTime>").append(createTime)
	               	.append("</CreateTime>").append("<MsgType><![CDATA[transfer_customer_service]]>")
	               	.append("</MsgType>")
	               	.append("</xml>").toString();
	        // A null MsgType throws here and ends in the catch block's fallback reply. An
	        // unmatched type such as "video" leaves respContent empty, so an empty text message is
	        // sent.
	        if (msgType.equals("text")) {
              	// A null Content throws here and is answered by the catch block. A message of only
              	// spaces trims to "" and gets the empty-message text.
              	String content = requestMap.get("Content").trim();
            	if(content==null || "".equals(content)){
            		respContent = ResultInfo.messageIsNullResponseText;
            	}
            	else if(QQFace.isQqFace(content)){
            		// QQ face (emoticon) messages get the same customer-service hand-off XML as
            		// intxml.
            		return new StringBuilder().append("<xml>").append("<ToUserName><![CDATA[").append(fromUserName)
    					.append("]]></ToUserName>").append("<FromUserName><![CDATA[").append(toUserName).append("]]>")
    					.append("</FromUserName>").append("<CreateTime>").append(createTime).append("</CreateTime>")
    					.append("<MsgType><![CDATA[transfer_customer_service]]>").append("</MsgType>")
    					.append("</xml>").toString();
            	}
            	else if(content.startsWith("CODE")){
            		content = StringUtils.trim(content);//去掉空格
            		// The whole text, "CODE" prefix included, is the key bulidPlace looks the
            		// place up by. Its plain-text result is wrapped in a text message below.
            		respContent = bulidPlace(content,fromUserName);
            	}else{
            		// createTime is passed as a string so messageHandler can build its own
            		// customer-service XML when no keyword matches.
            		Status status = messageHandler(content,requestMap,fromUserName,toUserName,new StringBuilder().append(createTime).toString());
            		if(status.isFlag()){
            			return status.getCountext();
            		}
            		respContent = status.getCountext();
            	}
	        }else if (msgType.equals("image")) {
	        	return intxml;
            }else if (msgType.equals("location")) {
            	return intxml;
            }else if (msgType.equals("link")) {
            	return intxml;
            }else if (msgType.equals("voice")) {
    			// Voice messages are handed to customer service as well, with XML matching intxml.
    			return new StringBuilder().append("<xml>").append("<ToUserName><![CDATA[").append(fromUserName)
						.append("]]></ToUserName>").append("<FromUserName><![CDATA[").append(toUserName).append("]]>")
						.append("</FromUserName>").append("<CreateTime>").append(createTime).append("</CreateTime>")
						.append("<MsgType><![CDATA[transfer_customer_service]]>").append("</MsgType>")
						.append("</xml>").toString();
			}  else if (msgType.equals("event")) {
          		String eventType = requestMap.get("Event");
          		// An already-following user who scans a code gets the coupon image-text only when
          		// buildRelation recorded a new referral; otherwise they get the default
          		// subscription text.
          		if (eventType.equals("SCAN")) {//用户已关注时的扫描带参数二维码事件
          			boolean flag = subUserScannQrcodeEvent(requestMap,fromUserName);
          			if(flag){
          				Status status = getCouponImgText(requestMap);
          				if(status.isFlag()){
          					return status.getCountext();
          				}
          				respContent = status.getCountext();
          			}else{
          				respContent = ResultInfo.subDefaultResponseText;
          			}
          		}else if (eventType.equals("subscribe")) {//用户未关注时，进行关注后的事件推送(+ 扫描带参数二维码事件)
          			// The Ticket is present only when the subscribe came through a parameterised
          			// QR code. Its presence chooses between the referral flow and the plain
          			// welcome flow.
          			if(requestMap.get("Ticket")!=null){//扫描带参数二维码事件
          				Status status = scannQRcodeSub(requestMap,fromUserName);
          				if(status.isFlag()){
          					return status.getCountext();
          				}
          				respContent = status.getCountext();
          			}else{//普通的微信关注流程
          				Status status = queryWechatSub(fromUserName,requestMap);
          				if(status.isFlag()){
          					return status.getCountext();
          				}
          				respContent = status.getCountext();
          			}
          		}else if (eventType.equals("unsubscribe")) {//取消关注事件
          			// The reply is a text message whose content is "Success", whatever unSubScribe
          			// did.
          			unSubScribe(fromUserName);
          			respContent = "Success";
          		}else if(eventType.equals("CLICK") || eventType.equals("VIEW")){ //点击菜单拉取消息时的事件推送 （点击+跳转）
          			Status status = clickWechatMenuEnent(requestMap);
          			if(status.isFlag()){
      					return status.getCountext();
      				}
          			respContent = status.getCountext();
          		}
            }
	       // Reached only by the branches that did not return early; respContent holds plain text
	       // here.
	       textMessage.setContent(respContent);
	       respMessage = MessageUtil.textMessageToXml(textMessage);
		}catch (Exception e) {
			e.printStackTrace();
			inLongLogger.debug(this, e.getMessage());
			// The fallback uses the sender, recipient and time captured before the failure, so the
			// error text still reaches the right follower.
			TextMessage textMessage = new TextMessage();
	        textMessage.setCreateTime(createTime);
	        textMessage.setToUserName(fromUserName);
	        textMessage.setFromUserName(toUserName);
	        textMessage.setMsgType("text");
	        textMessage.setContent(ResultInfo.tryCatchDefaultResponseText);
	        respMessage =  MessageUtil.textMessageToXml(textMessage);
		}
		return respMessage;
	}
	
	/**
	 * 用户已经关注时，扫描二维码事件处理 
	 */
	public boolean subUserScannQrcodeEvent(Map<String,String> requestMap,String fromUserName) throws Exception {
		String senceid = requestMap.get("EventKey");//扫描带参数二维码事件
		// Profile fields come from WeChat's user-info call. A sex value that is not numeric makes
		// Integer.parseInt throw, and that exception goes up to processRequest's catch.
		JSONObject jsonObject = weixinUtil.getUserInfo(fromUserName);
		String sex = jsonObject.getString("sex");
		String city = jsonObject.getString("city");
		String country = jsonObject.getString("country");
		String province = jsonObject.getString("province");
		String nickname = jsonObject.getString("nickname");
		String headimgurl = jsonObject.getString("headimgurl");
		// The nickname is stored URL-encoded as UTF-8, replacing the raw value read above.
		nickname = URLEncoder.encode(jsonObject.getString("nickname"), "UTF-8");
		Member member = homeService.selectMemberInfoByOpenId(fromUserName);
		boolean isNew = false;
		// A member counts as existing only when both the row and its userId are present. Otherwise
		// a new row is inserted and the user is always treated as new for referral binding.
		if(member!=null && member.getUserId()!=null){
			member.setUserOpenid(fromUserName);
			member.setUserNickname(nickname);
			member.setUserSex(Integer.parseInt(sex));
			// The address is stored as country-province-city joined by hyphens, e.g. "A-B-C".
			member.setUserAddr(new StringBuilder().append(country).append("-").append(province).append("-").append(city).toString());
			member.setUserHead(headimgurl);
			member.setUserStatus(2);
			homeService.updateWechatMemberInfoByByOpenid(member);
			// An existing member is still bound as new only when flag is 1, res type is 1, no
			// dealers are set and the relation query returns an empty list. A null list leaves
			// isNew false.
			if(member.getUserIsFlag()!=null && member.getUserIsFlag().intValue()==1 && member.getUserResType().intValue()==1){
				/**
				 * 没有上级关系时，按新用户处理
				 */
				if(member.getUserDealers() == null){
					WdRelation selectWdr = new WdRelation();
					selectWdr.setOpenid(member.getUserOpenid());
					List<WdRelation> list = wdRelationDao.getWdRelationByWd(selectWdr);
					if(list!=null && list.size()<1){
						isNew = true;
					}
				}
			}
		}else{
			member = new Member();
			member.setUserNickname(nickname);
			member.setUserSex(Integer.parseInt(sex));
			member.setUserAddr(new StringBuilder().append(country).append("-").append(province).append("-").append(city).toString());
			member.setUserHead(headimgurl);
			member.setUserStatus(2);
			member.setUserOpenid(fromUserName);
			homeService.insertMemberInfo(member);
			isNew = true;
		}
		//生成该用户的带参数二维码
		QrcodeResult qr = temporaryQrcodeService.applyTempQrcode(fromUserName);
		inLongLogger.info(new StringBuilder().append("为用户-->").append(member.getUserNickname()).append(",openid:").append(fromUserName).append(",生成二维码结果:").append(qr.getQroceUrl()).toString());
		//进行关系绑定、更新用户信息操作
		return buildRelation(member,senceid,isNew);
	}

	/**
	 * 查询关注说明(如果有图文混排，就返回图文信息)
	 * @param requestMap
	 * @return
	 * @throws Exception
	 */
	public Status subUserReturnString(Map<String, String> requestMap) throws Exception{
		// The flag is set true only when an image-text reply was rendered. The text reply and the
		// default reply leave it as constructed, so processRequest wraps them as text.
		Status status = new Status();
		// The welcome configuration is looked up by a fixed public-account id. With no
		// configuration, the default subscription text is used.
		FirstJoinKey firstJoinKey =firstJoinKeyService.getBywxpublicNO("gh_63843ac1ca52");
		String respContent = ResultInfo.subDefaultResponseText;
		if(firstJoinKey!=null){
			// Message type "2" means image-text. If the referenced image-text record is missing,
			// the code falls through to the default text rather than the configured text.
			if(firstJoinKey.getReMessageType().equals("2")){	//图文消息显示
				List<ImageTextMore> imagetextMoreList = null;
				ImageTextInfo imageTextInfo = imageTextInfoService.findImageTextInfoById(firstJoinKey.getImageTextNo());
				if(imageTextInfo != null){
					// Image-text type "2" has extra articles, which are loaded and passed along;
					// any other type renders from the single record with a null list.
					if("2".equals(imageTextInfo.getImageTextType())){
						imagetextMoreList = imageTextMoreService.findImageTextmore(imageTextInfo.getImageTextNo());
					}
					respContent = MessageManager.getImageTextInfo(requestMap, imageTextInfo, imagetextMoreList);
					status.setFlag(true);
					status.setCountext(respContent);
					return status;
				}
			}else{	//一般文本消息显示
				respContent=firstJoinKey.getReText();
			}
		}
		status.setCountext(respContent);
		return status;
	}

	/**
	 * 用户未关注，关注时带参数二维码事件
	 */
	public Status scannQRcodeSub(Map<String, String> requestMap,String fromUserName) throws Exception {
		// Does the same profile upsert and new-user test as subUserScannQrcodeEvent, but here the
		// reply is chosen in this method instead of in processRequest.
		String senceid = requestMap.get("EventKey");
		JSONObject jsonObject = weixinUtil.getUserInfo(fromUserName);
		String sex = jsonObject.getString("sex");
		String city = jsonObject.getString("city");
		String country = jsonObject.getString("country");
		String province = jsonObject.getString("province");
		String nickname = jsonObject.getString("nickname");
		String headimgurl = jsonObject.getString("headimgurl");
		nickname = URLEncoder.encode(jsonObject.getString("nickname"), "UTF-8");
		Member member = homeService.selectMemberInfoByOpenId(fromUserName);
		// Read before the status is overwritten with 2 below. The oldStatus check after
		// buildRelation depends on the value the member had before this subscribe.
		int oldStatus = member != null ? member.getUserStatus() : 0;
		boolean isNew = false;
		if(member!=null && member.getUserId()!=null){
			member.setUserOpenid(fromUserName);
			member.setUserNickname(nickname);
			member.setUserSex(Integer.parseInt(sex));
			member.setUserAddr(new StringBuilder().append(country).append("-").append(province).append("-").append(city).toString());
			member.setUserHead(headimgurl);
			member.setUserStatus(2);					//关注后状态为2
			homeService.updateWechatMemberInfoByByOpenid(member);
			if(member.getUserIsFlag()!=null && member.getUserIsFlag().intValue()==1 && member.getUserResType().intValue()==1){
				/**
				 * 没有上级关系时，按新用户处理
				 */
				if(member.getUserDealers() == null){
					WdRelation selectWdr = new WdRelation();
					selectWdr.setOpenid(member.getUserOpenid());
					List<WdRelation> list = wdRelationDao.getWdRelationByWd(selectWdr);
					if(list!=null && list.size()<1){
						isNew = true;
					}
				}
			}
		}else{
			member = new Member();
			member.setUserNickname(nickname);
			member.setUserSex(Integer.parseInt(sex));
			member.setUserAddr(new StringBuilder().append(country).append("-").append(province).append("-").append(city).toString());
			member.setUserHead(headimgurl);
			member.setUserStatus(2);
			member.setUserOpenid(fromUserName);
			homeService.insertMemberInfo(member);
			isNew = true;
		}
		boolean isMessage = buildRelation(member, senceid, isNew);
		Status status = new Status();
		// Example: a returning follower whose stored status was 1 gets the coupon reply even when
		// buildRelation binds nothing, while a brand-new one gets it only if a referral was
		// recorded.
		if(isMessage){//如果已经绑定成功就生成对应会员的红包图文消息
			status = getCouponImgText(requestMap);
		}else if(oldStatus == 1){//原状态为1时同样返回红包图文消息
			status = getCouponImgText(requestMap);
		}else{
			status.setFlag(false);
			status.setCountext(ResultInfo.subDefaultResponseText);
		}
		//生成该用户的带参数二维码
		QrcodeResult qr = temporaryQrcodeService.applyTempQrcode(fromUserName);
		inLongLogger.info(new StringBuilder().append("为用户-->").append(member.getUserNickname()).append(",openid:").append(fromUserName).append(",生成二维码结果:").append(qr.getQroceUrl()).toString());
		return status;
	}

	/**
	 * 根据场景值绑定推荐关系
	 * @param member
	 * @param senceid
	 * @param isNew
	 * @return
	 */
	public boolean buildRelation(Member member, String senceid, boolean isNew) {
		// isMessage becomes true only for a new user on a temporary code owned by someone else, a
		// member code where bulidUser returns true, or a place code not owned by this user.
		boolean isMessage = false;
		if(senceid!=null && senceid.startsWith("qrscene_")){
			// Drops the "qrscene_" prefix that WeChat puts on a subscribe event's EventKey, so
			// "qrscene_123" becomes "123"; a key without it (a scan event's) is used whole. senceid
			// must not be null when it reaches the match below.
			senceid = senceid.substring(8 , senceid.length());
		}
		String regex = "^\\d+$"; //表示只是数字，不能带字符
		// An all-digit scene value is a temporary-code id. Anything else is read as a permanent
		// code's id with "QR" stripped, so "QR42" gives 42, and any other non-digit text makes
		// parseInt throw. A permanent code is a member's (type 1) or a place's (type 2).
		if(senceid.matches(regex)){
			// Digits that overflow an int, e.g. "3000000000", make parseInt throw, and the
			// exception goes up to processRequest's catch.
			Integer qrcodeId = Integer.parseInt(senceid);
			TemporaryQrcode tempQrcoude = temporaryQrcodeService.getTempQrcodeById(qrcodeId);
			// Users who are not new only fall through to the flag update below; they are never
			// re-bound through a temporary code.
			if(isNew){
				if(tempQrcoude!=null){
					// A user scanning their own temporary code is not bound to themselves.
					if(!tempQrcoude.getQrOpenid().equals(member.getUserOpenid())){
						boolean flag = false;
						// Res type 2 marks a referral by temporary code, and 3 a
						// referral by place code. getCouponImgText picks its rule by res type 3.
						member.setUserResType(2);
						// The dealer row must exist, because its fields are read without a null
						// check. The follower inherits the dealer's dealers and templateId only
						// where those are set.
						Member dealer = homeService.selectMemberInfoByOpenId(tempQrcoude.getQrOpenid());
						if(dealer.getUserDealers()!=null){
							member.setUserDealers(dealer.getUserDealers());
						}
						if(dealer.getTemplateId()!=null){
							member.setTemplateId(dealer.getTemplateId());
						}
						homeService.updateUserResAndTypeByOpenid(member);
						// Records the multi-level referral chain under the dealer.
						flag = insertWdrelation(dealer,member);
						isMessage = true;
					}
				}
			}
		}else{
			// Every "QR" occurrence is removed before parsing, e.g. "QR42" gives 42.
			Integer qrcodeId = Integer.parseInt(senceid.replaceAll("QR", ""));
			Qrcode qrcode = qrcodeService.selectQrcodeByQrcodeId(qrcodeId);
			if(isNew){
				if(qrcode!=null){
					if(qrcode.getQrcodeType()!=null && qrcode.getQrcodeType().intValue()==1){
						// A member's code holds that member's openid here; the follower is linked
						// under the member (res type 2) as through a temporary code.
						isMessage = qrcodeService.bulidUser(member.getUserOpenid(), qrcode.getQrcodeReplaceOpenid(), 1);
					}else if(!qrcode.getQrcodeReplaceOpenid().equals(member.getUserOpenid())){
						PlaceInfo info = placeInfoMapper.selectPlaceInfobyId(Integer.parseInt(qrcode.getQrcodeReplaceOpenid()));
						// The place owner scanning their own place code is not linked. A missing
						// place still marks the user as res type 3, but without dealers or
						// template.
						if(info == null || !member.getUserOpenid().equals(info.getOpenid())){
							if(info!=null){
								member.setUserDealers(info.getPlaceIds());
								member.setTemplateId(info.getTemplateId());
							}
							member.setUserResType(3);
							homeService.updateUserResAndTypeByOpenid(member);
							isMessage = true;
						}
					}
				}
			}
			// Runs on every scan of a permanent code, new user or not. qrcode must have been found,
			// because it is dereferenced here.
			qrcode.setQrcodeId(qrcodeId);
			qrcode.setQrcodeScannNum(1);
			qrcode.setQrcodeSubNum(1);
			qrcodeService.updateQRcodeScannNumAndSubNum(qrcode);
		}
		//更新用户标志位
		memberDao.updateUserFlagByOpenId(member.getUserOpenid());
		return isMessage;
	}
	/**
	 * 获取用户生成的红包图文消息
	 */
	private Status getCouponImgText(Map<String, String> requestMap) {
		// The reply is flagged true only when rendering succeeds. A missing image-text record or a
		// rendering exception gives the default subscription text, which is then wrapped as plain
		// text.
		Status status = new Status();
		List<ImageTextMore> imagetextMoreList = null;
		int couponImgTextId = 0;
		String openId = requestMap.get("FromUserName");
		// The member must exist and have a res type, because it is unboxed for the comparison
		// below.
		Member member = memberService.getMemberByUserOpenId(openId);
		// Res type 3 (place referral) reads shop rule 107 and every other type reads rule 106; the
		// rule's number is used as the image-text id.
		if(member.getUserResType()==3){//如果是导购用户
			couponImgTextId = systemService.selectOneShopRuleById(107).getRuleNum();
		}else{//非导购用户
			couponImgTextId = systemService.selectOneShopRuleById(106).getRuleNum();
		}
		ImageTextInfo imageTextInfo = imageTextInfoService.findImageTextInfoById((long) couponImgTextId);
		String respContent = ResultInfo.subDefaultResponseText;
		if(imageTextInfo!=null){
			if("2".equals(imageTextInfo.getImageTextType())) {
				imagetextMoreList = imageTextMoreService.findImageTextmore(imageTextInfo.getImageTextNo());
			}
			try {
				respContent = MessageManager.getImageTextInfo(requestMap,imageTextInfo,imagetextMoreList);
				status.setFlag(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			status.setFlag(false);
		}
		status.setCountext(respContent);
		return status;
	}

	/**
	 * 普通关注流程
	 */
	public Status queryWechatSub(String fromUserName,Map<String, String> requestMap) throws Exception {
		// The plain subscribe path upserts the member the same way as the QR-code paths but does
		// no referral binding. It then requests a temporary code and returns the configured
		// welcome reply.
		JSONObject jsonObject = weixinUtil.getUserInfo(fromUserName);
		String sex = jsonObject.getString("sex");
		String city = jsonObject.getString("city");
		String country = jsonObject.getString("country");
		String province = jsonObject.getString("province");
		String nickname = jsonObject.getString("nickname");
		String headimgurl = jsonObject.getString("headimgurl");
		nickname = URLEncoder.encode(jsonObject.getString("nickname"), "UTF-8");
		Member member = homeService.selectMemberInfoByOpenId(fromUserName);
		if(member!=null && member.getUserId()!=null){
			member.setUserOpenid(fromUserName);
			member.setUserNickname(nickname);
			member.setUserSex(Integer.parseInt(sex));
			member.setUserAddr(new StringBuilder().append(country).append("-").append(province).append("-").append(city).toString());
			member.setUserHead(headimgurl);
			member.setUserStatus(2);
			homeService.updateWechatMemberInfoByByOpenid(member);
		}else{
			member = new Member();
			member.setUserNickname(nickname);
			member.setUserSex(Integer.parseInt(sex));
			member.setUserAddr(new StringBuilder().append(country).append("-").append(province).append("-").append(city).toString());
			member.setUserHead(headimgurl);
			member.setUserStatus(2);
			member.setUserOpenid(fromUserName);
			homeService.insertMemberInfo(member);
		}
		//生成该用户的带参数二维码
		QrcodeResult qr = temporaryQrcodeService.applyTempQrcode(fromUserName);
		inLongLogger.info(new StringBuilder().append("为用户-->").append(member.getUserNickname()).append(",openid:").append(fromUserName).append(",生成二维码结果:").append(qr.getQroceUrl()).toString());
		//关注帮助
		return subUserReturnString(requestMap);
	}
	/**
	 * 【微信】用户取消关注
	 * @param fromUserName
	 */
	public void unSubScribe(String fromUserName) {
		try {
			// Failures are logged and swallowed, so the unsubscribe reply is sent even when the
			// status update fails.
			homeService.updateMemberStatusByOpenId(fromUserName);
		} catch (Exception e) {
			inLongLogger.error(this, e.getMessage());
		}
	}
	/**
	 * 点击微信菜单推送事件
	 */
	public Status clickWechatMenuEnent(Map<String, String> requestMap) throws Exception{
		Status status = new Status();
		// A null EventKey throws here. The key is trimmed and then matched, together with a fixed
		// public-account id, against the menu configuration.
		String eventKey = requestMap.get("EventKey").trim();
		// 微信公众号原始ID
		MenuKeySet menuKeySet = menuKeySetService.selectByPubNoAndKeyWord("gh_0123456789ab", eventKey);
		String respContent = ResultInfo.subDefaultResponseText;
		if(menuKeySet!= null){
			// Reply type "1" is plain text. For type "2" the stored image-text id is parsed as a
			// long, so a non-numeric id throws up to processRequest.
			if("1".equals(menuKeySet.getReType())){
				respContent = menuKeySet.getRefText();
			}else if("2".equals(menuKeySet.getReType())){
				List<ImageTextMore> imagetextMoreList = null;
				ImageTextInfo imageTextInfo = imageTextInfoService.findImageTextInfoById(Long.parseLong(menuKeySet.getRefImageTextId()));
				if(imageTextInfo != null){
						if("2".equals(imageTextInfo.getImageTextType())){
							imagetextMoreList = imageTextMoreService.findImageTextmore(imageTextInfo.getImageTextNo());
						}
						// The flag is set before rendering; if rendering throws, the exception
						// still propagates, so no half-built Status is returned.
						status.setFlag(true);
						respContent = MessageManager.getImageTextInfo(requestMap,imageTextInfo,imagetextMoreList);
				}
			}
		}
		status.setCountext(respContent);
		return status;
	}
	
	/**
	 * 初始化场所
	 */
	public String bulidPlace(String content,String fromUserName) {
		// A place is claimed only if its code exists, it has no openid yet, and the sender does
		// not already own a place. Each failed check returns its own error text.
		PlaceInfo info = homeService.selectOnePlaceInfoByCode(content);
		if(info==null){
			return ResultInfo.initPorxyErrorByCodeError;
		}
		if(info!=null){
			if(info.getOpenid()!=null){
				return ResultInfo.initPorxyErrorByUseInit;
			}else{
				Integer palceId = placeInfoService.selectPlaceIdByOpenId(fromUserName);
				if(palceId!=null){
					//已经有属于自己的场所，不能重复创建
					return ResultInfo.initPorxyErrorByUseBuild;
				}
			}
		}
		/**
		 * 初始化当前placeInfo的openid
		 */
		info.setOpenid(fromUserName);
		// A count below 1 means no row took the openid, and the sender gets the wrong-code text.
		int count = homeService.updateOpenidById(info);
		if(count < 1){
			return ResultInfo.initPorxyErrorByCodeWrong;
		}
		/*
		 * 数值1代表需要申请场所二维码
		 */
		if(info.getHasQrcode() != 1){
			String ruleStr = info.getRoleName();
			StringBuffer buffer = new StringBuffer(ResultInfo.initPorxySuccessPrifix);
			buffer.append(ruleStr).append(ResultInfo.initPorxySuccessSuffix);
			return buffer.toString();
		}
		// The openid is written before this request, so a failed request still leaves the place
		// claimed. A second CODE message then gets the already-initialised error. On failure, the
		// result's getQroceUrl() value is sent back as the reply text.
		QrcodeResult qrcodeResult = qrcodeService.applyPlaceQrcodeUrl(info.getId());
		if(qrcodeResult.isSuccess()){
			String ruleStr = info.getRoleName();
			StringBuffer buffer = new StringBuffer(ResultInfo.initPorxySuccessPrifix);
			buffer.append(ruleStr).append(ResultInfo.initPorxySuccessSuffix);
			return buffer.toString();
		}else{
			return qrcodeResult.getQroceUrl();
		}
	}

	/**
	 * 用户回复消息处理
	 */
	public Status messageHandler(String content,Map<String, String> requestMap,
									String fromUserName,String toUserName,String createTime) {
		// Starts from the default text with flag false. An exact keyword match then replaces it
		// with text (flag false) or rendered image-text (flag true).
		Status status = new Status();
		status.setCountext(ResultInfo.messageDefaultResponseText);
		status.setFlag(false);
		KeyWord keyword=keyWordService.getByKeyWord(content);
		if(keyword!=null){
			if("1".equals(keyword.getReType())){	//文本消息显示
				status.setCountext(keyword.getRefText());
				status.setFlag(false);
			}else if("2".equals(keyword.getReType())){	//图文消息显示
				List<ImageTextMore> imagetextMoreList = null;
				// A missing image-text record, or a reply type other than "1" or "2", keeps the
				// default text.
				ImageTextInfo imageTextInfo = imageTextInfoService.findImageTextInfoById(keyword.getRefImageTextId());
				if(imageTextInfo != null){
					if("2".equals(imageTextInfo.getImageTextType())){
						imagetextMoreList = imageTextMoreService.findImageTextmore(imageTextInfo.getImageTextNo());
					}
					try {
						status.setCountext(MessageManager.getImageTextInfo(requestMap,imageTextInfo,imagetextMoreList));
						status.setFlag(true);
						return status;
					} catch (Exception e) {
						e.printStackTrace();
						return status;
					}
				}
			}
		}else{
			// Text that matches no keyword is handed to customer service instead of getting the
			// default text.
			String xml = new StringBuilder()
						.append("<xml>").append("<ToUserName><![CDATA[").append(fromUserName).append("]]>")
						.append("</ToUserName>").append("<FromUserName><![CDATA[").append(toUserName)
						.append("]]></FromUserName>").append("<CreateTime>").append(createTime)
						.append("</CreateTime>").append("<MsgType><![CDATA[transfer_customer_service]]>")
						.append("</MsgType>")
						.append("</xml>").toString();
			status.setCountext(xml);
			status.setFlag(true);
		}
		return status;
	}
	/**
	 * 建立多级推荐关系，已存在相同上级关系时不重复绑定
	 * @param fatherMember
	 * @param member
	 */
	@Override
	public boolean insertWdrelation(Member fatherMember, Member member) {
		// Both members need a non-empty openid, or nothing is written and false is returned. A row
		// already linking this user to the same first-level parent also returns false, so a repeat
		// scan adds no duplicate.
		if(fatherMember!=null&&!StringUtils.isEmpty(fatherMember.getUserOpenid())
				&&member!=null&&!StringUtils.isEmpty(member.getUserOpenid())){
			WdRelation selectWdr = new WdRelation();
			selectWdr.setOpenid(member.getUserOpenid());
			selectWdr.setWdFirst(fatherMember.getUserId());
			List<WdRelation> list = wdRelationService.getWdRelationByWd(selectWdr);
			if(list!=null&&list.size()>0){
				return false;
			}
			WdRelation newWdr = new WdRelation();
			newWdr.setOpenid(member.getUserOpenid());
			inLongLogger.info(new StringBuilder().append("----------父级userinfo---------->>>").append(fatherMember.toString()).toString());
			// The parent's own row supplies the upper levels. If it is null, the new row holds
			// only the parent and wdCount is 1.
			WdRelation fatherWR = wdRelationService.getWdRelationByOpenid(fatherMember.getUserOpenid());
			// Each level moves up by one: first is the parent's userId, second is the parent's
			// first, third its second, and fourth its third. Example: a parent whose row has first
			// A and second B gives first=parent, second=A, third=B and a count of 3. The parent's
			// fourth level is dropped.
			newWdr.setWdFirst(fatherMember.getUserId());
			newWdr.setWdCount(1);
			if(fatherWR!=null&&fatherWR.getWdFirst()!=null){
				newWdr.setWdSecond(fatherWR.getWdFirst());
				newWdr.setWdCount(2);
			}
			if(fatherWR!=null&&fatherWR.getWdSecond()!=null){
				newWdr.setWdThird(fatherWR.getWdSecond());
				newWdr.setWdCount(3);
			}
			if(fatherWR!=null&&fatherWR.getWdThird()!=null){
				newWdr.setWdFourth(fatherWR.getWdThird());
				newWdr.setWdCount(4);
			}
			Integer i = wdRelationService.insertWdRelation(newWdr);
			inLongLogger.info(new StringBuilder().append("-------------------Integer i = wdRelationService.insertWdRelation(wr)-----i->>").append(i).toString());
			// True only when the insert reports at least one row written.
			if(i>0){
				return true;
			}
		}
		return false;
	}
	

}
