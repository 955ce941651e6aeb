/*
 * Contract for PlaceRoleInfo records. Listing, counting, adding, reading and both updates all take
 * a PlaceRoleInfo argument, while getDrpRoleList2 and getDrpRoleListByState take no argument.
 */
package com.cyvetix.wechat.face.drp;

import com.cyvetix.wechat.core.entity.drp.PlaceRoleInfo;
import java.util.List;

public interface DrpRoleInfoService {

	List<PlaceRoleInfo> getDrpRoleList(PlaceRoleInfo drpRoleInfo);

	int selectDrpRoleCount(PlaceRoleInfo drpRoleInfo);

	Integer addDrpRoleInfo(PlaceRoleInfo drpRoleInfo);

	PlaceRoleInfo selectDrpRoleInfo(PlaceRoleInfo drpRoleInfo);

	Integer updateDrpRoleInfo(PlaceRoleInfo drpRoleInfo);

	Integer updateDrpRoleStatus(PlaceRoleInfo drpRoleInfo);

	List<PlaceRoleInfo> getDrpRoleList2();

	List<PlaceRoleInfo> getDrpRoleListByState();
}
