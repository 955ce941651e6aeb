package com.cyvetix.wechat.core.entity.questionnaire;

import java.io.Serializable;

/**
 * Questionnaire paper with its questions and options.
 */
public class QuestionnairePaperDto implements Serializable {

	private static final long serialVersionUID = 3052300788000325047L;
}
