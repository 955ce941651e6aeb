/*
 * Holder for one list of QuestionnaireAnswerDetailed objects, built empty or around a given list.
 */
package com.cyvetix.wechat.core.entity.questionnaire;

import java.util.List;

public class AnswerDetailedList {
	List<QuestionnaireAnswerDetailed> answerDetailedList;

	
	public AnswerDetailedList(List<QuestionnaireAnswerDetailed> answerDetailedList)
	{
		// Keeps the caller's list itself, not a copy, so later changes to it show through the
		// getter.
		this.answerDetailedList = answerDetailedList;
	}
	public AnswerDetailedList(){}
	public List<QuestionnaireAnswerDetailed> getanswerDetailedList() {
		return answerDetailedList;
	}

	public void setanswerDetailedList(List<QuestionnaireAnswerDetailed> answerDetailedList) {
		this.answerDetailedList = answerDetailedList;
	}

}
