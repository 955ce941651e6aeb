/*
 * Contract for banner images, Member reads and updates (most keyed by an openid string), a
 * PlaceInfo lookup by code with a PlaceInfo update, an integral lookup returning an Integer, and a
 * Member lookup by place id.
 */
package com.cyvetix.wechat.face.home;

import com.cyvetix.wechat.core.entity.banner.ActionBannerImage;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.member.Member;
import java.util.List;

public interface HomeService {

	List<ActionBannerImage> selectNowBannerByType();

	Member selectMemberInfoByOpenId(String openid);

	Integer updateWechatMemberInfoByByOpenid(Member member);

	Integer insertMemberInfo(Member member);

	Integer updateUserResAndTypeByOpenid(Member member);

	Integer updateMemberStatusByOpenId(String openid);

	Member selectMemberQrcodeUrlByOpenid(String openid);

	Integer updateMemberQrcodeByOpenid(Member member);

	PlaceInfo selectOnePlaceInfoByCode(String code);

	Integer updateOpenidById(PlaceInfo placeinfo);

	Integer selectUserIntegralByOpenid(String openid);

	Member selectUserInfoByPlaceId(Integer placeId);
}
