package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireQuestionDto;

import java.util.List;

/**
 * Reads and writes questionnaire questions through QuestionnaireQuestionDto. Every method returns
 * a boxed Integer, so unboxing a null result throws NullPointerException. getAllProblem and
 * getAllProblemCount take the same filter type, so one object can drive a page and its total.
 */
public interface QuestionnaireMapper {
	/**
	 * 根据分页信息获取问题列表
	 * @param questionnaireQuestion
	 * @return
	 */
	public List<QuestionnaireQuestionDto> getAllProblem(QuestionnaireQuestionDto questionnaireQuestion);

	/**
	 * 获取问题总条数
	 * @param questionnaireQuestion
	 * @return
	 */
	public Integer getAllProblemCount(QuestionnaireQuestionDto questionnaireQuestion);
	/**
	 * 根据状态 修改问题
	 * @param questionnaireQuestion
	 * @return
	 */
	public Integer updateQuestionStatu(QuestionnaireQuestionDto questionnaireQuestion);
	/**
	 * 添加问题
	 * @param questionnaireQuestion
	 * @return
	 */
	public Integer insertQuestion(QuestionnaireQuestionDto questionnaireQuestion);
	/**
	 * 根据id修改问题
	 * @param questionnaireQuestion
	 * @return
	 */
	public Integer updateQuestion(QuestionnaireQuestionDto questionnaireQuestion);
	/**
	 * 根据id获取问题信息
	 * @param questionId
	 * @return
	 */
	public QuestionnaireQuestionDto getProblemById(Integer questionId);
	/**
	 * 根据id删除问题
	 * @param questionId
	 * @return
	 */
	public Integer deleteQuestion(Integer questionId);

	/**
	 * 根据问题id把问题移出它所在的问卷
	 * @param questionId
	 * @return
	 */
	public Integer deletePaperQuestion(Integer questionId);

	/**
	 * 修改试卷问题表
	 * @param questionnaireQuestionDto
	 * @return
	 */
	public Integer updatePaperOrder(QuestionnaireQuestionDto questionnaireQuestionDto);

}
