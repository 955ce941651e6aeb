/*
 * Contract for questionnaire papers together with their questions and options. Papers are read as
 * lists, by id, or as QuestionnairePaperDto rows for one paper id. Updates come in a by-type form
 * through the Dto and a by-id form through QuestionnairePaper. The count methods take no
 * arguments.
 */
package com.cyvetix.wechat.face.questionnaire;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireOption;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnairePaper;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnairePaperDto;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireQuestion;
import java.util.List;

public interface QuestionnairePaperService {

	List<QuestionnaireQuestion> getQuestionnaireQuestionList();

	Integer getQuestionnaireQuestionCount();

	List<QuestionnaireOption> getOptionByquestionID(Integer questionID);

	Integer getQuestionnaireOptionCount();

	List<QuestionnairePaper> getQuestionnairePaperList(QuestionnairePaper QuestionnairePaper);

	List<QuestionnairePaperDto> getQuestionnairePaperQuesOptiList(Integer paperId);

	Integer getQuestionnairePaperCount();

	Integer updateQuestionnairePaperByType(QuestionnairePaperDto questionnairePaperdto);

	Integer insertQuestionnairePaper(QuestionnairePaper QuestionnairePaper);

	QuestionnairePaper getQuestionnairePaperById(Integer paperId);

	Integer updateQuestionnairePaperById(QuestionnairePaper QuestionnairePaper);

	Integer deleteQuestionnairePaperById(Integer paperId);

	/**
	 * Takes a QuestionnaireQuestion rather than a paper type.
	 */
	Integer updatePaperQuestionById(QuestionnaireQuestion questionnaireQuestion);
}
