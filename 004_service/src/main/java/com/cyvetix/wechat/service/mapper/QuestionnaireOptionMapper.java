/*
 * Declares reads for questionnaire options: the options belonging to one question id, and a total
 * count of options that takes no filter at all.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireOption;

import java.util.List;

public interface QuestionnaireOptionMapper {
	/**
	 * 根据问题Id 获取全部选项
	 * @param problemId
	 * @return
	 */
	public List<QuestionnaireOption> getOptionByquestionID(Integer problemId);
	/**
	 * 获取问卷选项总条数
	 * @return
	 */
	public Integer getQuestionnaireOptionCount();
}
