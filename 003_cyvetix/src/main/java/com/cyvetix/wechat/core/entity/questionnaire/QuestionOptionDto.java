/*
 * Serializable bean for one questionnaire option, holding its id, its question's id, its name,
 * order and score, and a flag field, all read and written through plain accessors.
 */
package com.cyvetix.wechat.core.entity.questionnaire;

import java.io.Serializable;

/** 
 * @ClassName: QuestionOptionDto 
 * @Description: 问卷问题选项实体类
 */
public class QuestionOptionDto implements Serializable{

	/**
	 * Fixed explicitly so that Java serialization checks this value rather than one computed from
	 * the class shape; changing it makes older serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -4864250911396814365L;

	/**题目选项id.*/
	private Integer  optionId;
	
	/**题目id.*/
	private Integer  optionQuesionId;
	
	/**题目选项名称.*/
	private String   optionName;
	
	/**题目选项序号.*/
	private Integer  optionOrder;
	
	/**题目选项分数.*/
	private Integer  optionScore;

	/** 
	* @Fields optionIsChekcbox : 是否独立出来 一个可选项
	*/ 
	private Integer optionIsChekcbox;


	public Integer getOptionIsChekcbox() {
		return optionIsChekcbox;
	}

	public void setOptionIsChekcbox(Integer optionIsChekcbox) {
		this.optionIsChekcbox = optionIsChekcbox;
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

	/**
	 * Returns null until the score is set, so unboxing it into an int for arithmetic throws
	 * NullPointerException.
	 */
	public Integer getOptionScore() {
		return optionScore;
	}

	public void setOptionScore(Integer optionScore) {
		this.optionScore = optionScore;
	}
}
