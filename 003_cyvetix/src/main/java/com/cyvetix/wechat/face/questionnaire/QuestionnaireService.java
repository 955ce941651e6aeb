/*
 * Contract for QuestionnaireQuestionDto questions. The list and the count take the same Dto
 * argument, and the updates cover status, content and paper order.
 */
package com.cyvetix.wechat.face.questionnaire;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireQuestionDto;
import java.util.List;

public interface QuestionnaireService {

	List<QuestionnaireQuestionDto> getAllProblem(QuestionnaireQuestionDto questionnaireQuestionDto);

	int getAllProblemCount(QuestionnaireQuestionDto questionnaireQuestionDto);

	Integer updateQuestionStatu(QuestionnaireQuestionDto questionnaireQuestionDto);

	/**
	 * Options, their scores and their checkbox flags arrive as three separate String arrays beside
	 * the question, and a QuestionnaireQuestionDto comes back.
	 */
	QuestionnaireQuestionDto insertQuestion(QuestionnaireQuestionDto questionnaireQuestionDto, String[] options, String[] optionScore, String[] optionIsChekcbox);

	Integer updateQuestion(QuestionnaireQuestionDto questionnaireQuestionDto);

	QuestionnaireQuestionDto getProblemById(Integer questionId);

	Integer deleteQuestion(Integer questionId);

	Integer deletePaperQuestion(Integer questionId);

	Integer updatePaperOrder(QuestionnaireQuestionDto questionnaireQuestionDto);
}
