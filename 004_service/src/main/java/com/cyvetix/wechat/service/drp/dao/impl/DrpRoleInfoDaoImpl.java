/*
 * A Spring repository that implements DrpRoleInfoDao by passing each argument straight to the
 * injected DrpRoleInfoMapper and returning the mapper's result unchanged. All filtering, paging
 * and update behaviour therefore comes from the mapper.
 */
package com.cyvetix.wechat.service.drp.dao.impl;

import com.cyvetix.wechat.core.entity.drp.PlaceRoleInfo;
import com.cyvetix.wechat.service.drp.dao.DrpRoleInfoDao;
import com.cyvetix.wechat.service.mapper.DrpRoleInfoMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class DrpRoleInfoDaoImpl implements DrpRoleInfoDao {

    /**
     * Spring injects this field. If the class is built outside the container it stays null, and
     * every method then throws NullPointerException.
     */
    @Autowired
    private DrpRoleInfoMapper drpRoleInfoMapper;

    @Override
    public List<PlaceRoleInfo> getDrpRoleList(PlaceRoleInfo drpRoleInfo) {
        return drpRoleInfoMapper.getDrpRoleList(drpRoleInfo);
    }

    @Override
    public int selectDrpRoleCount(PlaceRoleInfo drpRoleInfo) {
        return drpRoleInfoMapper.selectDrpRoleCount(drpRoleInfo);
    }

    @Override
    public Integer addDrpRoleInfo(PlaceRoleInfo drpRoleInfo) {
        return drpRoleInfoMapper.addDrpRoleInfo(drpRoleInfo);
    }

    @Override
    public PlaceRoleInfo selectDrpRoleInfo(PlaceRoleInfo drpRoleInfo) {
        return drpRoleInfoMapper.selectDrpRoleInfo(drpRoleInfo);
    }

    /**
     * Nothing here checks the returned Integer. A caller that needs to know whether a row changed
     * must inspect it itself.
     */
    @Override
    public Integer updateDrpRoleInfo(PlaceRoleInfo placeRoleInfo) {
        return drpRoleInfoMapper.updateDrpRoleInfo(placeRoleInfo);
    }

    @Override
    public Integer updateDrpRoleStatus(PlaceRoleInfo drpRoleInfo) {
        return drpRoleInfoMapper.updateDrpRoleStatus(drpRoleInfo);
    }

    @Override
    public List<PlaceRoleInfo> getDrpRoleList2() {
        return drpRoleInfoMapper.getDrpRoleList2();
    }

	@Override
	public List<PlaceRoleInfo> getDrpRoleListByState() {
		return drpRoleInfoMapper.getDrpRoleListByState();
	}

    
    
}
