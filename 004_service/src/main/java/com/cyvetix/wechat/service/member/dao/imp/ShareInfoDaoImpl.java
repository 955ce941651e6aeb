/*
 * Implements ShareInfoDao as a Spring bean registered through @Service. It forwards all three
 * calls to the injected ShareInfoMapper and returns the results unchanged.
 */
package com.cyvetix.wechat.service.member.dao.imp;

import com.cyvetix.wechat.core.entity.member.ShareInfo;
import com.cyvetix.wechat.service.mapper.ShareInfoMapper;
import com.cyvetix.wechat.service.member.dao.ShareInfoDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShareInfoDaoImpl implements ShareInfoDao {
	@Autowired
	private ShareInfoMapper shareInfoMapper;
	@Override
	public int addShareInfo(ShareInfo share) {
		return shareInfoMapper.addShareInfo(share);
	}
	@Override
	public ShareInfo getShareInfoByOpenidAndType(ShareInfo shareInfo) {
		return shareInfoMapper.getShareInfoByOpenidAndType(shareInfo);
	}
	@Override
	public ShareInfo getShareInfoById(Integer shareId) {
		return shareInfoMapper.getShareInfoById(shareId);
	}


}
