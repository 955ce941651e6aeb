/*
 * Declares data access for TemplateFlowInfo records: single and Map-filtered reads, reads by
 * template id, and a batch insert and a batch update that each take a whole list.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.flow.TemplateFlowInfo;

import java.util.List;
import java.util.Map;

public interface TemplateFlowInfoMapper {
    TemplateFlowInfo getTemplateFlowInfo(TemplateFlowInfo templateFlowInfo);

    List<TemplateFlowInfo> getTemplateFlowInfos(Map  map);
    
    List<TemplateFlowInfo> getFlowInfoListByTemplateId(Integer id);
    
    Integer addTemplateFlowList(List<TemplateFlowInfo> param);
    
    Integer updateTemplateFlowInfo(List<TemplateFlowInfo> param);
    /**
     * 添加流程时判断类型和测评是否重复
     * @return
     */
    List<Integer> getTypeId(Integer id);
}
