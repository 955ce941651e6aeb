/*
 * Holds one questionnaire question's values as a plain serializable bean, together with a
 * PageBean, so one object can carry both field values and paging settings. Every accessor stores
 * or returns its field with no checks. Each field may be null until a caller sets it; only page
 * starts non-null.
 */
package com.cyvetix.wechat.core.entity.questionnaire;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.Date;

public class QuestionnaireQuestionDto implements Serializable{

	
	/**
	 * Java serialization compares this id when reading an instance back, so changing it makes
	 * earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1667164673597708491L;
	
	private Integer questionId;
	
	/**
	 * Kept as a String, while every other id-like field in this class is an Integer.
	 */
	private String questionPaperId;
	
	private String questionName;
	
	private String questionPic;
	
	private String questionDesc;
	
	/**
	 * Integer wrappers are used rather than int, so an unset value stays null instead of
	 * defaulting to 0; unboxing a null one into an int throws NullPointerException.
	 */
	private Integer questionCalculation;
	
	private Integer questionType;
	
	private Integer questionOrder;
	
	private Date questionUpdateDate;
	
	private Date questionCreateDate;
	
	private Integer questionStatu;
	
	/**
	 * Created eagerly so that getPage on a fresh object returns a usable PageBean; setPage can
	 * still replace it, even with null.
	 */
	private PageBean page=new PageBean();
	
	

	public Integer getQuestionId() {
		return questionId;
	}

	public void setQuestionId(Integer questionId) {
		this.questionId = questionId;
	}

	public String getQuestionPaperId() {
		return questionPaperId;
	}

	public void setQuestionPaperId(String questionPaperId) {
		this.questionPaperId = questionPaperId;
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

	public String getQuestionDesc() {
		return questionDesc;
	}

	public void setQuestionDesc(String questionDesc) {
		this.questionDesc = questionDesc;
	}

	public Date getQuestionUpdateDate() {
		return questionUpdateDate;
	}

	public void setQuestionUpdateDate(Date questionUpdateDate) {
		this.questionUpdateDate = questionUpdateDate;
	}

	public Date getQuestionCreateDate() {
		return questionCreateDate;
	}

	public void setQuestionCreateDate(Date questionCreateDate) {
		this.questionCreateDate = questionCreateDate;
	}

	public Integer getQuestionStatu() {
		return questionStatu;
	}

	public void setQuestionStatu(Integer questionStatu) {
		this.questionStatu = questionStatu;
	}

	public Integer getQuestionCalculation() {
		return questionCalculation;
	}

	public void setQuestionCalculation(Integer questionCalculation) {
		this.questionCalculation = questionCalculation;
	}


	public Integer getQuestionOrder() {
		return questionOrder;
	}

	public void setQuestionOrder(Integer questionOrder) {
		this.questionOrder = questionOrder;
	}

	public Integer getQuestionType() {
		return questionType;
	}

	public void setQuestionType(Integer questionType) {
		this.questionType = questionType;
	}

	/**
	 * Returns the held PageBean instance itself, so changes made through it are seen by this
	 * object.
	 */
	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}

}
