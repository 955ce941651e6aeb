/*
 * Checks the question service. A question is added with its options, read, edited, listed by paper
 * with paging, moved within its paper, hidden, taken off its paper and deleted. Each test works on
 * its own paper from newPaper. The filter and names helpers read that paper's questions back
 * through getAllProblem, the listing the assertions compare against.
 */
package com.cyvetix.wechat.service.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireOption;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnairePaper;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireQuestionDto;
import com.cyvetix.wechat.face.questionnaire.QuestionOptionService;
import com.cyvetix.wechat.face.questionnaire.QuestionnairePaperService;
import com.cyvetix.wechat.face.questionnaire.QuestionnaireService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class QuestionnaireServiceTest extends ShopContextTest {

	@Autowired
	private QuestionnaireService questionnaireService;
	@Autowired
	private QuestionOptionService questionOptionService;
	@Autowired
	private QuestionnairePaperService paperService;

	/**
	 * Inserts a paper under a unique name and returns its generated id as a String, the type
	 * QuestionnaireQuestionDto uses for a paper id.
	 */
	private String newPaper() {
		QuestionnairePaper paper = new QuestionnairePaper();
		paper.setPaperName("Sleep " + System.nanoTime());
		paperService.insertQuestionnairePaper(paper);
		return String.valueOf(paper.getPaperId());
	}

	/**
	 * Adds a question with type 1, calculation 0 and no options, and returns the dto
	 * insertQuestion gives back, which carries the new question id.
	 */
	private QuestionnaireQuestionDto question(String paperId, String name, int order) {
		QuestionnaireQuestionDto q = new QuestionnaireQuestionDto();
		q.setQuestionPaperId(paperId);
		q.setQuestionName(name);
		q.setQuestionType(1);
		q.setQuestionCalculation(0);
		q.setQuestionOrder(order);
		return questionnaireService.insertQuestion(q, null, null, null);
	}

	/**
	 * Filters by paper. getAllProblemCount uses this page size to count pages.
	 */
	private QuestionnaireQuestionDto filter(String paperId, int pageSize) {
		QuestionnaireQuestionDto f = new QuestionnaireQuestionDto();
		f.setQuestionPaperId(paperId);
		f.getPage().setPageSize(pageSize);
		return f;
	}

	/**
	 * Returns the names on the first page of ten, which holds every question these tests put on
	 * one paper.
	 */
	private List<String> names(String paperId) {
		return questionnaireService.getAllProblem(filter(paperId, 10)).stream().map(QuestionnaireQuestionDto::getQuestionName)
				.collect(Collectors.toList());
	}

	@Test
	public void aQuestionIsAddedWithItsOptionsReadEditedAndListed() {
		String paperId = newPaper();
		QuestionnaireQuestionDto q = new QuestionnaireQuestionDto();
		q.setQuestionPaperId(paperId);
		q.setQuestionName("How long does the baby sleep?");
		q.setQuestionType(1);
		q.setQuestionOrder(1);
		// Options are built by array position from the name, the score parsed from its String and
		// the checkbox flag. Option order follows array position: 1, 2, 3.
		QuestionnaireQuestionDto added = questionnaireService.insertQuestion(q, new String[] { "under 10 h", "10-14 h", "over 14 h" },
				new String[] { "1", "3", "5" }, new String[] { "-1", "-1", "1" });
		Integer id = added.getQuestionId();

		QuestionnaireQuestionDto read = questionnaireService.getProblemById(id);
		assertEquals("How long does the baby sleep?", read.getQuestionName());
		assertEquals(paperId, read.getQuestionPaperId());
		// Status 1 was not set, so it is the default for a new question.
		assertEquals(Integer.valueOf(1), read.getQuestionStatu());

		List<QuestionnaireOption> options = questionOptionService.selectOptionById(id);
		assertEquals(3, options.size());
		for (int i = 0; i < 3; i++) {
			QuestionnaireOption o = options.get(i);
			assertEquals(id, o.getOptionQuesionId());
			assertEquals(Integer.valueOf(i + 1), o.getOptionOrder());
			assertEquals(Integer.valueOf(new int[] { 1, 3, 5 }[i]), o.getOptionScore());
			assertEquals(Integer.valueOf(i == 2 ? 1 : -1), o.getOptionIsChekcbox());
			assertEquals(Integer.valueOf(0), o.getOptionNumber());
		}
		assertEquals("10-14 h", options.get(1).getOptionName());

		QuestionnaireQuestionDto edit = new QuestionnaireQuestionDto();
		edit.setQuestionId(id);
		edit.setQuestionName("Hours of sleep a day");
		// The edit sets only the name, so the paper id and type checked below must be kept.
		assertEquals(Integer.valueOf(1), questionnaireService.updateQuestion(edit));
		QuestionnaireQuestionDto edited = questionnaireService.getProblemById(id);
		assertEquals("Hours of sleep a day", edited.getQuestionName());
		assertEquals(paperId, edited.getQuestionPaperId());
		assertEquals(Integer.valueOf(1), edited.getQuestionType());

		assertEquals(1, questionnaireService.getAllProblem(filter(paperId, 10)).size());
		// One question at ten per page makes one page.
		assertEquals(1, questionnaireService.getAllProblemCount(filter(paperId, 10)));
	}

	@Test
	public void pagesAreCountedRoundingUpAndListedInPaperOrder() {
		String paperId = newPaper();
		question(paperId, "third", 3);
		question(paperId, "first", 1);
		question(paperId, "second", 2);
		// With three questions, two per page rounds up to 2 pages and three per page gives 1. An
		// empty paper gives 0.
		assertEquals(2, questionnaireService.getAllProblemCount(filter(paperId, 2)));
		assertEquals(1, questionnaireService.getAllProblemCount(filter(paperId, 3)));
		assertEquals(0, questionnaireService.getAllProblemCount(filter(newPaper(), 3)));

		QuestionnaireQuestionDto second = filter(paperId, 2);
		second.getPage().setPageNumber(2);
		// initRecordBegin is called after setPageNumber so the start record reflects page 2 at
		// size 2, which begins at the third question.
		second.getPage().initRecordBegin();
		// The questions went in as third, first, second, so the listing must sort by question
		// order.
		assertEquals("third", questionnaireService.getAllProblem(second).get(0).getQuestionName());
		assertEquals(1, questionnaireService.getAllProblem(second).size());
		assertEquals(java.util.Arrays.asList("first", "second", "third"), names(paperId));
	}

	@Test
	public void statusOrderAndDeletesChangeOnlyTheQuestionGiven() {
		String paperId = newPaper();
		QuestionnaireQuestionDto a = question(paperId, "a", 1);
		QuestionnaireQuestionDto b = question(paperId, "b", 2);
		QuestionnaireQuestionDto c = question(paperId, "c", 3);

		// order in the paper: a goes last
		a.setQuestionOrder(9);
		assertEquals(Integer.valueOf(1), questionnaireService.updatePaperOrder(a));
		assertEquals(java.util.Arrays.asList("b", "c", "a"), names(paperId));
		a.setQuestionPaperId(newPaper());
		a.setQuestionOrder(0);
		// The update matches the question and its paper together. With a paper id the question is
		// not on, no row changes and the call returns 0.
		assertEquals(Integer.valueOf(0), questionnaireService.updatePaperOrder(a));

		// status -1 hides it from the list unless that status is asked for
		b.setQuestionStatu(-1);
		assertEquals(Integer.valueOf(1), questionnaireService.updateQuestionStatu(b));
		// Without a status filter, the listing leaves out b.
		assertEquals(java.util.Arrays.asList("c", "a"), names(paperId));
		QuestionnaireQuestionDto deleted = filter(paperId, 10);
		deleted.setQuestionStatu(-1);
		assertEquals("b", questionnaireService.getAllProblem(deleted).get(0).getQuestionName());

		// taking c off its paper names c by its question id and leaves the paper's other questions on it
		assertEquals(Integer.valueOf(1), questionnaireService.deletePaperQuestion(c.getQuestionId()));
		assertNull(questionnaireService.getProblemById(c.getQuestionId()).getQuestionPaperId());
		// c no longer belongs to the paper and b is still hidden, so only a is listed.
		assertEquals(java.util.Arrays.asList("a"), names(paperId));

		assertEquals(Integer.valueOf(1), questionnaireService.deleteQuestion(a.getQuestionId()));
		assertNull(questionnaireService.getProblemById(a.getQuestionId()));
		// A second delete of the same id finds no row and returns 0.
		assertEquals(Integer.valueOf(0), questionnaireService.deleteQuestion(a.getQuestionId()));
		assertTrue(names(paperId).isEmpty());
	}

	@Test
	public void optionsNeedNumericScoresAndCheckBoxesForEachOption() {
		String paperId = newPaper();
		QuestionnaireQuestionDto q = new QuestionnaireQuestionDto();
		q.setQuestionPaperId(paperId);
		q.setQuestionName("feeding");
		try {
			// The score "many" does not parse, so the NumberFormatException must reach the caller
			// for the test to pass.
			questionnaireService.insertQuestion(q, new String[] { "breast" }, new String[] { "many" }, new String[] { "1" });
			fail("a score that is no number is refused");
		} catch (NumberFormatException expected) {
		}
		// the question went in before the option was refused
		assertTrue(questionOptionService.selectOptionById(q.getQuestionId()).isEmpty());
		assertEquals(java.util.Arrays.asList("feeding"), names(paperId));

		// without scores no options are added
		QuestionnaireQuestionDto plain = new QuestionnaireQuestionDto();
		plain.setQuestionName("notes");
		questionnaireService.insertQuestion(plain, new String[] { "x" }, null, null);
		assertTrue(questionOptionService.selectOptionById(plain.getQuestionId()).isEmpty());
	}
}
