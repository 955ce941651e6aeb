/*
 * Service that stores and looks up share records through ShareInfoDao.
 */
package com.cyvetix.wechat.service.member;

import com.cyvetix.wechat.core.entity.member.ShareInfo;
import com.cyvetix.wechat.face.member.ShareInfoService;
import com.cyvetix.wechat.service.member.dao.ShareInfoDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShareInfoServiceImpl implements ShareInfoService {
    @Autowired
    private ShareInfoDao shareInfoDao;

    public int addShareInfo(ShareInfo share) {
        Integer i = this.shareInfoDao.addShareInfo(share);
        // On success it returns the shareId read back from the share object, so the insert must
        // fill that id in. If no row was inserted it returns 0, and a null count throws on
        // unboxing.
        if (i > 0) {
            return share.getShareId();
        }
        return 0;
    }

    public ShareInfo getShareInfoByOpenidAndType(ShareInfo shareInfo) {
        return shareInfoDao.getShareInfoByOpenidAndType(shareInfo);
    }

    public ShareInfo getShareInfoById(Integer shareId) {
        return this.shareInfoDao.getShareInfoById(shareId);
    }
}
