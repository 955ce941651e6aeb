/*
 * Lists questionnaire answers through QuestionnaireAnswerMapper and turns the mapper's row count
 * into a number of pages.
 */
package com.cyvetix.wechat.service.questionnaire;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireAnswer;
import com.cyvetix.wechat.face.questionnaire.QuestionnaireAnswerService;
import com.cyvetix.wechat.service.mapper.QuestionnaireAnswerMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QuestionnaireAnswerServiceImpl implements QuestionnaireAnswerService {

	@Autowired
	private QuestionnaireAnswerMapper questionnaireAnswerMapper;
	
	public List<QuestionnaireAnswer> getAllAnswer(
			QuestionnaireAnswer questionnaireAnswer) {
		return questionnaireAnswerMapper.getAllAnswer(questionnaireAnswer);
	}

	/**
	 * Rounds up by dividing whole pages and adding one for a remainder: 25 rows with page size 10
	 * gives 2 + 1 = 3, 20 rows gives 2 and 0 rows gives 0; the page and a non-zero page size must
	 * be set, or the call throws.
	 */
	public Integer getAllAnswerCount(QuestionnaireAnswer questionnaireAnswer) {
		int count = questionnaireAnswerMapper.getAllAnswerCount(questionnaireAnswer);
		if(count % questionnaireAnswer.getPage().getPageSize() == 0){
			count = count / questionnaireAnswer.getPage().getPageSize(); 
		}else{
			count = count / questionnaireAnswer.getPage().getPageSize() + 1; 
		}
		return count;
	}

}
