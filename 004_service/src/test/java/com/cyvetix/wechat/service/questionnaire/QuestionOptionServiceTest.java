/*
 * Checks the option service against the database set up by the shared shop context. Options are
 * added one by one under a question created without options, then read back in order, edited field
 * by field and moved by their order number. The option helper checks that the insert writes the
 * generated id back onto the object passed in. The edit and reorder steps later address options by
 * that id.
 */
package com.cyvetix.wechat.service.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireOption;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireQuestionDto;
import com.cyvetix.wechat.face.questionnaire.QuestionOptionService;
import com.cyvetix.wechat.face.questionnaire.QuestionnaireService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class QuestionOptionServiceTest extends ShopContextTest {

	@Autowired
	private QuestionOptionService questionOptionService;
	@Autowired
	private QuestionnaireService questionnaireService;

	/**
	 * Inserts one option with checkbox flag -1 and returns it. insertOption must report one row
	 * and fill in the option id, because later steps edit and reorder options through that id.
	 */
	private QuestionnaireOption option(Integer questionId, String name, int order, int score) {
		QuestionnaireOption o = new QuestionnaireOption();
		o.setOptionQuesionId(questionId);
		o.setOptionName(name);
		o.setOptionOrder(order);
		o.setOptionScore(score);
		o.setOptionIsChekcbox(-1);
		assertEquals(Integer.valueOf(1), questionOptionService.insertOption(o));
		assertNotNull(o.getOptionId());
		return o;
	}

	/**
	 * Returns the option names of a question in the order selectOptionById gives them, which the
	 * assertions take to be the option order.
	 */
	private List<String> names(Integer questionId) {
		return questionOptionService.selectOptionById(questionId).stream().map(QuestionnaireOption::getOptionName)
				.collect(Collectors.toList());
	}

	@Test
	public void optionsAreAddedReadEditedAndReordered() {
		QuestionnaireQuestionDto q = new QuestionnaireQuestionDto();
		q.setQuestionName("Which milk?");
		Integer questionId = questionnaireService.insertQuestion(q, null, null, null).getQuestionId();
		QuestionnaireOption breast = option(questionId, "breast", 1, 5);
		QuestionnaireOption formula = option(questionId, "formula", 2, 3);
		option(questionId, "both", 3, 4);
		assertEquals(Arrays.asList("breast", "formula", "both"), names(questionId));
		// Index 0 is the option with order 1. Its status 1 and number 0 were never set, so they
		// come from the insert's defaults.
		QuestionnaireOption read = questionOptionService.selectOptionById(questionId).get(0);
		assertEquals(Integer.valueOf(5), read.getOptionScore());
		assertEquals(Integer.valueOf(1), read.getOptionStatus());
		assertEquals(Integer.valueOf(0), read.getOptionNumber());

		// an edit changes the fields it gives and keeps the others
		QuestionnaireOption edit = new QuestionnaireOption();
		edit.setOptionId(formula.getOptionId());
		edit.setOptionName("formula milk");
		assertEquals(Integer.valueOf(1), questionOptionService.updateOptionById(edit));
		// Index 1 is still the option with order 2, because the edit did not touch its order.
		QuestionnaireOption edited = questionOptionService.selectOptionById(questionId).get(1);
		assertEquals("formula milk", edited.getOptionName());
		assertEquals(Integer.valueOf(3), edited.getOptionScore());
		assertEquals(Integer.valueOf(2), edited.getOptionOrder());
		assertNotNull(edited.getOptionUpdateDate());

		// reordering moves only the option named
		breast.setOptionOrder(4);
		// Order 4 is above the other two orders (2 and 3), so breast moves last while the other
		// two keep their relative order.
		assertEquals(Integer.valueOf(1), questionOptionService.optionSortingById(breast));
		assertEquals(Arrays.asList("formula milk", "both", "breast"), names(questionId));

		// An id that matches no row updates nothing, so the call returns 0.
		breast.setOptionId(-1);
		assertEquals(Integer.valueOf(0), questionOptionService.optionSortingById(breast));
		assertEquals(0, questionOptionService.selectOptionById(-1).size());
	}
}
