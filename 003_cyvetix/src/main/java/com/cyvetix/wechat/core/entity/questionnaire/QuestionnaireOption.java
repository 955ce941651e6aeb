package com.cyvetix.wechat.core.entity.questionnaire;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * @类名称：QuestionnaireOption
 * @类描述：问卷选项表
 *
 */
public class QuestionnaireOption implements Serializable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize, because the
	 * stream's value must match the class's value.
	 */
	private static final long serialVersionUID = -6326223576843442228L;
	
	private Integer optionId;//选项Id
	private Integer optionQuesionId;//问题Id
	private String optionName;//选项名字
	private Integer optionOrder;//选项序号
	private Integer optionScore;//选项分数
	private Date optionCreateDate;//创建时间
	private Date optionUpdateDate;//更新时间
	private Integer optionStatus;//选项状态
	/**
	 * Boxed, so a count that was never stored reads null rather than 0, and incrementing it needs
	 * a null check first.
	 */
	private Integer optionNumber;//选项选择次数
	private Integer optionIsChekcbox;//选项是否多选
	private String optionDesc;//列表描述
	/**
	 * Has no initializer, unlike the answer entities. It is null after the no-arg constructor
	 * unless setPage is called.
	 */
	private PageBean page;
	
	/**
	 * @param optionId
	 * @param optionQuesionId
	 * @param optionName
	 * @param optionOrder
	 * @param optionScore
	 * @param optionCreateDate
	 * @param optionUpdateDate
	 * @param optionStatus
	 * @param optionNumber
	 * @param page
	 */
	public QuestionnaireOption(Integer optionId, Integer optionQuesionId, String optionName, Integer optionOrder,
			Integer optionScore, Date optionCreateDate, Date optionUpdateDate, Integer optionStatus,
			Integer optionNumber, PageBean page) {
		// Adjacent Integer and Date parameters make swapped arguments compile silently.
		// optionIsChekcbox and optionDesc are not parameters and stay null, and page takes the
		// passed value as is.
		super();
		this.optionId = optionId;
		this.optionQuesionId = optionQuesionId;
		this.optionName = optionName;
		this.optionOrder = optionOrder;
		this.optionScore = optionScore;
		this.optionCreateDate = optionCreateDate;
		this.optionUpdateDate = optionUpdateDate;
		this.optionStatus = optionStatus;
		this.optionNumber = optionNumber;
		this.page = page;
	}
	
	/**
	 * @return the optionDesc
	 */
	public String getOptionDesc() {
		return optionDesc;
	}

	/**
	 * @param optionDesc the optionDesc to set
	 */
	public void setOptionDesc(String optionDesc) {
		this.optionDesc = optionDesc;
	}

	/**
	 * @return the optionId
	 */
	public Integer getOptionId() {
		return optionId;
	}

	/**
	 * @param optionId the optionId to set
	 */
	public void setOptionId(Integer optionId) {
		this.optionId = optionId;
	}

	/**
	 * @return the optionQuesionId
	 */
	public Integer getOptionQuesionId() {
		return optionQuesionId;
	}

	/**
	 * @param optionQuesionId the optionQuesionId to set
	 */
	public void setOptionQuesionId(Integer optionQuesionId) {
		this.optionQuesionId = optionQuesionId;
	}

	/**
	 * @return the optionName
	 */
	public String getOptionName() {
		return optionName;
	}

	/**
	 * @param optionName the optionName to set
	 */
	public void setOptionName(String optionName) {
		this.optionName = optionName;
	}

	/**
	 * @return the optionOrder
	 */
	public Integer getOptionOrder() {
		return optionOrder;
	}

	/**
	 * @param optionOrder the optionOrder to set
	 */
	public void setOptionOrder(Integer optionOrder) {
		this.optionOrder = optionOrder;
	}

	/**
	 * @return the optionScore
	 */
	public Integer getOptionScore() {
		return optionScore;
	}

	/**
	 * @param optionScore the optionScore to set
	 */
	public void setOptionScore(Integer optionScore) {
		this.optionScore = optionScore;
	}

	/**
	 * @return the optionCreateDate
	 */
	public Date getOptionCreateDate() {
		return optionCreateDate;
	}

	/**
	 * @param optionCreateDate the optionCreateDate to set
	 */
	public void setOptionCreateDate(Date optionCreateDate) {
		this.optionCreateDate = optionCreateDate;
	}

	/**
	 * @return the optionUpdateDate
	 */
	public Date getOptionUpdateDate() {
		return optionUpdateDate;
	}

	/**
	 * @param optionUpdateDate the optionUpdateDate to set
	 */
	public void setOptionUpdateDate(Date optionUpdateDate) {
		this.optionUpdateDate = optionUpdateDate;
	}

	/**
	 * @return the optionStatus
	 */
	public Integer getOptionStatus() {
		return optionStatus;
	}

	/**
	 * @param optionStatus the optionStatus to set
	 */
	public void setOptionStatus(Integer optionStatus) {
		this.optionStatus = optionStatus;
	}

	/**
	 * @return the optionNumber
	 */
	public Integer getOptionNumber() {
		return optionNumber;
	}

	/**
	 * @param optionNumber the optionNumber to set
	 */
	public void setOptionNumber(Integer optionNumber) {
		this.optionNumber = optionNumber;
	}

	/**
	 * @return the optionIsChekcbox
	 */
	public Integer getOptionIsChekcbox() {
		return optionIsChekcbox;
	}

	/**
	 * @param optionIsChekcbox the optionIsChekcbox to set
	 */
	public void setOptionIsChekcbox(Integer optionIsChekcbox) {
		this.optionIsChekcbox = optionIsChekcbox;
	}

	/**
	 * @return the page
	 */
	public PageBean getPage() {
		return page;
	}

	/**
	 * @param page the page to set
	 */
	public void setPage(PageBean page) {
		this.page = page;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Includes page, so the text depends on PageBean's own toString, and a null page prints as
		// null.
		return "QuestionnaireOption [optionId=" + optionId + ", optionQuesionId=" + optionQuesionId + ", optionName="
				+ optionName + ", optionOrder=" + optionOrder + ", optionScore=" + optionScore + ", optionCreateDate="
				+ optionCreateDate + ", optionUpdateDate=" + optionUpdateDate + ", optionStatus=" + optionStatus
				+ ", optionNumber=" + optionNumber + ", optionIsChekcbox=" + optionIsChekcbox + ", optionDesc="
				+ optionDesc + ", page=" + page + "]";
	}

	/**
	 * No-arg constructor for code that fills the bean through setters. Every field, page included,
	 * starts null.
	 */
	public QuestionnaireOption() {
		super();
	}

	
}
