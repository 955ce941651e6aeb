/*
 * Covers reading answer sheets and their details, plus the static BMI reference table. Answer and
 * detail rows are written straight into their tables with a JdbcTemplate and then read back
 * through the answer services. Each test therefore checks the services' filters, sorting and page
 * counts against rows it controls. Each baby name carries System.nanoTime() so that rows left by
 * other runs never match the name filter.
 */
package com.cyvetix.wechat.service.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.questionnaire.BMIReference;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireAnswer;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireAnswerDetailed;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireOption;
import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireQuestionDto;
import com.cyvetix.wechat.face.questionnaire.QuestionOptionService;
import com.cyvetix.wechat.face.questionnaire.QuestionnaireAnswerDetailedService;
import com.cyvetix.wechat.face.questionnaire.QuestionnaireAnswerService;
import com.cyvetix.wechat.face.questionnaire.QuestionnaireService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/** Answer sheets come from the questionnaire front end, so the tests write them with SQL. */
public class QuestionnaireAnswerServiceTest extends ShopContextTest {

	@Autowired
	private QuestionnaireAnswerService answerService;
	@Autowired
	private QuestionnaireAnswerDetailedService detailedService;
	@Autowired
	private QuestionnaireService questionnaireService;
	@Autowired
	private QuestionOptionService questionOptionService;
	@Autowired
	private DataSource dataSource;

	/**
	 * Inserts one answer row with the baby age fixed at 300 and returns the key the database
	 * generated, which the detail rows later refer to.
	 */
	private int answer(String babyName, int sex, String createDate, int score) {
		KeyHolder key = new GeneratedKeyHolder();
		new JdbcTemplate(dataSource).update(c -> {
			java.sql.PreparedStatement ps = c.prepareStatement("INSERT INTO tb_questionnaire_answer (answer_baby_name, answer_baby_sex,"
					+ " answer_create_date, answer_user_score, answer_baby_age) VALUES (?, ?, ?, ?, 300)", java.sql.Statement.RETURN_GENERATED_KEYS);
			ps.setString(1, babyName);
			ps.setInt(2, sex);
			ps.setString(3, createDate);
			ps.setInt(4, score);
			return ps;
		}, key);
		return key.getKey().intValue();
	}

	/**
	 * Builds a filter by baby name. The page size affects both the listing and getAllAnswerCount,
	 * which returns a number of pages rather than rows.
	 */
	private QuestionnaireAnswer filter(String babyName, int pageSize) {
		QuestionnaireAnswer f = new QuestionnaireAnswer();
		f.setAnswerBabyName(babyName);
		f.getPage().setPageSize(pageSize);
		return f;
	}

	@Test
	public void answersAreListedNewestFirstAndTheirPagesCounted() {
		String baby = "Mia " + System.nanoTime();
		// Rows go in out of date order, so the listing has to sort by creation time, newest first,
		// to give scores 90, 80, 70.
		answer(baby, 2, "2024-01-01 10:00:00", 70);
		answer(baby, 1, "2024-03-01 10:00:00", 90);
		answer(baby, 2, "2024-02-01 10:00:00", 80);

		List<QuestionnaireAnswer> all = answerService.getAllAnswer(filter(baby, 10));
		assertEquals(Arrays.asList(90, 80, 70), all.stream().map(QuestionnaireAnswer::getAnswerUserScore).collect(Collectors.toList()));
		assertEquals(Integer.valueOf(300), all.get(0).getAnswerBabyAge());
		// Three rows at two per page make 2 pages, at three per page make 1 page, and a name that
		// matches nothing gives 0.
		assertEquals(Integer.valueOf(2), answerService.getAllAnswerCount(filter(baby, 2)));
		assertEquals(Integer.valueOf(1), answerService.getAllAnswerCount(filter(baby, 3)));
		assertEquals(Integer.valueOf(0), answerService.getAllAnswerCount(filter(baby + " nobody", 3)));

		QuestionnaireAnswer girls = filter(baby, 10);
		// Sex 2 keeps the first and third inserted rows, still listed newest first.
		girls.setAnswerBabySex(2);
		assertEquals(Arrays.asList(80, 70), answerService.getAllAnswer(girls).stream().map(QuestionnaireAnswer::getAnswerUserScore)
				.collect(Collectors.toList()));

		QuestionnaireAnswer page2 = filter(baby, 2);
		page2.getPage().setPageNumber(2);
		// initRecordBegin is called after setPageNumber so the start record follows from page 2 at
		// size 2. The listing skips two rows and returns only the oldest one, score 70.
		page2.getPage().initRecordBegin();
		assertEquals(70, answerService.getAllAnswer(page2).get(0).getAnswerUserScore().intValue());
		assertEquals(1, answerService.getAllAnswer(page2).size());
	}

	@Test
	public void anAnswerComesWithItsDetailsAndTheirQuestionAndOptionText() {
		QuestionnaireQuestionDto q = new QuestionnaireQuestionDto();
		q.setQuestionName("What does the baby eat?");
		q.setQuestionOrder(1);
		// The three arrays are names, scores and checkbox flags, matched by position, so the
		// options get orders 1, 2 and 3 in that sequence.
		Integer questionId = questionnaireService.insertQuestion(q, new String[] { "milk", "porridge", "fruit" },
				new String[] { "1", "2", "3" }, new String[] { "1", "1", "-1" }).getQuestionId();
		List<QuestionnaireOption> options = questionOptionService.selectOptionById(questionId);
		int answerId = answer("Leo " + System.nanoTime(), 1, "2024-05-01 08:00:00", 5);
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		String detail = "INSERT INTO tb_questionnaire_answer_detailed (detailed_answer_id, detailed_question_id, detailed_option_id,"
				+ " detailed_score, detailed_status) VALUES (?, ?, ?, ?, ?)";
		// Details go in as porridge, then milk, then fruit with status -1. The read must drop the
		// status -1 row and return the rest by option order, milk first.
		jdbc.update(detail, answerId, questionId, options.get(1).getOptionId(), 2, 1);
		jdbc.update(detail, answerId, questionId, options.get(0).getOptionId(), 1, 1);
		jdbc.update(detail, answerId, questionId, options.get(2).getOptionId(), 3, -1);

		List<QuestionnaireAnswerDetailed> details = detailedService.getAnswerDetailed(answerId);
		assertEquals(2, details.size());
		QuestionnaireAnswerDetailed milk = details.get(0);
		assertEquals("milk", milk.getOptionName());
		// The option order comes back as a String, not an Integer.
		assertEquals("1", milk.getOptionOrder());
		assertEquals("What does the baby eat?", milk.getQuestionName());
		assertEquals(Integer.valueOf(1), milk.getDetailedType());
		assertEquals(Integer.valueOf(1), milk.getDetailedScore());
		assertEquals(Integer.valueOf(answerId), milk.getDetailedAnswerId());
		assertEquals("porridge", details.get(1).getOptionName());
		// An answer id of -1 matches nothing and gives an empty list rather than null.
		assertTrue(detailedService.getAnswerDetailed(-1).isEmpty());
	}

	@Test
	public void theBmiReferenceIsReadByAgeAndSexAndItsTextByAgePeriod() {
		// getBMI looks up a row by age in months and sex (1 or 2). Age 61 or sex 3 falls outside
		// the table and gives null.
		BMIReference girl24 = BMIReference.getBMI(24, 2);
		assertEquals(24, girl24.getAge());
		assertEquals(2, girl24.getSex());
		assertEquals(12.1, girl24.getN3SD(), 0);
		assertEquals(15.4, girl24.getN0SD(), 0);
		assertEquals(20.3, girl24.getP3SD(), 0);
		BMIReference boy0 = BMIReference.getBMI(0, 1);
		assertEquals(10.2, boy0.getN3SD(), 0);
		assertEquals(13.4, boy0.getN0SD(), 0);
		assertEquals(18.1, boy0.getP3SD(), 0);
		// At 60 months the +1 SD value must lie above the median.
		assertTrue(BMIReference.getBMI(60, 1).getN0SD() < BMIReference.getBMI(60, 1).getP1SD());
		assertNull(BMIReference.getBMI(61, 1));
		assertNull(BMIReference.getBMI(12, 3));

		// Pairs each age with the label getBMIText must return. Ages up to a bound share that
		// bound's label: 0 and 3 share one, 4 and 6 the next, 25 and 30 another. Age 61 lies past
		// the table and gives an empty string.
		String[] labels = { "3月", "3月", "6月", "6月", "12月", "15月", "18月", "24月", "2岁", "2岁", "3岁", "4岁", "5岁", "" };
		int[] ages = { 0, 3, 4, 6, 12, 13, 18, 24, 25, 30, 31, 48, 60, 61 };
		for (int i = 0; i < ages.length; i++) {
			assertEquals("age " + ages[i], labels[i], BMIReference.getBMIText(ages[i]));
			// Each label has five grade entries in bmitext, keyed by the label followed by the
			// grade digit. The last age is skipped because its label is empty.
			for (int grade = 1; grade <= 5 && i < ages.length - 1; grade++) {
				assertTrue(BMIReference.bmitext.containsKey(labels[i] + grade));
			}
		}
	}
}
