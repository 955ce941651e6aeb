/*
 * Groups paper, question and option operations behind one Spring service by routing each method to
 * one of three mappers. Paper listing, lookup, insert, update and delete go to the paper mapper,
 * question lists and counts to the question mapper, and option lookups and counts to the option
 * mapper. No method combines mappers or changes the data it is handed, and the mappers are the
 * only shared state.
 */
package com.cyvetix.wechat.service.questionnaire;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireOption;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnairePaper;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnairePaperDto;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireQuestion;
import com.cyvetix.wechat.face.questionnaire.QuestionnairePaperService;
import com.cyvetix.wechat.service.mapper.QuestionnaireOptionMapper;
import com.cyvetix.wechat.service.mapper.QuestionnairePaperMapper;
import com.cyvetix.wechat.service.mapper.QuestionnaireQuestionMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QuestionnairePaperServiceImpl implements QuestionnairePaperService {

	@Autowired
	private QuestionnairePaperMapper paperMapper;
	
	@Autowired
	private QuestionnaireQuestionMapper questionMapper;
	
	@Autowired
	private QuestionnaireOptionMapper optionMapper;
	
	public List<QuestionnaireQuestion> getQuestionnaireQuestionList() {
		return questionMapper.getQuestionnaireQuestionList();
	}

	public Integer getQuestionnaireQuestionCount() {
		return questionMapper.getQuestionnaireQuestionCount();
	}

	public List<QuestionnaireOption> getOptionByquestionID(Integer questionID) {
		return optionMapper.getOptionByquestionID(questionID);
	}

	public Integer getQuestionnaireOptionCount() {
		return optionMapper.getQuestionnaireOptionCount();
	}

	public List<QuestionnairePaper> getQuestionnairePaperList(QuestionnairePaper QuestionnairePaper) {
		return paperMapper.getQuestionnairePaperList(QuestionnairePaper);
	}

	/**
	 * Returns flattened DTO rows for one paper, built by the paper mapper rather than by joining
	 * question and option results here.
	 */
	public List<QuestionnairePaperDto> getQuestionnairePaperQuesOptiList(Integer paperId) {
		return paperMapper.getQuestionnairePaperQuesOptiList(paperId);
	}

	public Integer getQuestionnairePaperCount() {
		return paperMapper.getQuestionnairePaperCount();
	}

	/**
	 * The update takes a DTO rather than a plain paper; what it changes is decided by the paper
	 * mapper's statement.
	 */
	public Integer updateQuestionnairePaperByType(QuestionnairePaperDto questionnairePaperdto) {
		return paperMapper.updateQuestionnairePaperByType(questionnairePaperdto);
	}

	/**
	 * The paper is passed on as given; this service sets no defaults, dates or status before
	 * inserting.
	 */
	public Integer insertQuestionnairePaper(QuestionnairePaper QuestionnairePaper) {
		return paperMapper.insertQuestionnairePaper(QuestionnairePaper);
	}

	public QuestionnairePaper getQuestionnairePaperById(Integer paperId) {
		return paperMapper.getQuestionnairePaperById(paperId);
	}

	public Integer updateQuestionnairePaperById(QuestionnairePaper QuestionnairePaper) {
		return paperMapper.updateQuestionnairePaperById(QuestionnairePaper);
	}

	public Integer deleteQuestionnairePaperById(Integer paperId) {
		return paperMapper.deleteQuestionnairePaperById(paperId);
	}

	/**
	 * This question update goes through the paper mapper, not the question mapper, so it acts on
	 * whatever table that mapper's statement targets.
	 */
	public Integer updatePaperQuestionById(QuestionnaireQuestion questionnaireQuestion) {
		return paperMapper.updatePaperQuestionById(questionnaireQuestion);
	}

}
