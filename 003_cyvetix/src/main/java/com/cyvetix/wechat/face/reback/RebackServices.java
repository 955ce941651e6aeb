/*
 * Contract for RebackInfo records. It also loads the reward for a single order, looks up money
 * across TemplateFlowInfo lists, and queries TaskModel entries over a date range.
 */
package com.cyvetix.wechat.face.reback;

import com.cyvetix.wechat.core.entity.flow.TemplateFlowInfo;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.reback.RebackInfo;
import com.cyvetix.wechat.core.entity.task.TaskModel;
import java.util.Date;
import java.util.List;

public interface RebackServices {

	int insert(RebackInfo rebackInfo);

	List<RebackInfo> selectAll(RebackInfo reback);

	int selectCount(RebackInfo reback);

	int update(RebackInfo reback);

	int updateStatus(RebackInfo reback);

	RebackInfo selectOneById(int id);

	int loadSingleOrderReward(Order order);

	/**
	 * Chooses an int amount from the given TemplateFlowInfo list using a level, a flow type and a
	 * role id together.
	 */
	int getMoneyFromTemplate(List<TemplateFlowInfo> templateInfos, int level, int flowType, int roleId);

	List<TaskModel> getByDate(int productType, Date startDate, Date endDate, int count);
}
