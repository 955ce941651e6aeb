/*
 * Declares data access for TemplateInfo records: an unfiltered list, a filtered list with its
 * matching count, an insert, a lookup by the id inside a TemplateInfo, and an update.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.flow.TemplateInfo;

import java.util.List;

public interface TemplateInfoMapper {
    List<TemplateInfo> getTemplateListBySelect();
    
    List<TemplateInfo> getTemplateList(TemplateInfo templateInfo);
    
    Integer getTemplateCount(TemplateInfo param);
    
    Integer addTemplateInfo(TemplateInfo param);
    
    TemplateInfo getTemplateInfoById(TemplateInfo templateInfo);
    
    Integer updateTemplateInfo(TemplateInfo param);
}
