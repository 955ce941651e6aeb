/*
 * Contract for QuestionnaireOption rows: a list by question id, an insert, an update by id, and a
 * separate sorting update taking the same option type.
 */
package com.cyvetix.wechat.face.questionnaire;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireOption;
import java.util.List;

public interface QuestionOptionService {

	List<QuestionnaireOption> selectOptionById(Integer optionQuesionId);

	Integer updateOptionById(QuestionnaireOption questionnaireOption);

	Integer optionSortingById(QuestionnaireOption questionnaireOption);

	Integer insertOption(QuestionnaireOption questionnaireOption);
}
