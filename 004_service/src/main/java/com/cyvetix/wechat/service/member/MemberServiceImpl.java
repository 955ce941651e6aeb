/*
 * Member service that mostly passes queries and updates straight to MemberDao. Two methods add
 * logic of their own. buildChildUser links a new member to the person who shared with them,
 * through QrcodeService. For the second link type it first checks the sharer's role against the
 * shop rule table, read through SystemDao, and the sharer's place info, read from PlaceInfoMapper.
 * getDownInfoAndBuyedCount merges a page of downline members with their total and buyer counts
 * into one map.
 */
package com.cyvetix.wechat.service.member;

import com.cyvetix.wechat.core.entity.Page;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.face.member.MemberService;
import com.cyvetix.wechat.face.qrcode.QrcodeService;
import com.cyvetix.wechat.service.mapper.PlaceInfoMapper;
import com.cyvetix.wechat.service.member.dao.MemberDao;
import com.cyvetix.wechat.service.system.dao.SystemDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MemberServiceImpl implements MemberService {
	@Autowired
	private MemberDao memberDao;
	@Autowired
	private PlaceInfoMapper placeInfoMapper;
	@Autowired
	public QrcodeService qrcodeService;
	@Autowired
	public SystemDao systemDao;

	/**
	 * @param userId
	 * @return Member
	 */
	@Override
	public Member getMemberByUserId(Integer userId) {
		return this.memberDao.getMemberByUserId(userId);
	}

	/**
	 * @param openid
	 * @return Member
	 */
	@Override
	public Member getMemberByUserOpenId(String openid) {
		return this.memberDao.getMemberByUserOpenId(openid);
	}

	public Integer getCount() {
		return memberDao.getCount();
	}

	public List<Member> getMemberByPage(Page page) {
        return this.memberDao.getMemberByPage(page);
    }
	@Override
	public Integer updateUserIntegral(Member member) {
		return memberDao.updateUserIntegral(member);
	}
	public Integer updateMemberByUserId(Member member) {
        return memberDao.updateMemberByUserId(member);
    }
    @Override
    public Integer updateUserUseIntegral(Member member) {
        return memberDao.updateUserUseIntegral(member);
    }
    public List<Member> selectUserIntegralByWechatProxyId(Page page) {
        return memberDao.selectUserIntegralByWechatProxyId(page);
    }
    /**
     * 查询用户身份信息与二维码扫码id
     */
	public Member selectUserIdentityAndQrcodeByOpenId(String openid) {
		return this.memberDao.selectUserIdentityAndQrcodeByOpenId(openid);
	}
	public Member selectUserResAndIdSByOpenId(String openid) {
		return this.memberDao.selectUserResAndIdSByOpenId(openid);
	}
	@Override
	public Integer updateUserIncomeByOpenId(Member member) {
		return this.memberDao.updateUserIncomeByOpenId(member);
	}
	public boolean updateUserFlagByOpenId(String openId) {
		// Returns true when the update touched at least one row, and false when it touched none
		// rather than throwing.
		return this.memberDao.updateUserFlagByOpenId(openId)>=1;
	}
	public List<Integer> selectDownCountByUserId(Integer userId) {
		return this.memberDao.selectDownCountByUserId(userId);
	}
	public boolean buildChildUser(String shareOpenid,Member member,int userType) { 
		// Skips linking when the share openid is empty, when the member is null, or when the
		// member shared with themselves. All of those cases return false, as does any userType
		// other than 1 or 2.
		if(StringUtils.isNotEmpty(shareOpenid)&&member!=null&&!shareOpenid.equals(member.getUserOpenid())){
			boolean flag=false;
			//生成盒邻用户上下线关系
			if(userType==1){
				 flag=qrcodeService.bulidUser(member.getUserOpenid(), shareOpenid, 1);
			}else if(userType==2){
				//判断是否是太极用户是否允许代理云店
				PlaceInfo placeInfo=placeInfoMapper.getOnePlaceInfo2(shareOpenid);//查询占位信息
				// Rule 121's description holds a label, a colon, then comma-separated role ids. A
				// description of the form label:3,5 gives roles 3 and 5, so a sharer with role 5
				// passes. A description without a colon throws ArrayIndexOutOfBoundsException.
				String ruleDesc=systemDao.selectOneShopRuleById(121).getRuleDesc();
				String rolesStr=ruleDesc.split(":")[1];
				String[] roleArr=rolesStr.split(",");
				// For type 2 the link is made to the sharer's place info id rather than to their
				// openid. A missing place info or an unlisted role leaves flag false.
				if(placeInfo!=null&&Arrays.asList(roleArr).contains(Integer.toString(placeInfo.getRoleId()))){
					//生成云店云播代理关系
					flag=qrcodeService.bulidUser(member.getUserOpenid(), placeInfo.getId(), 2);
				}
			}
			return flag;
		}
		return false;
	}
	/** 
	 * 统计一个人的下级人数，区分出实际买过几个人
	 * @see com.cyvetix.wechat.face.member.MemberService#getDownInfoAndBuyedCount(com.cyvetix.wechat.core.entity.Page)   
	 */
	public Map<String, Object> getDownInfoAndBuyedCount(Page page) {
		//查询我的下级列表信息，一条一条的展示
		List<Member> list=memberDao.selectUserIntegralByWechatProxyId(page);
		//下线列表所有的的人数和下线购买的数量
		List<Integer> countList=memberDao.selectDownCountByUserId(page.getUserId());
		int downNum=0;//下级人数
		int buyedNum=0;//下级购买数量人数
		// Any result other than exactly two counts leaves both totals at 0.
		if(countList.size()==2){//如果查到了两项统计
			downNum=countList.get(0);//下级总人数
			buyedNum=countList.get(1);//实际购买的
		}
		Map<String,Object> map=new HashMap<String, Object>();
		map.put("downNum", downNum);
		map.put("buyedNum", buyedNum);
		// beginNo and endNo are set only when the page has rows, so callers must allow them to be
		// absent.
		if(list.size()>0){//如果有下级记录
			//获取首尾记录的用户id
			map.put("beginNo",list.get(0).getUserId());
			map.put("endNo",list.get(list.size()-1).getUserId());
		}
		map.put("list", list);
		return map;
	}
}
