/*
 * Holds one questionnaire paper: an id, a name, a picture value, a status and the list of its
 * questions with their options, in a plain serializable bean.
 */
package com.cyvetix.wechat.core.entity.questionnaire;

import java.io.Serializable;
import java.util.List;

/**
 * Questionnaire paper with its questions and options.
 */
public class QuestionnairePaperDto implements Serializable {

	private static final long serialVersionUID = 3052300788000325047L;

	private Integer paperId;
	private String paperName;
	private String paperPic;
	private Integer paperStatus;//问卷状态,-1走删除,1为正常
	/**
	 * The setter stores the list reference itself, so changes made through getQuestionList alter
	 * this paper; the list is null until set.
	 */
	private List<QuestionnaireQuestionOptionDto> questionList;//问题及其选项

	public Integer getPaperId() {
		return paperId;
	}

	public void setPaperId(Integer paperId) {
		this.paperId = paperId;
	}

	public String getPaperName() {
		return paperName;
	}

	public void setPaperName(String paperName) {
		this.paperName = paperName;
	}

	public String getPaperPic() {
		return paperPic;
	}

	public void setPaperPic(String paperPic) {
		this.paperPic = paperPic;
	}

	public Integer getPaperStatus() {
		return paperStatus;
	}

	public void setPaperStatus(Integer paperStatus) {
		this.paperStatus = paperStatus;
	}

	public List<QuestionnaireQuestionOptionDto> getQuestionList() {
		return questionList;
	}

	public void setQuestionList(List<QuestionnaireQuestionOptionDto> questionList) {
		this.questionList = questionList;
	}
}
