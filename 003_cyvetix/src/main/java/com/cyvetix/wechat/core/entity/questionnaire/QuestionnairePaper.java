package com.cyvetix.wechat.core.entity.questionnaire;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 
 * @类名称：QuestionnairePaper
 * @类描述：问卷调查
 *
 */
public class QuestionnairePaper implements Serializable{

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize, because the
	 * stream's value must match the class's value.
	 */
	private static final long serialVersionUID = -8394580482131757563L;
	private Integer paperId;//问卷id
	private String paperName;//问卷名称
	private String paperPic;//问卷页面图,背景图
	private Integer paperNumber;//问卷答题数量
	private Integer paperShareNumber;//分享次数
	/**
	 * Spring uses this pattern to parse a submitted string into the Date during binding. HH is the
	 * 24-hour clock, and text in another layout, such as one without seconds, fails to bind.
	 */
	@DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
	private Date paperCreateDate;//创建时间
	/**
	 * Boxed, so compare it with equals or intValue. Using == compares Integer references.
	 */
	private Integer paperStatus;//问卷状态,-1走删除,1为正常
	/**
	 * Both month bounds are nullable Integers, so any range check on them must handle either bound
	 * being null.
	 */
	private Integer pageStartMonth;//问卷不可测月龄始，开始月
	private Integer pageEndMonth;//问卷不可测月龄始，结束月
	/**
	 * Has no initializer. It is null unless passed to the constructor or set later.
	 */
	private PageBean page;//方便数据拼装

	public QuestionnairePaper() {
		super();
	}

	/**
	 * @param paperId
	 * @param paperName
	 * @param paperPic
	 * @param paperNumber
	 * @param paperShareNumber
	 * @param paperCreateDate
	 * @param paperStatus
	 * @param page
	 */
	public QuestionnairePaper(Integer paperId, String paperName, String paperPic, Integer paperNumber,
			Integer paperShareNumber, Date paperCreateDate, Integer paperStatus,  PageBean page) {
		// The month range has no constructor parameters. Set it with setPageStartMonth and
		// setPageEndMonth after construction.
		super();
		this.paperId = paperId;
		this.paperName = paperName;
		this.paperPic = paperPic;
		this.paperNumber = paperNumber;
		this.paperShareNumber = paperShareNumber;
		this.paperCreateDate = paperCreateDate;
		this.paperStatus = paperStatus;
		this.pageStartMonth = pageStartMonth;
		this.pageEndMonth = pageEndMonth;
		this.page = page;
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
	 * @return the paperId
	 */
	public Integer getPaperId() {
		return paperId;
	}

	/**
	 * @param paperId the paperId to set
	 */
	public void setPaperId(Integer paperId) {
		this.paperId = paperId;
	}

	/**
	 * @return the paperName
	 */
	public String getPaperName() {
		return paperName;
	}

	/**
	 * @param paperName the paperName to set
	 */
	public void setPaperName(String paperName) {
		this.paperName = paperName;
	}

	/**
	 * @return the paperPic
	 */
	public String getPaperPic() {
		return paperPic;
	}

	/**
	 * @param paperPic the paperPic to set
	 */
	public void setPaperPic(String paperPic) {
		this.paperPic = paperPic;
	}

	/**
	 * @return the paperNumber
	 */
	public Integer getPaperNumber() {
		return paperNumber;
	}

	/**
	 * @param paperNumber the paperNumber to set
	 */
	public void setPaperNumber(Integer paperNumber) {
		this.paperNumber = paperNumber;
	}

	/**
	 * @return the paperShareNumber
	 */
	public Integer getPaperShareNumber() {
		return paperShareNumber;
	}

	/**
	 * @param paperShareNumber the paperShareNumber to set
	 */
	public void setPaperShareNumber(Integer paperShareNumber) {
		this.paperShareNumber = paperShareNumber;
	}

	/**
	 * @return the paperCreateDate
	 */
	public Date getPaperCreateDate() {
		return paperCreateDate;
	}

	/**
	 * @param paperCreateDate the paperCreateDate to set
	 */
	public void setPaperCreateDate(Date paperCreateDate) {
		this.paperCreateDate = paperCreateDate;
	}

	/**
	 * @return the paperStatus
	 */
	public Integer getPaperStatus() {
		return paperStatus;
	}

	/**
	 * @param paperStatus the paperStatus to set
	 */
	public void setPaperStatus(Integer paperStatus) {
		this.paperStatus = paperStatus;
	}



	/**
	 * @return the pageStartMonth
	 */
	public Integer getPageStartMonth() {
		return pageStartMonth;
	}

	/**
	 * @param pageStartMonth the pageStartMonth to set
	 */
	public void setPageStartMonth(Integer pageStartMonth) {
		this.pageStartMonth = pageStartMonth;
	}

	/**
	 * @return the pageEndMonth
	 */
	public Integer getPageEndMonth() {
		return pageEndMonth;
	}

	/**
	 * @param pageEndMonth the pageEndMonth to set
	 */
	public void setPageEndMonth(Integer pageEndMonth) {
		this.pageEndMonth = pageEndMonth;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Null fields are appended as the text null, and the month fields are labelled with their
		// page-prefixed names.
		StringBuilder builder = new StringBuilder();
		builder.append("QuestionnairePaper [paperId=");
		builder.append(paperId);
		builder.append(", paperName=");
		builder.append(paperName);
		builder.append(", paperPic=");
		builder.append(paperPic);
		builder.append(", paperNumber=");
		builder.append(paperNumber);
		builder.append(", paperShareNumber=");
		builder.append(paperShareNumber);
		builder.append(", paperCreateDate=");
		builder.append(paperCreateDate);
		builder.append(", paperStatus=");
		builder.append(paperStatus);
		builder.append(",pageStartMonth=");
		builder.append(pageStartMonth);
		builder.append(",pageEndMonth=");
		builder.append(pageEndMonth);
		builder.append(",");
		builder.append(" page=");
		builder.append(page);
		builder.append("]");
		return builder.toString();
	}

	

	
}
