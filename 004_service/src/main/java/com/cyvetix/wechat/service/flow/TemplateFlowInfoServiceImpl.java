/*
 * A Spring service for template flow entries that forwards each call to TemplateFlowInfoMapper
 * without transforming it. It covers a single lookup, batch insert and batch update of flow lists,
 * and listing flows or type ids by template id.
 */
package com.cyvetix.wechat.service.flow;

import com.cyvetix.wechat.core.entity.flow.TemplateFlowInfo;
import com.cyvetix.wechat.face.flow.TemplateFlowInfoService;
import com.cyvetix.wechat.service.mapper.TemplateFlowInfoMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TemplateFlowInfoServiceImpl implements TemplateFlowInfoService {
    @Autowired
    private TemplateFlowInfoMapper templateFlowInfoMapper;

    @Override
    public TemplateFlowInfo getTemplateFlowInfo(TemplateFlowInfo templateFlowInfo) {
        return templateFlowInfoMapper.getTemplateFlowInfo(templateFlowInfo);
    }

    /**
     * The list reaches the mapper in one call. There is no per-element loop and no empty-list
     * check here, so an empty list is passed on as it is.
     */
    @Override
    public Integer addTemplateFlowList(List<TemplateFlowInfo> templateFlowList) {
        return templateFlowInfoMapper.addTemplateFlowList(templateFlowList);
    }

    @Override
    public List<TemplateFlowInfo> getFlowInfoListByTemplateId(Integer templateId) {
        return templateFlowInfoMapper.getFlowInfoListByTemplateId(templateId);
    }

    @Override
    public Integer updateTemplateFlowInfo(List<TemplateFlowInfo> templateFlowList) {
        return templateFlowInfoMapper.updateTemplateFlowInfo(templateFlowList);
    }

	@Override
	public List<Integer> getTypeId(Integer tid) {
		return templateFlowInfoMapper.getTypeId(tid);
	}
}
