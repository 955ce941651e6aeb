package com.cyvetix.wechat.core.entity.questionnaire;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 
 * @类名称：QuestionnaireAnswerDetailed
 * @类描述：答卷答案详情表
 *
 */
public class QuestionnaireAnswerDetailed implements Serializable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize, because the
	 * stream's value must match the class's value.
	 */
	private static final long serialVersionUID = -4407130342986068540L;
	private Integer detailedId ;                //' 详细序号',
	private Integer detailedAnswerId ;         // '答卷序号',
	private Integer detailedQuestionId ;       //' 问题序号',
	private Integer detailedOptionId ;       //' 选项序号',
	private Date detailedCreateDate ;       //' 问题选项创建时间',
	private Integer detailedScore ;       //' 问题选项得分',
	private Integer detailedStatus ;       //' 状态，-1删除',
	private String questionName;          //问题描述
	private String optionName;             //选项描述
	/**
	 * This optionOrder is a String, while QuestionnaireOption.optionOrder is an Integer, so
	 * copying between the two needs a conversion.
	 */
	private String optionOrder;         //选项序号对外
	/**
	 * Starts non-null. Neither constructor replaces it, so only setPage can make it null.
	 */
	private PageBean page = new PageBean();
	private Integer detailedType;//选项类型，是否多选,1为多选 ,-1为单选

	/**
	 * Filled only through setOptionList and null until then, so check it before iterating, even
	 * for rows whose detailedType is 1.
	 */
	private List<QuestionOptionDto> optionList;//匹配多选时 对应的选项
	
	
	/**
	 * @return the detailedType
	 */
	public Integer getDetailedType() {
		return detailedType;
	}
	/**
	 * @param detailedType the detailedType to set
	 */
	public void setDetailedType(Integer detailedType) {
		this.detailedType = detailedType;
	}
	/**
	 * @return the optionList
	 */
	public List<QuestionOptionDto> getOptionList() {
		return optionList;
	}
	/**
	 * @param optionList the optionList to set
	 */
	public void setOptionList(List<QuestionOptionDto> optionList) {
		this.optionList = optionList;
	}
	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// Static accessor for the serialization constant. It does not vary per instance.
		return serialVersionUID;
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
	/**
	 * @return the detailedId
	 */
	public Integer getDetailedId() {
		return detailedId;
	}
	/**
	 * @param detailedId the detailedId to set
	 */
	public void setDetailedId(Integer detailedId) {
		this.detailedId = detailedId;
	}
	/**
	 * @return the detailedAnswerId
	 */
	public Integer getDetailedAnswerId() {
		return detailedAnswerId;
	}
	/**
	 * @param detailedAnswerId the detailedAnswerId to set
	 */
	public void setDetailedAnswerId(Integer detailedAnswerId) {
		this.detailedAnswerId = detailedAnswerId;
	}
	/**
	 * @return the detailedQuestionId
	 */
	public Integer getDetailedQuestionId() {
		return detailedQuestionId;
	}
	/**
	 * @param detailedQuestionId the detailedQuestionId to set
	 */
	public void setDetailedQuestionId(Integer detailedQuestionId) {
		this.detailedQuestionId = detailedQuestionId;
	}
	/**
	 * @return the detailedOptionId
	 */
	public Integer getDetailedOptionId() {
		return detailedOptionId;
	}
	/**
	 * @param detailedOptionId the detailedOptionId to set
	 */
	public void setDetailedOptionId(Integer detailedOptionId) {
		this.detailedOptionId = detailedOptionId;
	}
	/**
	 * @return the detailedCreateDate
	 */
	public Date getDetailedCreateDate() {
		return detailedCreateDate;
	}
	/**
	 * @param detailedCreateDate the detailedCreateDate to set
	 */
	public void setDetailedCreateDate(Date detailedCreateDate) {
		this.detailedCreateDate = detailedCreateDate;
	}
	/**
	 * @return the detailedScore
	 */
	public Integer getDetailedScore() {
		return detailedScore;
	}
	/**
	 * @param detailedScore the detailedScore to set
	 */
	public void setDetailedScore(Integer detailedScore) {
		this.detailedScore = detailedScore;
	}
	/**
	 * @return the detailedStatus
	 */
	public Integer getDetailedStatus() {
		return detailedStatus;
	}
	/**
	 * @param detailedStatus the detailedStatus to set
	 */
	public void setDetailedStatus(Integer detailedStatus) {
		this.detailedStatus = detailedStatus;
	}
	/**
	 * @return the questionName
	 */
	public String getQuestionName() {
		return questionName;
	}
	/**
	 * @param questionName the questionName to set
	 */
	public void setQuestionName(String questionName) {
		this.questionName = questionName;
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
	public String getOptionOrder() {
		return optionOrder;
	}
	/**
	 * @param optionOrder the optionOrder to set
	 */
	public void setOptionOrder(String optionOrder) {
		this.optionOrder = optionOrder;
	}
	public QuestionnaireAnswerDetailed() {
		super();
	}
	/**
	 * Sets only the seven stored columns. questionName, optionName, optionOrder, detailedType and
	 * optionList stay null, and page keeps its default.
	 */
	public QuestionnaireAnswerDetailed(Integer detailedId, Integer detailedAnswerId, Integer detailedQuestionId,
			Integer detailedOptionId, Date detailedCreateDate, Integer detailedScore, Integer detailedStatus) {
		super();
		this.detailedId = detailedId;
		this.detailedAnswerId = detailedAnswerId;
		this.detailedQuestionId = detailedQuestionId;
		this.detailedOptionId = detailedOptionId;
		this.detailedCreateDate = detailedCreateDate;
		this.detailedScore = detailedScore;
		this.detailedStatus = detailedStatus;
	}
	@Override
	public String toString() {
		// Prints only the seven stored columns. The names, order, type, option list and page are
		// not shown.
		return "QuestionnaireAnswerDetailed [detailedId=" + detailedId + ", detailedAnswerId=" + detailedAnswerId
				+ ", detailedQuestionId=" + detailedQuestionId + ", detailedOptionId=" + detailedOptionId
				+ ", detailedCreateDate=" + detailedCreateDate + ", detailedScore=" + detailedScore
				+ ", detailedStatus=" + detailedStatus + "]";
	}
	
	
	
	
}
