package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireOption;

import java.util.List;

/**
 * 描述：问卷调查选项相关
 *
 */

public interface QuestionOptionMapper {

    /**
     * 根据调查问卷的id获取它对应的多个选项
     * @param id 问卷Id
     * @return 问卷选项 List<QuestionnaireOption>
     */
    List<QuestionnaireOption> selectOptionById(Integer id);

    /**
     * 根据id修改一个对应的选项内容
     * @param questionnaireOption 问卷选项类
     * @return 0:修改失败 1:修改成功
     */
    Integer updateOptionById(QuestionnaireOption questionnaireOption);

    /**
     * 选项增加后的 修改排序
     * @param questionnaireOption 问卷选项类
     * @return  0:修改失败 1:修改成功
     */
    Integer optionSortingById(QuestionnaireOption questionnaireOption);

    /**
     * 增加选项
     * @param questionnaireOption 问卷选项类
     * @return 0:修改失败 1:修改成功
     */
    Integer insertOption(QuestionnaireOption questionnaireOption);
}
