/*
 * Computes and stores per-order rebate records for the people above the buyer.
 * loadSingleOrderReward skips orders that already have records, totals the order's items per
 * product type and branches on the buyer's member type. Type 1 gets nothing, type 3 goes through
 * the dealer chain only, and any other type goes through the network chain first and then the
 * dealer chain. Each chain step looks up template flow rows for its level and product types, sums
 * quantity times amount per product type, and inserts one RebackInfo row for that recipient.
 */
package com.cyvetix.wechat.service.reback;

import com.cyvetix.app.tool.log.RatFWLogger;
import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.flow.TemplateFlowInfo;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.reback.RebackInfo;
import com.cyvetix.wechat.core.entity.relationship.DealerRelation;
import com.cyvetix.wechat.core.entity.relationship.WdRelation;
import com.cyvetix.wechat.core.entity.task.TaskModel;
import com.cyvetix.wechat.face.admin.SystemService;
import com.cyvetix.wechat.face.drp.PlaceInfoService;
import com.cyvetix.wechat.face.member.MemberService;
import com.cyvetix.wechat.face.reback.RebackServices;
import com.cyvetix.wechat.face.relationship.DealerRelationService;
import com.cyvetix.wechat.face.relationship.WdRelationService;
import com.cyvetix.wechat.service.mapper.OrderMapper;
import com.cyvetix.wechat.service.mapper.RebackInfoMapper;
import com.cyvetix.wechat.service.mapper.TemplateFlowInfoMapper;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Lazy(false)
@Service("rebackServicesImpl")
public class RebackServicesImpl implements RebackServices{
	@Autowired
	private RebackInfoMapper rebackInfoMapper;

	@Autowired
	private MemberService memberService;
	
	@Autowired
	private SystemService systemService;
	
	@Autowired
	private PlaceInfoService placeInfoService;
	
	@Autowired
	private RatFWLogger logger;
	
	@Autowired
	private TemplateFlowInfoMapper templateFlowInfoMapper;
	
	@Autowired
	private DealerRelationService dealerRelationService;
	
	@Autowired
	private WdRelationService wdRelationService;
	
	@Autowired
	private OrderMapper orderMapper;
	
	public int insert(RebackInfo rebackInfo) {
		return this.rebackInfoMapper.insert(rebackInfo);
	}

	public List<RebackInfo> selectAll(RebackInfo reback) {
		return this.rebackInfoMapper.selectAll(reback);
	}

	public int selectCount(RebackInfo reback) {
		return this.rebackInfoMapper.getAllCount(reback);
	}

	public int update(RebackInfo reback) {
		return this.rebackInfoMapper.update(reback);
	}

	public int updateStatus(RebackInfo reback) {
		return this.rebackInfoMapper.updateStatus(reback);
	}

	public RebackInfo selectOneById(int id) {
		return this.rebackInfoMapper.getOneById(id);
	}

	@Override
	public int loadSingleOrderReward(Order order) {
		//加一个验证orderid
		int alreadyin = this.rebackInfoMapper.alreadyIn(order.getSalesOrderid());
		// Any existing row for this sales order id stops the load with -1, so loading an order
		// twice does not insert duplicate rebates.
		if(alreadyin > 0){
			logger.info("loadSingleOrderReward is been already load:"+order.getSalesOrderid());
			return -1;
		}
		
		//按产品类型统计订单商品 ( productType, num )
		List<Map> productTypeMap = this.orderMapper.getItemProdutTypeStatic(order.getSalesOrderid());
		// The buyer is found by the order's openid, and its user resource type selects which chain
		// runs below.
		Member member = this.memberService.getMemberByUserOpenId(order.getSalesOpenid());
		Date date = new Date();
		
		//1、下订单用户为消费者
		if(member.getUserResType()==1){
			// Type 1 buyers produce no rows but still report 1.
			return 1;
		}
			
		//2、下订单用户类型为3，走经销商返利
		if(member.getUserResType()==3){
			return drpReback(order, member, date, productTypeMap);
		}
		
		//3、其他用户走网电返利
		WdRelation wdRelation = this.wdRelationService.getWdRelationByOpenid(member.getUserOpenid());
		
		//网电层级最多按2级计算
		int cengci =wdRelation.getWdCount();
		// At most two network levels count toward where dealer numbering resumes, so a wdCount of
		// 4 still gives the first dealer level 3.
		if(cengci>2){
			cengci=2;
		}
		
		// Network rows are inserted before any dealer rows, so a failure in the dealer chain
		// leaves the network rows in place.
		int i = wdReback(order, member, date, productTypeMap,wdRelation);
		
		//4、没有经销商id，直接结束
		if(member.getUserDealers()==null){
			//已经reback完毕
			return 1;
		}
		
		//4、接上，从网电层级之后继续给经销商返利
		i = drpRebackAfterLevel( order,  member,  date,  productTypeMap,  cengci);
		
		return i;
	}

	/**
	 * Pays every non-null dealer slot of the member's dealer relation, numbering levels from 1 in
	 * the order the slots are filled.
	 */
	public int drpReback(Order order, Member member, Date date, List<Map> productTypeMap) {
		
		Integer placeInfoId = 0;
		PlaceInfo placeInfo = null;
		int cengci = 0;
		int isSuccess = 0;
		
		//装载templateFlowParam
		Map<String, Object> templateFlowInfo = new HashMap<>();
		//装载rebackInfo
		RebackInfo rebackInfo = new RebackInfo();
		
		DealerRelation dealerRelation = this.dealerRelationService.getDealerRelationById(member.getUserDealers());
		// Slots are read from sixth down to first, so the sixth dealer, when present, is paid as
		// level 1.
		for(int i=0;i<6;i++){
			if(i == 0){
				placeInfoId=dealerRelation.getDealerSixth(); 
			}else if(i == 1){
				placeInfoId=dealerRelation.getDealerFifth(); 
			}else if(i == 2){
				placeInfoId=dealerRelation.getDealerFourth(); 
			}else if(i == 3){
				placeInfoId=dealerRelation.getDealerThird(); 
			}else if(i == 4){
				placeInfoId=dealerRelation.getDealerSecond(); 
			}else if(i == 5){
				placeInfoId=dealerRelation.getDealerFirst(); 
			}
			
			if(placeInfoId==null){
				continue;
			}
			// Only filled slots raise the level: with sixth and fifth empty, the fourth dealer
			// gets level 1.
			cengci++;
			//拼接所有产品类型的条件
			StringBuffer conditionProductType = new StringBuffer();
			Boolean flag = false;
			conditionProductType.append("(");
			// Builds an SQL-style list from the item types, for example types 3 and 5 give
			// "(3,5)", and an order with no items gives "()".
			for(Map map:productTypeMap){
				if(flag == false){
					conditionProductType.append(map.get("productType").toString());
				}else {
					conditionProductType.append(","+map.get("productType").toString());
				}
				
				flag = true;
			}
			conditionProductType.append(")");
			placeInfo = placeInfoService.getPlaceInfoById(placeInfoId);

			//准备数据
			templateFlowInfo.put("templateId", member.getTemplateId());
			// The same parameter map is reused on every pass, and each put replaces the previous
			// level's value.
			templateFlowInfo.put("flowLevel", cengci);
			templateFlowInfo.put("flowType", 1);
			templateFlowInfo.put("flowRoleId", placeInfo.getRoleId());
			templateFlowInfo.put("flowProductType", conditionProductType.toString());
			//查时根据多个产品条件去查
			List<TemplateFlowInfo> templateFlowInfos =this.templateFlowInfoMapper.getTemplateFlowInfos(templateFlowInfo);
			
			//找不到flows
			if(templateFlowInfos == null || templateFlowInfos.size() == 0){
				// The early return skips the remaining dealers, while rows already inserted for
				// lower levels stay.
				logger.info("该角色在产品类型"+"模板中找不到节点"+placeInfo.getRoleId());
				return 1;
			}
			
			//取到每个经销商的钱
			Map<String,Integer> templateFlowInfosMap = new HashMap<>();
			for(TemplateFlowInfo temInfo:templateFlowInfos){
				// Keys are product type strings matching those in productTypeMap, and a later row
				// with the same type replaces an earlier one.
				templateFlowInfosMap.put(temInfo.getFlowProductType().toString(), temInfo.getFlowMoney());
			}
			
			//计算单个经销商返利
			int totalMoney = 0;	
			for(Map map:productTypeMap){
				// The grouped count comes back as BigDecimal, and intValue drops any fraction.
				int num = ((BigDecimal)map.get("num")).intValue();
				int money = templateFlowInfosMap.get(map.get("productType").toString());
				// For example, 2 items of type 3 at 10 plus 1 item of type 5 at 4 give 24.
				totalMoney =totalMoney + num*money ;
			}
			//以下为插入reback
			rebackInfo.setFromOpenid(member.getUserOpenid());
			rebackInfo.setToOpenid(placeInfo.getOpenid());
			// User type 2 marks dealer rows, while wdReback writes 1 for network rows.
			rebackInfo.setUserType(2);
			rebackInfo.setMoney(totalMoney);
			rebackInfo.setOrderId(order.getSalesOrderid());
			rebackInfo.setCreateDate(date);
			rebackInfo.setStatus(1);
			rebackInfo.setRoleId(placeInfo.getRoleId());
			rebackInfo.setUserId(placeInfoId);
			isSuccess = this.rebackInfoMapper.insert(rebackInfo);
		}// end for dealers
		
		// Returns the result of the last insert, or 0 when every dealer slot is null.
		return isSuccess;
	
	}

	/**
	 * Pays the network chain, first to fourth, with flow type 2, and numbers levels from 1 over
	 * non-null slots only.
	 */
	public int wdReback(Order order, Member member,Date date, List<Map> productTypeMap,WdRelation wdRelation) {
		//遍历网电层级
		int cengci = 0;
		int isSuccess = 0;
		Integer memeberId = 0;
		//装载templateFlowParam
		Map templateFlowInfoMap = new HashMap<>();
		//装载rebackInfo
		RebackInfo rebackInfo = new RebackInfo();
		//装载模板编号由于网电编号不一
		int templateId = 0;
		//去数据库找默认网店模板Id
		if(member.getTemplateId()==null){
			// A member without a template uses the rule number of shop rule 120 as its template
			// id.
			templateId =  this.systemService.selectOneShopRuleById(120).getRuleNum();
		}else{
			templateId = member.getTemplateId();
		}
		 
		// Unlike the dealer loops, this walks from the first slot upward, so the first network
		// member is level 1.
		for(int i=0;i<4;i++){
			if(i == 0){
				memeberId=wdRelation.getWdFirst(); 
			}else if(i == 1){
				memeberId=wdRelation.getWdSecond(); 
			}else if(i == 2){
				memeberId=wdRelation.getWdThird(); 
			}else if(i == 3){
				memeberId=wdRelation.getWdFourth(); 
			}
			if(memeberId == null){
				continue;
			}
			cengci++;
			//准备查询条件数据
			templateFlowInfoMap.put("templateId", templateId);
			templateFlowInfoMap.put("flowLevel", cengci);
			// The network query sets no flowRoleId, so rows match on template, level, type and
			// product types only.
			templateFlowInfoMap.put("flowType", 2);
			
			StringBuffer conditionProductType = new StringBuffer();
			Boolean flag = false;
			conditionProductType.append("(");
			for(Map map:productTypeMap){
				if(flag == false){
					conditionProductType.append(map.get("productType").toString());
				}else {
					conditionProductType.append(","+map.get("productType").toString());
				}
				
				flag = true;
			}
			conditionProductType.append(")");
			
			templateFlowInfoMap.put("flowProductType", conditionProductType.toString());
			//查时根据多个产品条件去查
			List<TemplateFlowInfo> templateFlowInfos = this.templateFlowInfoMapper.getTemplateFlowInfos(templateFlowInfoMap);
			
			if(templateFlowInfos == null || templateFlowInfos.size() == 0){
				logger.info("该角色在产品类型"+"模板中找不到节点"+",userId:"+member.getUserId());
				// Stops at the first level without template rows, which leaves deeper network
				// members unpaid.
				return 1;
			}
			//取到每个网电人员的钱
			Map<String,Integer> templateFlowInfosMap = new HashMap<>();
			for(TemplateFlowInfo temInfo:templateFlowInfos){
				templateFlowInfosMap.put(temInfo.getFlowProductType().toString(), temInfo.getFlowMoney());
			}
			
			//计算单个网电人员返利
			int totalMoney = 0;	
			for(Map map:productTypeMap){
				int num = ((BigDecimal)map.get("num")).intValue();
				int money = templateFlowInfosMap.get(map.get("productType").toString());
				totalMoney =totalMoney + num*money ;
			}
			
			//以下为插入reback
			Member wdm = this.memberService.getMemberByUserId(memeberId);
			rebackInfo.setFromOpenid(member.getUserOpenid());
			rebackInfo.setToOpenid(wdm.getUserOpenid());
			rebackInfo.setMoney(totalMoney);
			rebackInfo.setOrderId(order.getSalesOrderid());
			rebackInfo.setStatus(1);
			rebackInfo.setUserType(1);
			// Every network row carries the fixed role id 99, not a role read from the recipient.
			rebackInfo.setRoleId(99);
			rebackInfo.setUserId(memeberId);
			rebackInfo.setCreateDate(date);
			// The same RebackInfo object is filled and inserted again on each pass, and every
			// field is set again before each insert.
			isSuccess = this.rebackInfoMapper.insert(rebackInfo);
		}
		
		return isSuccess;
	}

	/*经销商返利，层级从传入的cengci之后开始计算*/
	public int drpRebackAfterLevel(Order order, Member member, Date date, List<Map> productTypeMap, int cengci) {
		// Does the same as drpReback, but the level counter starts from the passed cengci, so with
		// cengci 2 the first filled dealer slot is priced as level 3.
		Integer placeInfoId = 0;
		PlaceInfo placeInfo = null;
		int isSuccess = 0;
		Map<String,Object> templateFlowInfo = new HashMap<>();
		RebackInfo rebackInfo = new RebackInfo();
		DealerRelation dealerRelation = this.dealerRelationService.getDealerRelationById(member.getUserDealers());
		for(int i=0;i<6;i++){
			if(i == 0){
				placeInfoId=dealerRelation.getDealerSixth(); 
			}else if(i == 1){
				placeInfoId=dealerRelation.getDealerFifth(); 
			}else if(i == 2){
				placeInfoId=dealerRelation.getDealerFourth(); 
			}else if(i == 3){
				placeInfoId=dealerRelation.getDealerThird(); 
			}else if(i == 4){
				placeInfoId=dealerRelation.getDealerSecond(); 
			}else if(i == 5){
				placeInfoId=dealerRelation.getDealerFirst(); 
			}
			
			if(placeInfoId==null){
				continue;
			}
			// Because the counter continues from the network depth, the dealer level used in the
			// template lookup depends on how many network levels came before.
			cengci++;
			//拼接所有产品类型的条件
			StringBuffer conditionProductType = new StringBuffer();
			Boolean flag = false;
			conditionProductType.append("(");
			for(Map map:productTypeMap){
				if(flag == false){
					conditionProductType.append(map.get("productType").toString());
				}else {
					conditionProductType.append(","+map.get("productType").toString());
				}
				
				flag = true;
			}
			conditionProductType.append(")");
			placeInfo = this.placeInfoService.getPlaceInfoById(placeInfoId);

			templateFlowInfo.put("templateId", member.getTemplateId());
			templateFlowInfo.put("flowLevel", cengci);
			templateFlowInfo.put("flowType", 1);
			templateFlowInfo.put("flowRoleId", placeInfo.getRoleId());
			templateFlowInfo.put("flowProductType", conditionProductType.toString());
			//查时根据多个产品条件去查
			List<TemplateFlowInfo> templateFlowInfos  = this.templateFlowInfoMapper.getTemplateFlowInfos(templateFlowInfo);
			
			//找不到flows
			if(templateFlowInfos == null || templateFlowInfos.size() == 0){
				logger.info("该角色在产品类型"+"模板中找不到节点"+placeInfo.getRoleId());
				// Returns 1 when a level has no template rows, which is the same value as a
				// completed run.
				return 1;
			}
			
			//取到每个经销商的钱
			Map<String,Integer> templateFlowInfosMap = new HashMap<>();
			for(TemplateFlowInfo temInfo:templateFlowInfos){
				templateFlowInfosMap.put(temInfo.getFlowProductType().toString(), temInfo.getFlowMoney());
			}
			
			//计算单个经销商返利
			int totalMoney = 0;	
			for(Map map:productTypeMap){
				int num = ((BigDecimal)map.get("num")).intValue();
				int money = templateFlowInfosMap.get(map.get("productType").toString());
				totalMoney =totalMoney + num*money ;
			}
			//以下为插入reback
			rebackInfo.setFromOpenid(member.getUserOpenid());
			rebackInfo.setToOpenid(placeInfo.getOpenid());
			rebackInfo.setUserType(2);
			rebackInfo.setMoney(totalMoney);
			rebackInfo.setOrderId(order.getSalesOrderid());
			rebackInfo.setRoleId(placeInfo.getRoleId());
			rebackInfo.setUserId(placeInfoId);
			rebackInfo.setCreateDate(date);
			rebackInfo.setStatus(1);
			isSuccess = this.rebackInfoMapper.insert(rebackInfo);
		}// end for dealers
		// Returns the last insert's result, or 0 if no dealer slot is filled.
		return isSuccess;
	}

	/**
	 * Picks an amount from preloaded template rows, first by level, then by role, and returns 0
	 * when neither matches.
	 */
	public int getMoneyFromTemplate(List<TemplateFlowInfo> templateInfos, int level,int flowType, int roleId) {
		// Matching by level is tried only when flowType is 1, and it also requires the row's own
		// flow type to be 1.
		if(flowType ==1){
			for(TemplateFlowInfo template:templateInfos){
				if(template.getFlowType()==1 && template.getFlowLevel()==level){
					return template.getFlowMoney();
				}
			}
		}
		//按层级找不到时按角色查找
		for(TemplateFlowInfo template:templateInfos){
			// The role fallback runs for every flowType argument but matches only rows whose flow
			// type is 1, so a request with flowType 2 never returns a flow-type-2 row.
			if(template.getFlowType()==1 && template.getFlowRoleId()==roleId){
				return template.getFlowMoney();
			}
		}
		return 0;
	}

	/**
	 * Packs the query arguments into a PaperBean for the mapper's date-range query.
	 */
	public List<TaskModel> getByDate(int productType, Date startDate, Date endDate,int count) {
		PaperBean paperBean = new PaperBean();
		// The product type goes into otherInt and the count into hid, which are the fields
		// getByDate reads them from.
		paperBean.setOtherInt(productType);
		paperBean.setBeginDate(startDate);
		paperBean.setEndDate(endDate);
		paperBean.setHid(count);
		return this.rebackInfoMapper.getByDate(paperBean);
	}

}
