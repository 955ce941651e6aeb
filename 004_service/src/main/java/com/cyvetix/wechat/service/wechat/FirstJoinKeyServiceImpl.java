/*
 * Service layer for FirstJoinKey records looked up by public account number; each service method
 * hands its argument to FirstJoinKeyDAO and returns the DAO's result unchanged, with no checks or
 * conversion of its own.
 */
package com.cyvetix.wechat.service.wechat;

import com.cyvetix.wechat.core.entity.wx.FirstJoinKey;
import com.cyvetix.wechat.face.wechat.FirstJoinKeyService;
import com.cyvetix.wechat.service.wechat.dao.FirstJoinKeyDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FirstJoinKeyServiceImpl implements FirstJoinKeyService {
    @Autowired
    private FirstJoinKeyDAO firstJoinKeyDao;

    public void setFirstJoinKeyDao(FirstJoinKeyDAO firstJoinKeyDao) {
        this.firstJoinKeyDao = firstJoinKeyDao;
    }

    @Override
    public FirstJoinKey getBywxpublicNO(String wxpublicNo) {
        return firstJoinKeyDao.getBywxpublicNO(wxpublicNo);
    }

    public int updatebyFirstJoinKey(FirstJoinKey firstJoinKey) {
        return firstJoinKeyDao.updatebyFirstJoinKey(firstJoinKey);
    }

    public int addFirstJoinKey(FirstJoinKey firstJoinKey) {
        return firstJoinKeyDao.addFirstJoinKey(firstJoinKey);
    }
}
