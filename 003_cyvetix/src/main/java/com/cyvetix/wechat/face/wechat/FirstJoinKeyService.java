/*
 * Contract for FirstJoinKey rows keyed by wxpublicNo: read, update and add.
 */
package com.cyvetix.wechat.face.wechat;

import com.cyvetix.wechat.core.entity.wx.FirstJoinKey;

public interface FirstJoinKeyService {

	FirstJoinKey getBywxpublicNO(String wxpublicNo);

	int updatebyFirstJoinKey(FirstJoinKey firstJoinKey);

	int addFirstJoinKey(FirstJoinKey firstJoinKey);
}
