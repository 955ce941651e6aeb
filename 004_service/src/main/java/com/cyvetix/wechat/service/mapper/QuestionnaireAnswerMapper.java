/*
 * Declares two reads over questionnaire answers that both take the same QuestionnaireAnswer
 * filter: one returns the matching answers, the other their total count.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireAnswer;

import java.util.List;

public interface QuestionnaireAnswerMapper {
	/**
	 * 根据问卷Id 获取所有答案
	 * 
	 */
	public List<QuestionnaireAnswer> getAllAnswer(QuestionnaireAnswer questionnaireAnswer);

	/**
	 * 根据问卷Id 获取答案总条数
	 * 
	 * @param questionnaireAnswer
	 * @return
	 */
	public Integer getAllAnswerCount(QuestionnaireAnswer questionnaireAnswer);

}
