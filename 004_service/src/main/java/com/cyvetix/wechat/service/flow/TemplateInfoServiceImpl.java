/*
 * A Spring service for templates that delegates lookups, inserts and updates to
 * TemplateInfoMapper. getTemplateCount is the only method that adds logic: it turns the mapper's
 * row count into a page count.
 */
package com.cyvetix.wechat.service.flow;

import com.cyvetix.wechat.core.entity.flow.TemplateInfo;
import com.cyvetix.wechat.face.flow.TemplateInfoService;
import com.cyvetix.wechat.service.mapper.TemplateInfoMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TemplateInfoServiceImpl implements TemplateInfoService {

    @Autowired
    TemplateInfoMapper templateInfoMapper;

    @Override
    public List<TemplateInfo> getSelectTemplateInfo() {
        return templateInfoMapper.getTemplateListBySelect();
    }

    @Override
    public List<TemplateInfo> getTemplateList(TemplateInfo templateInfo) {
        return templateInfoMapper.getTemplateList(templateInfo);
    }

    @Override
    public Integer getTemplateCount(TemplateInfo templateInfo) {
        // The page count is the ceiling of rows divided by page size. With 25 rows and pageSize
        // 10, 25 % 10 is 5, so the result is 25 / 10 + 1 = 3; with 20 rows it is exactly 2.
        // getPage() must be non-null, and a pageSize of 0 throws ArithmeticException.
        int count = templateInfoMapper.getTemplateCount(templateInfo);
        count = (count % templateInfo.getPage().getPageSize() == 0) ? (count / templateInfo.getPage().getPageSize()) : (count / templateInfo.getPage().getPageSize() + 1);
        return count;
    }

    @Override
    public Integer addTemplateInfo(TemplateInfo templateInfo) {
        return templateInfoMapper.addTemplateInfo(templateInfo);
    }

    @Override
    public TemplateInfo getTemplateInfoById(TemplateInfo templateInfo) {
        return templateInfoMapper.getTemplateInfoById(templateInfo);
    }

    @Override
    public Integer updateTemplateInfo(TemplateInfo templateInfo) {
        return templateInfoMapper.updateTemplateInfo(templateInfo);
    }
}
