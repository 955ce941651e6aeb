/*
 * Checks the paper service: papers are added, read, edited, hidden by status, listed with paging
 * and deleted. A paper is also read together with its questions and their options. Papers are made
 * through paperService and questions through questionnaireService, so both services must see the
 * same rows. Each name carries System.nanoTime() so name filters find only rows this test made.
 * Counts are compared with a value taken earlier in the test, never as absolute numbers.
 */
package com.cyvetix.wechat.service.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionOptionDto;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireOption;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnairePaper;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnairePaperDto;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireQuestion;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireQuestionDto;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireQuestionOptionDto;
import com.cyvetix.wechat.face.questionnaire.QuestionnairePaperService;
import com.cyvetix.wechat.face.questionnaire.QuestionnaireService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class QuestionnairePaperServiceTest extends ShopContextTest {

	@Autowired
	private QuestionnairePaperService paperService;
	@Autowired
	private QuestionnaireService questionnaireService;

	/**
	 * Inserts a paper covering months 0 to 3 and returns the same object, whose paperId the insert
	 * is expected to fill in.
	 */
	private QuestionnairePaper paper(String name) {
		QuestionnairePaper paper = new QuestionnairePaper();
		paper.setPaperName(name);
		paper.setPaperPic("/pic/" + name + ".png");
		paper.setPageStartMonth(0);
		paper.setPageEndMonth(3);
		assertEquals(Integer.valueOf(1), paperService.insertQuestionnairePaper(paper));
		return paper;
	}

	/**
	 * Adds a question with the given option texts, passing the paper id as a String. Each option's
	 * score is the length of its text, so "one" scores 3, and every checkbox flag is -1.
	 */
	private Integer question(Integer paperId, String name, int order, String[] options) {
		QuestionnaireQuestionDto q = new QuestionnaireQuestionDto();
		q.setQuestionPaperId(String.valueOf(paperId));
		q.setQuestionName(name);
		q.setQuestionOrder(order);
		String[] scores = Arrays.stream(options).map(o -> String.valueOf(o.length())).toArray(String[]::new);
		String[] boxes = Arrays.stream(options).map(o -> "-1").toArray(String[]::new);
		return questionnaireService.insertQuestion(q, options, scores, boxes).getQuestionId();
	}

	/**
	 * Expects exactly one row for the paper and returns the names of its questions in the order
	 * the service lists them.
	 */
	private List<String> questionNames(Integer paperId) {
		List<QuestionnairePaperDto> rows = paperService.getQuestionnairePaperQuesOptiList(paperId);
		assertEquals(1, rows.size());
		return rows.get(0).getQuestionList().stream().map(QuestionnaireQuestionOptionDto::getQuestionName).collect(Collectors.toList());
	}

	@Test
	public void aPaperIsAddedReadEditedListedAndDeleted() {
		String name = "Growth " + System.nanoTime();
		// The count covers every paper in the database, so the test checks the change from this
		// starting value.
		int before = paperService.getQuestionnairePaperCount();
		QuestionnairePaper paper = paper(name);
		Integer id = paper.getPaperId();
		assertEquals(before + 1, paperService.getQuestionnairePaperCount().intValue());

		QuestionnairePaper read = paperService.getQuestionnairePaperById(id);
		assertEquals(name, read.getPaperName());
		// Status 1 and number 0 were not set by the helper, so they are the insert's defaults.
		assertEquals(Integer.valueOf(1), read.getPaperStatus());
		assertEquals(Integer.valueOf(0), read.getPaperNumber());
		assertEquals(Integer.valueOf(3), read.getPageEndMonth());

		QuestionnairePaper edit = new QuestionnairePaper();
		edit.setPaperId(id);
		edit.setPaperName(name + " (0-6 months)");
		edit.setPageEndMonth(6);
		// The edit sets only the name and end month. The picture path checked below shows that
		// fields left null keep their stored values.
		assertEquals(Integer.valueOf(1), paperService.updateQuestionnairePaperById(edit));
		QuestionnairePaper edited = paperService.getQuestionnairePaperById(id);
		assertEquals(name + " (0-6 months)", edited.getPaperName());
		assertEquals(Integer.valueOf(6), edited.getPageEndMonth());
		assertEquals("/pic/" + name + ".png", edited.getPaperPic());

		QuestionnairePaper filter = new QuestionnairePaper();
		filter.setPaperName(name);
		// The unique suffix makes the name filter match this paper alone.
		List<QuestionnairePaper> listed = paperService.getQuestionnairePaperList(filter);
		assertEquals(1, listed.size());
		assertEquals(id, listed.get(0).getPaperId());

		assertEquals(Integer.valueOf(1), paperService.deleteQuestionnairePaperById(id));
		// After deletion the lookup returns null and the count is back at its starting value.
		assertNull(paperService.getQuestionnairePaperById(id));
		assertEquals(before, paperService.getQuestionnairePaperCount().intValue());
	}

	@Test
	public void theStatusHidesADeletedPaperAndTheListIsPaged() {
		String name = "Status " + System.nanoTime();
		QuestionnairePaper older = paper(name + " a");
		QuestionnairePaper newer = paper(name + " b");
		// Taken after both papers exist, so hiding one of them must lower the count by exactly
		// one.
		int count = paperService.getQuestionnairePaperCount();

		QuestionnairePaperDto status = new QuestionnairePaperDto();
		status.setPaperId(older.getPaperId());
		status.setPaperStatus(-1);
		assertEquals(Integer.valueOf(1), paperService.updateQuestionnairePaperByType(status));
		assertEquals(count - 1, paperService.getQuestionnairePaperCount().intValue());
		QuestionnairePaper filter = new QuestionnairePaper();
		filter.setPaperName(name);
		// The name is a prefix of both papers' names, yet only the newer one is listed while the
		// older has status -1. Asking for status -1 then returns the older paper.
		assertEquals(Arrays.asList(newer.getPaperId()),
				paperService.getQuestionnairePaperList(filter).stream().map(QuestionnairePaper::getPaperId).collect(Collectors.toList()));
		filter.setPaperStatus(-1);
		assertEquals(older.getPaperId(), paperService.getQuestionnairePaperList(filter).get(0).getPaperId());

		status.setPaperStatus(1);
		paperService.updateQuestionnairePaperByType(status);
		filter.setPaperStatus(null);
		// With both papers active again and one per page, page 2 holds the older paper, so the
		// list puts the newer paper first.
		filter.setPage(new PageBean());
		filter.getPage().setPageSize(1);
		filter.getPage().setPageNumber(2);
		filter.getPage().initRecordBegin();
		List<QuestionnairePaper> page2 = paperService.getQuestionnairePaperList(filter);
		assertEquals(1, page2.size());
		assertEquals(older.getPaperId(), page2.get(0).getPaperId());
	}

	@Test
	public void aPaperComesWithItsQuestionsAndOptionsInOrder() {
		Integer paperId = paper("Sleep " + System.nanoTime()).getPaperId();
		Integer naps = question(paperId, "naps", 2, new String[] { "none", "one", "two" });
		Integer night = question(paperId, "night", 1, new String[] { "wakes", "sleeps through" });
		// Questions go in out of order (2, 1, 3) and the third is then given status -1. The paper
		// must sort by question order and leave the hidden question out.
		Integer hidden = question(paperId, "hidden", 3, new String[] { "x" });
		QuestionnaireQuestionDto off = new QuestionnaireQuestionDto();
		off.setQuestionId(hidden);
		off.setQuestionStatu(-1);
		questionnaireService.updateQuestionStatu(off);

		List<QuestionnairePaperDto> rows = paperService.getQuestionnairePaperQuesOptiList(paperId);
		assertEquals(1, rows.size());
		QuestionnairePaperDto dto = rows.get(0);
		assertEquals(paperId, dto.getPaperId());
		assertEquals(Arrays.asList("night", "naps"), questionNames(paperId));
		QuestionnaireQuestionOptionDto second = dto.getQuestionList().get(1);
		assertEquals(naps, second.getQuestionId());
		assertEquals(Arrays.asList("none", "one", "two"),
				second.getQuestionOptionDtos().stream().map(QuestionOptionDto::getOptionName).collect(Collectors.toList()));
		// "one" has three letters, so its score is 3.
		assertEquals(Integer.valueOf(3), second.getQuestionOptionDtos().get(1).getOptionScore());
		assertEquals(2, dto.getQuestionList().get(0).getQuestionOptionDtos().size());

		// the options as the paper service reads them, and their total
		List<QuestionnaireOption> options = paperService.getOptionByquestionID(night);
		assertEquals("sleeps through", options.get(1).getOptionName());
		int optionCount = paperService.getQuestionnaireOptionCount();
		// Four options added with one question must raise the option total by exactly four.
		question(paperId, "feeds", 4, new String[] { "1", "2", "3", "4" });
		assertEquals(optionCount + 4, paperService.getQuestionnaireOptionCount().intValue());

		// questions not deleted, and their count
		List<QuestionnaireQuestion> questions = paperService.getQuestionnaireQuestionList();
		assertTrue(questions.stream().anyMatch(q -> naps.equals(q.getQuestionId()) && paperId.equals(q.getQuestionPaperId())));
		assertTrue(questions.stream().noneMatch(q -> hidden.equals(q.getQuestionId())));
		// The question count must equal the length of the full question list.
		assertEquals(questions.size(), paperService.getQuestionnaireQuestionCount().intValue());

		// a paper with no questions comes with an empty list; an unknown paper with none
		assertTrue(questionNames(paper("Empty " + System.nanoTime()).getPaperId()).isEmpty());
		assertTrue(paperService.getQuestionnairePaperQuesOptiList(-1).isEmpty());
	}

	@Test
	public void aQuestionIsTakenOffOnlyThePaperItIsOn() {
		Integer paperId = paper("Teeth " + System.nanoTime()).getPaperId();
		Integer otherPaper = paper("Other " + System.nanoTime()).getPaperId();
		Integer first = question(paperId, "first tooth", 1, new String[] { "yes", "no" });
		question(paperId, "brushing", 2, new String[] { "yes", "no" });

		QuestionnaireQuestion wrong = new QuestionnaireQuestion();
		wrong.setQuestionId(first);
		wrong.setQuestionPaperId(otherPaper);
		// The question sits on paperId, not otherPaper, so an update naming the wrong paper
		// changes nothing and returns 0.
		assertEquals(Integer.valueOf(0), paperService.updatePaperQuestionById(wrong));
		assertEquals(Arrays.asList("first tooth", "brushing"), questionNames(paperId));

		wrong.setQuestionPaperId(paperId);
		assertEquals(Integer.valueOf(1), paperService.updatePaperQuestionById(wrong));
		assertEquals(Arrays.asList("brushing"), questionNames(paperId));
		// Taking the question off clears its paper id but keeps the question itself.
		assertNull(questionnaireService.getProblemById(first).getQuestionPaperId());
	}
}
