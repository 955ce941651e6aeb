/*
 * Passes each menu key set call unchanged to MenuKeySetDAO and returns its result, adding no
 * checks of its own. The DAO is injected by Spring or through the setter.
 * MenuInfoServiceImpl.saveMenu writes key sets through the DAO directly, not through this service.
 */
package com.cyvetix.wechat.service.wechat;

import com.cyvetix.wechat.core.entity.wx.MenuKeySet;
import com.cyvetix.wechat.face.wechat.MenuKeySetService;
import com.cyvetix.wechat.service.wechat.dao.MenuKeySetDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MenuKeySetServiceImpl implements MenuKeySetService {

    @Autowired
    private MenuKeySetDAO menuKeySetDAO;

    public void setMenuKeySetDAO(MenuKeySetDAO menuKeySetDAO) {
        this.menuKeySetDAO = menuKeySetDAO;
    }

    public int insert(MenuKeySet menuKeySet) {
        return menuKeySetDAO.insert(menuKeySet);
    }

    public int update(MenuKeySet menuKeySet) {
        return menuKeySetDAO.update(menuKeySet);
    }

    public int deleteByPubNo(String pubNo) {
        return menuKeySetDAO.deleteByPubNo(pubNo);
    }

    /**
     * Returns whatever the DAO finds for this pubNo and keyword pair.
     */
    @Override
    public MenuKeySet selectByPubNoAndKeyWord(String pubNo, String keyWord) {
        return menuKeySetDAO.selectByPubNoAndKeyWord(pubNo, keyWord);
    }

}
