package com.cyvetix.wechat.core.entity.questionnaire;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * @类名称：QuestionnaireAnswer
 * @类描述：问卷答案实体类
 *
 */
public class QuestionnaireAnswer implements Serializable{

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize, because the
	 * stream's value must match the class's value.
	 */
	private static final long serialVersionUID = -4324573455622843356L;
	
	/**
	 * Every numeric field is a boxed Integer, so any of them can be null, and unboxing a null one
	 * into an int throws NullPointerException.
	 */
	private Integer answerId;//答卷Id
	private String answerBabyPic;//宝宝头像
	private String answerBabyName;//宝宝名字
	private Integer answerHeadWith;//宝宝头围
	private Integer answerBabyAge;//宝宝出生days
	private Integer answerIsEutocia;//是否顺产
	private Integer answerIsFullmoon;//是否过满月
	private Date answerCreateDate;//创建时间
	private Integer answerBabySex;//宝宝性别
	private Integer answerBabyHeight;//宝宝身高
	private Integer answerBabyWeight;//宝宝体重
	private Integer answerUserScore;//答卷得分
	private Integer answerScannedNumber;//被查看次数
	private Integer answerShareNumber;//分享次数(被转发次数).
	private String answerRemark;//答卷备注
	
	/**
	 * Starts as a fresh PageBean, so an answer built with the no-arg constructor always has a
	 * non-null page. The full constructor replaces it with whatever is passed, null included.
	 */
	private PageBean page = new PageBean();//和javabean关联
	
	/**
	 * No constructor sets bmi or tips. Both stay null until their setters run, so they must be
	 * filled in after the answer is built or loaded.
	 */
	private Double bmi;//体重指数BMI
	private String tips;//生长指标判断
	
	/**
	 * No-arg constructor for code that creates the bean empty and fills it through setters. Every
	 * field except page starts null.
	 */
	public QuestionnaireAnswer() {
		super();
	}

	/**
	 * @param answerId
	 * @param answerBabyPic
	 * @param answerBabyName
	 * @param answerHeadWith
	 * @param answerBabyAge
	 * @param answerIsEutocia
	 * @param answerIsFullmoon
	 * @param answerCreateDate
	 * @param answer_baby_sex
	 * @param answer_baby_height
	 * @param answer_baby_weight
	 * @param answerUserScore
	 * @param answerScannedNumber
	 * @param answerShareNumber
	 * @param answerRemark
	 * @param page
	 */
	public QuestionnaireAnswer(Integer answerId, String answerBabyPic, String answerBabyName, Integer answerHeadWith,
			Integer answerBabyAge, Integer answerIsEutocia, Integer answerIsFullmoon, Date answerCreateDate,
			Integer answer_baby_sex, Integer answer_baby_height, Integer answer_baby_weight, Integer answerUserScore,
			Integer answerScannedNumber, Integer answerShareNumber, String answerRemark, PageBean page) {
		// Many adjacent parameters share the type Integer, so swapped arguments still compile and
		// silently land in the wrong fields. answer_baby_sex, answer_baby_height and
		// answer_baby_weight feed answerBabySex, answerBabyHeight and answerBabyWeight. There are
		// no bmi or tips parameters.
		super();
		this.answerId = answerId;
		this.answerBabyPic = answerBabyPic;
		this.answerBabyName = answerBabyName;
		this.answerHeadWith = answerHeadWith;
		this.answerBabyAge = answerBabyAge;
		this.answerIsEutocia = answerIsEutocia;
		this.answerIsFullmoon = answerIsFullmoon;
		this.answerCreateDate = answerCreateDate;
		this.answerBabySex = answer_baby_sex;
		this.answerBabyHeight = answer_baby_height;
		this.answerBabyWeight = answer_baby_weight;
		this.answerUserScore = answerUserScore;
		this.answerScannedNumber = answerScannedNumber;
		this.answerShareNumber = answerShareNumber;
		this.answerRemark = answerRemark;
		this.page = page;
	}

	public String getTips() {
		return tips;
	}



	public void setTips(String tips) {
		this.tips = tips;
	}



	public Double getBmi() {
		return bmi;
	}



	public void setBmi(Double bmi) {
		this.bmi = bmi;
	}



	/**
	 * @return the answerId
	 */
	public Integer getAnswerId() {
		return answerId;
	}

	/**
	 * @param answerId the answerId to set
	 */
	public void setAnswerId(Integer answerId) {
		this.answerId = answerId;
	}

	/**
	 * @return the answerBabyPic
	 */
	public String getAnswerBabyPic() {
		return answerBabyPic;
	}

	/**
	 * @param answerBabyPic the answerBabyPic to set
	 */
	public void setAnswerBabyPic(String answerBabyPic) {
		this.answerBabyPic = answerBabyPic;
	}

	/**
	 * @return the answerBabyName
	 */
	public String getAnswerBabyName() {
		return answerBabyName;
	}

	/**
	 * @param answerBabyName the answerBabyName to set
	 */
	public void setAnswerBabyName(String answerBabyName) {
		this.answerBabyName = answerBabyName;
	}

	/**
	 * @return the answerHeadWith
	 */
	public Integer getAnswerHeadWith() {
		return answerHeadWith;
	}

	/**
	 * @param answerHeadWith the answerHeadWith to set
	 */
	public void setAnswerHeadWith(Integer answerHeadWith) {
		this.answerHeadWith = answerHeadWith;
	}

	/**
	 * @return the answerBabyAge
	 */
	public Integer getAnswerBabyAge() {
		return answerBabyAge;
	}

	/**
	 * @param answerBabyAge the answerBabyAge to set
	 */
	public void setAnswerBabyAge(Integer answerBabyAge) {
		this.answerBabyAge = answerBabyAge;
	}

	/**
	 * @return the answerIsEutocia
	 */
	public Integer getAnswerIsEutocia() {
		return answerIsEutocia;
	}

	/**
	 * @param answerIsEutocia the answerIsEutocia to set
	 */
	public void setAnswerIsEutocia(Integer answerIsEutocia) {
		this.answerIsEutocia = answerIsEutocia;
	}

	/**
	 * @return the answerIsFullmoon
	 */
	public Integer getAnswerIsFullmoon() {
		return answerIsFullmoon;
	}

	/**
	 * @param answerIsFullmoon the answerIsFullmoon to set
	 */
	public void setAnswerIsFullmoon(Integer answerIsFullmoon) {
		this.answerIsFullmoon = answerIsFullmoon;
	}

	/**
	 * @return the answerCreateDate
	 */
	public Date getAnswerCreateDate() {
		return answerCreateDate;
	}

	/**
	 * @param answerCreateDate the answerCreateDate to set
	 */
	public void setAnswerCreateDate(Date answerCreateDate) {
		this.answerCreateDate = answerCreateDate;
	}

	/**
	 * @return the answerBabySex
	 */
	public Integer getAnswerBabySex() {
		return answerBabySex;
	}

	/**
	 * @param answerBabySex the answerBabySex to set
	 */
	public void setAnswerBabySex(Integer answerBabySex) {
		this.answerBabySex = answerBabySex;
	}

	/**
	 * @return the answerBabyHeight
	 */
	public Integer getAnswerBabyHeight() {
		return answerBabyHeight;
	}

	/**
	 * @param answerBabyHeight the answerBabyHeight to set
	 */
	public void setAnswerBabyHeight(Integer answerBabyHeight) {
		this.answerBabyHeight = answerBabyHeight;
	}

	/**
	 * @return the answerBabyWeight
	 */
	public Integer getAnswerBabyWeight() {
		return answerBabyWeight;
	}

	/**
	 * @param answerBabyWeight the answerBabyWeight to set
	 */
	public void setAnswerBabyWeight(Integer answerBabyWeight) {
		this.answerBabyWeight = answerBabyWeight;
	}

	/**
	 * @return the answerUserScore
	 */
	public Integer getAnswerUserScore() {
		return answerUserScore;
	}

	/**
	 * @param answerUserScore the answerUserScore to set
	 */
	public void setAnswerUserScore(Integer answerUserScore) {
		this.answerUserScore = answerUserScore;
	}

	/**
	 * @return the answerScannedNumber
	 */
	public Integer getAnswerScannedNumber() {
		return answerScannedNumber;
	}

	/**
	 * @param answerScannedNumber the answerScannedNumber to set
	 */
	public void setAnswerScannedNumber(Integer answerScannedNumber) {
		this.answerScannedNumber = answerScannedNumber;
	}

	/**
	 * @return the answerShareNumber
	 */
	public Integer getAnswerShareNumber() {
		return answerShareNumber;
	}

	/**
	 * @param answerShareNumber the answerShareNumber to set
	 */
	public void setAnswerShareNumber(Integer answerShareNumber) {
		this.answerShareNumber = answerShareNumber;
	}

	/**
	 * @return the answerRemark
	 */
	public String getAnswerRemark() {
		return answerRemark;
	}

	/**
	 * @param answerRemark the answerRemark to set
	 */
	public void setAnswerRemark(String answerRemark) {
		this.answerRemark = answerRemark;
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
		// The output begins with tips and leaves out answerId and bmi. Sex, height and weight are
		// printed under the labels answer_baby_sex, answer_baby_height and answer_baby_weight, so
		// log searches must use those labels.
		return "QuestionnaireAnswer [tips=" + tips + ", answerBabyPic=" + answerBabyPic + ", answerBabyName="
				+ answerBabyName + ", answerHeadWith=" + answerHeadWith + ", answerBabyAge=" + answerBabyAge
				+ ", answerIsEutocia=" + answerIsEutocia + ", answerIsFullmoon=" + answerIsFullmoon
				+ ", answerCreateDate=" + answerCreateDate + ", answer_baby_sex=" + answerBabySex
				+ ", answer_baby_height=" + answerBabyHeight + ", answer_baby_weight=" + answerBabyWeight
				+ ", answerUserScore=" + answerUserScore + ", answerScannedNumber=" + answerScannedNumber
				+ ", answerShareNumber=" + answerShareNumber + ", answerRemark=" + answerRemark + ", page=" + page + "]";
	}
	
	
	
}
