/*
 * Exposes questionnaire option operations (list by question id, update, reorder, insert) as a
 * Spring service, delegating each call directly to QuestionOptionMapper with no added logic.
 */
package com.cyvetix.wechat.service.questionnaire;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireOption;
import com.cyvetix.wechat.face.questionnaire.QuestionOptionService;
import com.cyvetix.wechat.service.mapper.QuestionOptionMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QuestionOptionServiceImpl implements QuestionOptionService {

	@Autowired
	private QuestionOptionMapper questionOptionMapper;
	
	public List<QuestionnaireOption> selectOptionById(Integer optionQuesionId) {
		return questionOptionMapper.selectOptionById(optionQuesionId);
	}

	public Integer updateOptionById(QuestionnaireOption questionnaireOption) {
		
		return questionOptionMapper.updateOptionById(questionnaireOption);
	}

	public Integer optionSortingById(QuestionnaireOption questionnaireOption) {
		return questionOptionMapper.optionSortingById(questionnaireOption);
	}

	@Override
	public Integer insertOption(QuestionnaireOption questionnaireOption) {
		return questionOptionMapper.insertOption(questionnaireOption);
	}

}
