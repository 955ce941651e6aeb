/*
 * Manages questionnaire questions: listing and page counts, status and order updates, deletes, and
 * creating a question together with its options. Most methods delegate to QuestionnaireMapper, but
 * insertQuestion first stores the question and then builds one option per entry of the parallel
 * arrays, saving each through QuestionOptionService.
 */
package com.cyvetix.wechat.service.questionnaire;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireOption;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireQuestionDto;
import com.cyvetix.wechat.face.questionnaire.QuestionOptionService;
import com.cyvetix.wechat.face.questionnaire.QuestionnaireService;
import com.cyvetix.wechat.service.mapper.QuestionnaireMapper;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QuestionnaireServiceImpl implements QuestionnaireService {

	@Autowired
	private QuestionnaireMapper questionnaireMapper;
	
	@Autowired
	private QuestionOptionService questionOptionService;
	
	public List<QuestionnaireQuestionDto> getAllProblem(QuestionnaireQuestionDto questionnaireQuestionDto){
		return questionnaireMapper.getAllProblem(questionnaireQuestionDto);
	}

	/**
	 * Turns the row count into pages by rounding up, e.g. 31 rows at page size 10 gives 3 + 1 = 4;
	 * a missing page or a zero page size makes the call throw.
	 */
	public int getAllProblemCount(QuestionnaireQuestionDto questionnaireQuestionDto) {
		
		int count = questionnaireMapper.getAllProblemCount(questionnaireQuestionDto);
		if(count % questionnaireQuestionDto.getPage().getPageSize() == 0){
			count = count / questionnaireQuestionDto.getPage().getPageSize(); 
		}else{
			count = count / questionnaireQuestionDto.getPage().getPageSize() + 1; 
		}
		return count;
	}

	public Integer updateQuestionStatu(QuestionnaireQuestionDto questionnaireQuestionDto) {
		
		return questionnaireMapper.updateQuestionStatu(questionnaireQuestionDto);
	}

	public QuestionnaireQuestionDto insertQuestion(QuestionnaireQuestionDto questionnaireQuestionDto
			,String[] options,String[] optionScore,String[] optionIsChekcbox) {
		
		// The question is inserted before any option because each option reads its question id
		// from this DTO, so the id must be on it after this call.
		questionnaireMapper.insertQuestion(questionnaireQuestionDto);
		// Options are built only when both options and optionScore are given; optionIsChekcbox
		// must then also be non-null and every array at least as long as options.
		if(options != null && optionScore != null){
			// The counter starts at 1 so that it serves as the option order, while i - 1 indexes
			// the arrays; options {"A","B"} with scores {"5","0"} give orders 1 and 2 with scores
			// 5 and 0.
			for (int i = 1; i <= options.length; i++) {
				QuestionnaireOption questionnaireOption = new QuestionnaireOption();
				questionnaireOption.setOptionQuesionId(questionnaireQuestionDto.getQuestionId());				
				questionnaireOption.setOptionName(options[i - 1]);
				// Scores and checkbox flags are parsed with Integer.valueOf, so a non-numeric
				// entry throws after the question and any earlier options are already saved.
				questionnaireOption.setOptionScore(Integer.valueOf(optionScore[i - 1]));
				questionnaireOption.setOptionOrder(i);
				questionnaireOption.setOptionCreateDate(new Date());
				// Each new option starts with status 1, number 0 and the current time as its
				// creation date.
				questionnaireOption.setOptionStatus(1);
				questionnaireOption.setOptionNumber(0);
				questionnaireOption.setOptionIsChekcbox(Integer.valueOf(optionIsChekcbox[i - 1]));				
				questionOptionService.insertOption(questionnaireOption);
			}
		}
		// Returns the same DTO it received, now carrying whatever the insert set on it.
		return questionnaireQuestionDto;
	}

	public Integer updateQuestion(QuestionnaireQuestionDto questionnaireQuestionDto) {
		
		return questionnaireMapper.updateQuestion(questionnaireQuestionDto);
	}

	public QuestionnaireQuestionDto getProblemById(Integer questionId) {
		return questionnaireMapper.getProblemById(questionId);
	}
	public Integer deleteQuestion(Integer questionId){
		return questionnaireMapper.deleteQuestion(questionId);
	}

	public Integer deletePaperQuestion(Integer questionId) {
		return questionnaireMapper.deletePaperQuestion(questionId);
	}

	public Integer updatePaperOrder(QuestionnaireQuestionDto questionnaireQuestionDto) {
		return questionnaireMapper.updatePaperOrder(questionnaireQuestionDto);
	}
}
