/*
 * Serializable pair of a question type and the score recorded for it.
 */
package com.cyvetix.wechat.core.entity.questionnaire;

import java.io.Serializable;

/**
 * 
* @ClassName: QuestionTypeScore 
* @Description: 问题分类所 得到的分数
*
 */
public class QuestionTypeScore implements Serializable{

	private static final long serialVersionUID = 2568715113499438235L;
	/**
	 *问题类型 
	 */
	private Integer questionType;
	/**
	 * 得分
	 */
	private int typeScore;
	public Integer getQuestionType() {
		return questionType;
	}
	public void setQuestionType(Integer questionType) {
		this.questionType = questionType;
	}
	/**
	 * Unlike the nullable Integer type, the score is a primitive int, so an instance whose score
	 * was never set reports 0 rather than null.
	 */
	public int getTypeScore() {
		return typeScore;
	}
	public void setTypeScore(int typeScore) {
		this.typeScore = typeScore;
	}
	
	
	
	
}
