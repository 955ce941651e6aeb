package com.cyvetix.wechat.core.entity.questionnaire;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * @类名称：QuestionnaireQuestion
 * @类描述：问卷问题
 *
 */
public class QuestionnaireQuestion implements Serializable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize, because the
	 * stream's value must match the class's value.
	 */
	private static final long serialVersionUID = 1667164673597708491L;
	
	private Integer questionId;//问题Id
	private String questionName;//问题标题
	private String questionPic;//问题图片
	private String questionDesc;//问题描述
	/**
	 * Boxed code, so compare it with equals or intValue. Using == on Integer compares references
	 * and holds only for values that Integer happens to cache.
	 */
	private Integer questionType;//问题类型,1为选择，2为输入
	private Date questionUpdateDate;//问题更新时间
	private Date questionCreateDate;//问题创建时间
	private Integer questionStatu;//问题状态（-1，删除，1为有效）
	/**
	 * Uses the same 1 and -1 encoding as QuestionnaireAnswerDetailed.detailedType.
	 */
	private Integer  questionIsChekcbox;//1为多选 ,-1为单选
	/**
	 * Here 0 means scored, so a null flag defaulted to 0 would count the question toward the
	 * score.
	 */
	private Integer questionCalculation;//标记是计分计算,非积分计算,0为计分,1为非计分
	private Integer questionPaperId;//问卷Id
	
	
	/**
	 * Unlike the other questionnaire entities, this class has no page field. The no-arg
	 * constructor leaves every field null.
	 */
	public QuestionnaireQuestion() {
		super();
	}


	/**
	 * @param questionId
	 * @param questionName
	 * @param questionPic
	 * @param questionDesc
	 * @param questionType
	 * @param questionUpdateDate
	 * @param questionCreateDate
	 * @param questionStatu
	 * @param  questionIsChekcbox 
	 * @param questionCalculation
	 * @param questionPaperId
	 */
	public QuestionnaireQuestion(Integer questionId, String questionName, String questionPic, String questionDesc,
			Integer questionType, Date questionUpdateDate, Date questionCreateDate, Integer questionStatu,
			 Integer  questionIsChekcbox, Integer questionCalculation, Integer questionPaperId) {
		// Every field is a parameter. Adjacent Integer, String and Date parameters of the same
		// type mean swapped arguments compile silently, so keep the call order in step with this
		// list.
		super();
		this.questionId = questionId;
		this.questionName = questionName;
		this.questionPic = questionPic;
		this.questionDesc = questionDesc;
		this.questionType = questionType;
		this.questionUpdateDate = questionUpdateDate;
		this.questionCreateDate = questionCreateDate;
		this.questionStatu = questionStatu;
		this.questionIsChekcbox = questionIsChekcbox;
		this.questionCalculation = questionCalculation;
		this.questionPaperId = questionPaperId;
	}


	/**
	 * @return the questionId
	 */
	public Integer getQuestionId() {
		return questionId;
	}


	/**
	 * @param questionId the questionId to set
	 */
	public void setQuestionId(Integer questionId) {
		this.questionId = questionId;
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
	 * @return the questionPic
	 */
	public String getQuestionPic() {
		return questionPic;
	}


	/**
	 * @param questionPic the questionPic to set
	 */
	public void setQuestionPic(String questionPic) {
		this.questionPic = questionPic;
	}


	/**
	 * @return the questionDesc
	 */
	public String getQuestionDesc() {
		return questionDesc;
	}


	/**
	 * @param questionDesc the questionDesc to set
	 */
	public void setQuestionDesc(String questionDesc) {
		this.questionDesc = questionDesc;
	}


	/**
	 * @return the questionType
	 */
	public Integer getQuestionType() {
		return questionType;
	}


	/**
	 * @param questionType the questionType to set
	 */
	public void setQuestionType(Integer questionType) {
		this.questionType = questionType;
	}


	/**
	 * @return the questionUpdateDate
	 */
	public Date getQuestionUpdateDate() {
		return questionUpdateDate;
	}


	/**
	 * @param questionUpdateDate the questionUpdateDate to set
	 */
	public void setQuestionUpdateDate(Date questionUpdateDate) {
		this.questionUpdateDate = questionUpdateDate;
	}


	/**
	 * @return the questionCreateDate
	 */
	public Date getQuestionCreateDate() {
		return questionCreateDate;
	}


	/**
	 * @param questionCreateDate the questionCreateDate to set
	 */
	public void setQuestionCreateDate(Date questionCreateDate) {
		this.questionCreateDate = questionCreateDate;
	}


	/**
	 * @return the questionStatu
	 */
	public Integer getQuestionStatu() {
		return questionStatu;
	}


	/**
	 * @param questionStatu the questionStatu to set
	 */
	public void setQuestionStatu(Integer questionStatu) {
		this.questionStatu = questionStatu;
	}


	/**
	 * @return the questionIsChekcbox
	 */
	public Integer getQuestionIsChekcbox() {
		return questionIsChekcbox;
	}


	/**
	 * @param questionIsChekcbox the questionIsChekcbox to set
	 */
	public void setQuestionIsChekcbox(Integer questionIsChekcbox) {
		this.questionIsChekcbox = questionIsChekcbox;
	}


	/**
	 * @return the questionCalculation
	 */
	public Integer getQuestionCalculation() {
		return questionCalculation;
	}


	/**
	 * @param questionCalculation the questionCalculation to set
	 */
	public void setQuestionCalculation(Integer questionCalculation) {
		this.questionCalculation = questionCalculation;
	}


	/**
	 * @return the questionPaperId
	 */
	public Integer getQuestionPaperId() {
		return questionPaperId;
	}


	/**
	 * @param questionPaperId the questionPaperId to set
	 */
	public void setQuestionPaperId(Integer questionPaperId) {
		this.questionPaperId = questionPaperId;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints every field, so a null field shows as the text null rather than being left out.
		return "QuestionnaireQuestion [questionId=" + questionId + ", questionName=" + questionName + ", questionPic="
				+ questionPic + ", questionDesc=" + questionDesc + ", questionType=" + questionType
				+ ", questionUpdateDate=" + questionUpdateDate + ", questionCreateDate=" + questionCreateDate
				+ ", questionStatu=" + questionStatu + ", questionIsChekcbox=" + questionIsChekcbox
				+ ", questionCalculation=" + questionCalculation + ", questionPaperId=" + questionPaperId + "]";
	}

	
}
