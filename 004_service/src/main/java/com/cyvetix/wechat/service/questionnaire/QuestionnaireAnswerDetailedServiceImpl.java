/*
 * Serves the detailed answer rows for one answer id by passing the id to
 * QuestionnaireAnswerDetailedMapper and returning its list as is.
 */
package com.cyvetix.wechat.service.questionnaire;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireAnswerDetailed;
import com.cyvetix.wechat.face.questionnaire.QuestionnaireAnswerDetailedService;
import com.cyvetix.wechat.service.mapper.QuestionnaireAnswerDetailedMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QuestionnaireAnswerDetailedServiceImpl implements QuestionnaireAnswerDetailedService {

	@Autowired
	private QuestionnaireAnswerDetailedMapper questionnaireAnswerDetailedMapper;
	
	public List<QuestionnaireAnswerDetailed> getAnswerDetailed(
			Integer detailedAnswerId) {
		return questionnaireAnswerDetailedMapper.getAnswerDetailed(detailedAnswerId);
	}

}
