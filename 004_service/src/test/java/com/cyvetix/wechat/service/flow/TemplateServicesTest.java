/*
 * Checks templates and their flow steps with the template, flows and step helpers and the services
 * inherited from DrpFixtures. Templates are counted, paged, renamed and retired with state 0. A
 * template's steps are added, listed, looked up by level and updated together.
 */
package com.cyvetix.wechat.service.flow;

import static org.junit.Assert.*;

import com.cyvetix.wechat.core.entity.flow.TemplateFlowInfo;
import com.cyvetix.wechat.core.entity.flow.TemplateInfo;
import com.cyvetix.wechat.service.DrpFixtures;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TemplateServicesTest extends DrpFixtures {

	@Test
	public void templatesArePagedRenamedAndRetired() {
		String prefix = uid();
		TemplateInfo bank = template(prefix + " bank"), office = template(prefix + " office");
		TemplateInfo filter = new TemplateInfo();
		filter.setTemplateName(prefix);
		filter.getPage().setPageSize(1);
		// The count ignores the page size of 1 and reports both templates.
		assertEquals(Integer.valueOf(2), templateInfoService.getTemplateCount(filter));
		filter.getPage().setPageNumber(2);
		List<TemplateInfo> pageTwo = templateInfoService.getTemplateList(filter);
		assertEquals(Arrays.asList(office.getTemplateId()), Arrays.asList(pageTwo.get(0).getTemplateId()));
		// Page two of size one holds only the second template added.
		assertEquals(1, pageTwo.size());

		bank.setTemplateName(prefix + " savings");
		bank.setTemplateState(0);
		assertEquals(Integer.valueOf(1), templateInfoService.updateTemplateInfo(bank));
		assertEquals(prefix + " savings", templateInfoService.getTemplateInfoById(bank).getTemplateName());
		// Retiring with state 0 drops the template from getSelectTemplateInfo while the other
		// template stays.
		List<TemplateInfo> live = templateInfoService.getSelectTemplateInfo();
		assertFalse(live.stream().anyMatch(t -> t.getTemplateId().equals(bank.getTemplateId())));
		assertTrue(live.stream().anyMatch(t -> t.getTemplateId().equals(office.getTemplateId())));
	}

	@Test
	public void stepsAreAddedListedAndChangedTogether() {
		int id = template("steps " + uid()).getTemplateId();
		assertEquals(Integer.valueOf(2), flows(step(id, 1, 1, 6, 5, 50), step(id, 2, 1, 6, 3, 20)));
		List<TemplateFlowInfo> list = flowService.getFlowInfoListByTemplateId(id);
		assertEquals(2, list.size());
		// For steps given 5 and 3 as their fifth arguments, getTypeId answers 3 then 5.
		assertEquals(Arrays.asList(3, 5), flowService.getTypeId(id));
		TemplateFlowInfo probe = new TemplateFlowInfo();
		probe.setTemplateId(id);
		probe.setFlowLevel(2);
		// The step at level 2 is the second one added, with money 20.
		assertEquals(Integer.valueOf(20), flowService.getTemplateFlowInfo(probe).getFlowMoney());

		TemplateFlowInfo first = new TemplateFlowInfo(), second = new TemplateFlowInfo();
		first.setFlowId(list.get(0).getFlowId());
		first.setFlowMoney(55);
		second.setFlowId(list.get(1).getFlowId());
		second.setFlowState(0);
		// Each update carries only its flow id and one changed field. The read-back keeps level 1
		// and money 20, which were not set, so null fields are left alone.
		assertEquals(Integer.valueOf(2), flowService.updateTemplateFlowInfo(Arrays.asList(first, second)));
		List<TemplateFlowInfo> changed = flowService.getFlowInfoListByTemplateId(id);
		assertEquals(Arrays.asList(55, 1, 0, 20), Arrays.asList(changed.get(0).getFlowMoney(), changed.get(0).getFlowLevel(),
				changed.get(1).getFlowState(), changed.get(1).getFlowMoney()));
	}
}
