package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnairePaper;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnairePaperDto;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireQuestion;

import java.util.List;

/**
 * getQuestionnairePaperCount takes no argument, so the filter given to getQuestionnairePaperList
 * does not narrow this total. updatePaperQuestionById takes QuestionnaireQuestion, not the DTO
 * that QuestionnaireMapper uses for its paper-question writes.
 */
public interface QuestionnairePaperMapper {
    /**
     * 获取问卷列表
     * @param questionnairePaper
     * @return
     */
	public List<QuestionnairePaper> getQuestionnairePaperList(QuestionnairePaper questionnairePaper);
    /**
     * 根据试卷Id 获取试卷题目选项信息
     * @param paperId
     */
	public List<QuestionnairePaperDto> getQuestionnairePaperQuesOptiList(Integer paperId);
	/**
	 * 获取问卷总数
	 * @return
	 */
	public Integer getQuestionnairePaperCount();
	/**
	 * 修改问卷状态
	 * @param questionnairePaperDto
	 */
	public Integer updateQuestionnairePaperByType(QuestionnairePaperDto questionnairePaperDto);
	/**
	 * 添加问卷
	 * @param questionnairePaper
	 * @return
	 */
	public Integer insertQuestionnairePaper(QuestionnairePaper questionnairePaper);
	/**
	 * 根据id获取问卷
	 * @param paperId
	 * @return
	 */
	public QuestionnairePaper getQuestionnairePaperById(Integer paperId);
	/**
	 * 根据id修改问卷
	 * @param questionnairePaper
	 * @return
	 */
	public Integer updateQuestionnairePaperById(QuestionnairePaper questionnairePaper);
	
	/**
	 * 根据id删除问卷
	 * @param testPaperId
	 * @return
	 */
	public Integer deleteQuestionnairePaperById(Integer testPaperId);
	/**
	 * 根据问题ID修改问卷问题表
	 * @param questionnaireQuestion
	 * @return
	 */
	public Integer updatePaperQuestionById(QuestionnaireQuestion questionnaireQuestion);

	
}
