/*
 * Lists the QuestionnaireAnswerDetailed rows for one answer id.
 */
package com.cyvetix.wechat.face.questionnaire;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireAnswerDetailed;
import java.util.List;

public interface QuestionnaireAnswerDetailedService {

	List<QuestionnaireAnswerDetailed> getAnswerDetailed(Integer detailedAnswerId);
}
