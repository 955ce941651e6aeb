/*
 * Combines one question's fields and one option's fields in a single flat serializable bean, and
 * can also hold a list of QuestionOptionDto entries. One object can carry a question with a single
 * option's values, a list of options, or both. Accessors only store and return values, and nothing
 * keeps the question fields, the option fields and the list consistent with each other.
 */
package com.cyvetix.wechat.core.entity.questionnaire;

import java.io.Serializable;
import java.util.List;

public class QuestionnaireQuestionOptionDto implements Serializable{
	
	
	
	/**
	 * Checked by Java serialization on read; changing it breaks reading instances serialized under
	 * the old value.
	 */
	private static final long serialVersionUID = 1667164673597708491L;
	
	
	/***
	 * 问题**********************************
	 */
	private Integer questionId;
	
	private String questionName;
	
	private String questionPic;
	
	private Integer questionType;
	
	/**
	 * This flag is separate from optionIsChekcbox below, and the two accessors set and read them
	 * independently.
	 */
	private Integer questionIsChekcbox;
	
	private Integer questionCalculation;
	
	/**
	 * Integer here, whereas QuestionnaireQuestionDto keeps questionPaperId as a String, so copying
	 * between the two classes needs a conversion.
	 */
	private Integer questionPaperId;
	
	private Integer questionOrder;
	
	/**
	 * ***************问题选项************************************
	 */
	private Integer optionId;
	
	/**
	 * Stored apart from questionId; no code here checks that the two hold the same value.
	 */
	private Integer optionQuesionId;
	
	private String optionName;
	
	private Integer optionOrder;
	
	/**
	 * An Integer, so a missing score is null rather than 0; callers summing scores must handle
	 * null before unboxing.
	 */
	private Integer optionScore;
	
	private Integer optionIsChekcbox;
	
	
	/**
	 * Starts null, not as an empty list, so callers must null-check before iterating; the setter
	 * keeps the given list itself, so later changes to that list show through the getter.
	 */
	private List<QuestionOptionDto> QuestionOptionDtos;
	
	
	
	
	public Integer getOptionIsChekcbox() {
		return optionIsChekcbox;
	}

	public void setOptionIsChekcbox(Integer optionIsChekcbox) {
		this.optionIsChekcbox = optionIsChekcbox;
	}

	public List<QuestionOptionDto> getQuestionOptionDtos() {
		return QuestionOptionDtos;
	}

	/**
	 * The field is assigned without this., which works because its name starts with an upper-case
	 * letter and so differs from the lower-case parameter.
	 */
	public void setQuestionOptionDtos(List<QuestionOptionDto> questionOptionDtos) {
		QuestionOptionDtos = questionOptionDtos;
	}

	public Integer getQuestionId() {
		return questionId;
	}

	public void setQuestionId(Integer questionId) {
		this.questionId = questionId;
	}

	public String getQuestionName() {
		return questionName;
	}

	public void setQuestionName(String questionName) {
		this.questionName = questionName;
	}

	public String getQuestionPic() {
		return questionPic;
	}

	public void setQuestionPic(String questionPic) {
		this.questionPic = questionPic;
	}


	public Integer getQuestionType() {
		return questionType;
	}

	public void setQuestionType(Integer questionType) {
		this.questionType = questionType;
	}

	public Integer getQuestionIsChekcbox() {
		return questionIsChekcbox;
	}

	public void setQuestionIsChekcbox(Integer questionIsChekcbox) {
		this.questionIsChekcbox = questionIsChekcbox;
	}

	public Integer getQuestionCalculation() {
		return questionCalculation;
	}

	public void setQuestionCalculation(Integer questionCalculation) {
		this.questionCalculation = questionCalculation;
	}

	public Integer getQuestionPaperId() {
		return questionPaperId;
	}

	public void setQuestionPaperId(Integer questionPaperId) {
		this.questionPaperId = questionPaperId;
	}

	public Integer getQuestionOrder() {
		return questionOrder;
	}

	public void setQuestionOrder(Integer questionOrder) {
		this.questionOrder = questionOrder;
	}

	public Integer getOptionId() {
		return optionId;
	}

	public void setOptionId(Integer optionId) {
		this.optionId = optionId;
	}

	public Integer getOptionQuesionId() {
		return optionQuesionId;
	}

	public void setOptionQuesionId(Integer optionQuesionId) {
		this.optionQuesionId = optionQuesionId;
	}

	public String getOptionName() {
		return optionName;
	}

	public void setOptionName(String optionName) {
		this.optionName = optionName;
	}

	public Integer getOptionOrder() {
		return optionOrder;
	}

	public void setOptionOrder(Integer optionOrder) {
		this.optionOrder = optionOrder;
	}

	public Integer getOptionScore() {
		return optionScore;
	}

	public void setOptionScore(Integer optionScore) {
		this.optionScore = optionScore;
	}

}
