/*
 * Reads QuestionnaireAnswer rows and their count, both driven by the same sample
 * QuestionnaireAnswer argument.
 */
package com.cyvetix.wechat.face.questionnaire;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireAnswer;
import java.util.List;

public interface QuestionnaireAnswerService {

	List<QuestionnaireAnswer> getAllAnswer(QuestionnaireAnswer questionnaireAnswer);

	Integer getAllAnswerCount(QuestionnaireAnswer questionnaireAnswer);
}
