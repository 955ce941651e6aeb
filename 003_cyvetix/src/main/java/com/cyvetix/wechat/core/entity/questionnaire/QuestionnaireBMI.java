/*
 * Mutable pair of a title and a BMI value, both kept as strings; the no-argument constructor
 * leaves both null.
 */
package com.cyvetix.wechat.core.entity.questionnaire;

public class QuestionnaireBMI {
	private String title;
	private String bmi;
	

	public QuestionnaireBMI(String title,String bmi)
	{
		this.title=title;
		this.bmi=bmi;
	}
	public QuestionnaireBMI(){}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getBmi() {
		return bmi;
	}
	public void setBmi(String bmi) {
		this.bmi = bmi;
	}
		
	
	

}
