package com.cyvetix.wechat.service.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.flow.TemplateFlowInfo;
import com.cyvetix.wechat.core.entity.flow.TemplateInfo;
import com.cyvetix.wechat.face.flow.TemplateFlowInfoService;
import com.cyvetix.wechat.face.flow.TemplateInfoService;
import com.cyvetix.wechat.service.DrpFixtures;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TemplateServicesTest extends DrpFixtures {

	@Autowired
	private TemplateInfoService templates;
	@Autowired
	private TemplateFlowInfoService flows;

	@Test
	public void templatesArePagedRenamedAndRetired() {
		String prefix = uid();
		TemplateInfo bank = template(prefix + " bank");
		TemplateInfo office = template(prefix + " office");
		TemplateInfo filter = new TemplateInfo();
		filter.setTemplateName(prefix);
		filter.getPage().setPageSize(1);
		assertEquals(Integer.valueOf(2), templates.getTemplateCount(filter));
		filter.getPage().setPageNumber(2);
		List<TemplateInfo> pageTwo = templates.getTemplateList(filter);
		assertEquals(1, pageTwo.size());
		assertEquals(office.getTemplateId(), pageTwo.get(0).getTemplateId());

		bank.setTemplateName(prefix + " savings bank");
		bank.setTemplateState(0);
		assertEquals(Integer.valueOf(1), templates.updateTemplateInfo(bank));
		TemplateInfo read = templates.getTemplateInfoById(bank);
		assertEquals(prefix + " savings bank", read.getTemplateName());
		assertFalse(templates.getSelectTemplateInfo().stream().anyMatch(t -> t.getTemplateId().equals(bank.getTemplateId())));
		assertTrue(templates.getSelectTemplateInfo().stream().anyMatch(t -> t.getTemplateId().equals(office.getTemplateId())));
	}

	@Test
	public void stepsAreAddedListedAndChangedTogether() {
		int id = template("steps " + uid()).getTemplateId();
		assertEquals(Integer.valueOf(2), flows.addTemplateFlowList(Arrays.asList(step(id, 1, 5, 50), step(id, 2, 3, 20))));
		List<TemplateFlowInfo> list = flows.getFlowInfoListByTemplateId(id);
		assertEquals(2, list.size());
		assertEquals(Arrays.asList(3, 5), flows.getTypeId(id));
		TemplateFlowInfo probe = new TemplateFlowInfo();
		probe.setTemplateId(id);
		probe.setFlowLevel(2);
		assertEquals(Integer.valueOf(20), flows.getTemplateFlowInfo(probe).getFlowMoney());

		TemplateFlowInfo first = new TemplateFlowInfo(), second = new TemplateFlowInfo();
		first.setFlowId(list.get(0).getFlowId());
		first.setFlowMoney(55);
		second.setFlowId(list.get(1).getFlowId());
		second.setFlowState(0);
		assertEquals(Integer.valueOf(2), flows.updateTemplateFlowInfo(Arrays.asList(first, second)));
		List<TemplateFlowInfo> changed = flows.getFlowInfoListByTemplateId(id);
		assertEquals(Integer.valueOf(55), changed.get(0).getFlowMoney());
		assertEquals(Integer.valueOf(1), changed.get(0).getFlowLevel());
		assertEquals(Integer.valueOf(0), changed.get(1).getFlowState());
		assertEquals(Integer.valueOf(20), changed.get(1).getFlowMoney());
	}

	private TemplateInfo template(String name) {
		TemplateInfo t = new TemplateInfo();
		t.setTemplateName(name);
		assertEquals(Integer.valueOf(1), templates.addTemplateInfo(t));
		return t;
	}

	private static TemplateFlowInfo step(int template, int level, int productType, int money) {
		TemplateFlowInfo f = new TemplateFlowInfo();
		f.setTemplateId(template);
		f.setFlowLevel(level);
		f.setFlowType(1);
		f.setFlowRoleId(6);
		f.setFlowProductType(productType);
		f.setFlowMoney(money);
		return f;
	}
}
