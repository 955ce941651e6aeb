/*
 * Contract for TemplateInfo records. getTemplateInfoById takes a full TemplateInfo rather than an
 * id, and the list and count methods take the same TemplateInfo argument.
 */
package com.cyvetix.wechat.face.flow;

import com.cyvetix.wechat.core.entity.flow.TemplateInfo;
import java.util.List;

public interface TemplateInfoService {

	List<TemplateInfo> getSelectTemplateInfo();

	List<TemplateInfo> getTemplateList(TemplateInfo templateInfo);

	Integer getTemplateCount(TemplateInfo templateInfo);

	Integer addTemplateInfo(TemplateInfo templateInfo);

	TemplateInfo getTemplateInfoById(TemplateInfo templateInfo);

	Integer updateTemplateInfo(TemplateInfo templateInfo);
}
