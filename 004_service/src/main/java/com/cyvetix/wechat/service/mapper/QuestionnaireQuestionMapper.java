/*
 * Declares two reads over questionnaire questions, the full question list and the total count, and
 * neither takes any filter argument.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireQuestion;

import java.util.List;

public interface QuestionnaireQuestionMapper {
    /**
     * 获取问题列表
     * @return
     */
	public List<QuestionnaireQuestion> getQuestionnaireQuestionList();
	/**
	 * 获取问卷问题总条数
	 * @return
	 */
	public Integer getQuestionnaireQuestionCount();
}
