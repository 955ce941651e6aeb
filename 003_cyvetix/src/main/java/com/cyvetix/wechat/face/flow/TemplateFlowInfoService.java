/*
 * Contract for TemplateFlowInfo rows held under a template id. Inserts and updates take whole
 * lists, and getTypeId maps one Integer to a list of Integers.
 */
package com.cyvetix.wechat.face.flow;

import com.cyvetix.wechat.core.entity.flow.TemplateFlowInfo;
import java.util.List;

public interface TemplateFlowInfoService {

	TemplateFlowInfo getTemplateFlowInfo(TemplateFlowInfo templateFlowInfo);

	Integer addTemplateFlowList(List<TemplateFlowInfo> templateFlowList);

	List<TemplateFlowInfo> getFlowInfoListByTemplateId(Integer templateId);

	Integer updateTemplateFlowInfo(List<TemplateFlowInfo> templateFlowList);

	List<Integer> getTypeId(Integer tid);
}
