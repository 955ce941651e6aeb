/*
 * Serves the admin order screens and settles rebates when an order is processed. Most methods pass
 * their arguments straight to AdminOrderDao, some turning row counts into booleans or page counts.
 * updateOrderIntegral marks the order and its reback record. It then splits the order into
 * one-item orders and, for each item, pays up to four agent levels through agencyRebate and up to
 * six dealer levels through commercialRebate. Each amount is read from the template flow table by
 * template, level, flow type and the item's product type, then credited and logged. The first
 * agent level may also earn tiered rewards kept in a per-product sales log. The buyer's Member
 * object is shared across items, and its template id can change on the way.
 */
package com.cyvetix.wechat.service.order;

import com.cyvetix.app.tool.log.RatFWLogger;
import com.cyvetix.wechat.core.entity.admin.ShopSystemRule;
import com.cyvetix.wechat.core.entity.drp.PlaceInfo;
import com.cyvetix.wechat.core.entity.drp.PlaceLogs;
import com.cyvetix.wechat.core.entity.flow.TemplateFlowInfo;
import com.cyvetix.wechat.core.entity.member.CashLog;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.core.entity.order.Order;
import com.cyvetix.wechat.core.entity.order.OrderItem;
import com.cyvetix.wechat.core.entity.order.OrderRebackMoney;
import com.cyvetix.wechat.core.entity.reback.RebackInfo;
import com.cyvetix.wechat.core.entity.relationship.DealerRelation;
import com.cyvetix.wechat.core.entity.relationship.WdRelation;
import com.cyvetix.wechat.core.entity.rewards.RewardsLog;
import com.cyvetix.wechat.core.entity.rewards.RewardsRank;
import com.cyvetix.wechat.core.entity.rewards.SalesLog;
import com.cyvetix.wechat.face.order.AdminOrderService;
import com.cyvetix.wechat.service.mapper.RebackInfoMapper;
import com.cyvetix.wechat.service.mapper.RewardsMapper;
import com.cyvetix.wechat.service.mapper.SalesLogMapper;
import com.cyvetix.wechat.service.mapper.TemplateFlowInfoMapper;
import com.cyvetix.wechat.service.member.dao.CashLogDao;
import com.cyvetix.wechat.service.order.dao.AdminOrderDao;
import com.cyvetix.wechat.service.relationship.Dao.DealerRelationDao;
import com.cyvetix.wechat.service.relationship.Dao.WdRelationDao;
import com.cyvetix.wechat.tools.ResultInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring keeps one shared instance, and its only fields are injected collaborators, so all rebate
 * state travels in method arguments and in the Member object passed between the methods.
 */
@Service
public class AdminOrderServiceImpl implements AdminOrderService{

	@Autowired
	private AdminOrderDao adminOrderDao;
	
	@Autowired
	private CashLogDao cashLogDao;
	
	@Autowired
	private RebackInfoMapper rebackInfoMapper;
	
	@Autowired
	private DealerRelationDao dealerRelationDao;
	
	@Autowired 
	private WdRelationDao wdRelationDao;
	
	@Autowired
	private TemplateFlowInfoMapper templateFlowInfoMapper;
	
	@Autowired
	private RatFWLogger logger;
	
	@Autowired
	private SalesLogMapper salesLogMapper;
	
	@Autowired
	private RewardsMapper rewardsMapper;
	
	@Override
	public List<OrderRebackMoney> selectOrderRebackByOrderId(String orderId) {
		
		return adminOrderDao.selectOrderRebackByOrderId(orderId);
	}

	@Override
	public List<Order> selectShopOrder(Order order) {
		// initRecordBegin runs on the order's page before the query, so the order must carry a
		// non-null page.
		order.getPage().initRecordBegin();
		
		return adminOrderDao.selectShopOrder(order);
	}

	@Override
	public List<Order> selectShopOrderByOrderId(Order order) {
		
		return adminOrderDao.selectShopOrderByOrderId(order);
	}
	
	@Override
	public Order getShopOrderByOrderId(String orderId) {
		return adminOrderDao.getShopOrderByOrderId(orderId);
	}
	
	@Override
	public List<OrderItem> getShopOrderItemByOrderId(String orderId) {
		return adminOrderDao.getShopOrderItemByOrderId(orderId);
	}

	@Override
	public Integer selectShopOrderCount(Order order) {
		int count = adminOrderDao.selectShopOrderCount(order);
		
		// Turns the row count into a page count by rounding up. With page size 10, 23 rows give 2
		// plus a remainder, so 3 pages; 20 rows give 2 and 0 rows give 0. A page size of zero
		// throws ArithmeticException.
		count = count % order.getPage().getPageSize() == 0 ?
				count / order.getPage().getPageSize() : count / order.getPage().getPageSize() + 1;
				
		return count;
	}

	@Override
	public Order selectOrderStatusByOrderId(String orderId) {
		
		return adminOrderDao.selectOrderStatusByOrderId(orderId);
	}

	@Override
	public boolean updateOrderStatusByOrderId(Order order) {
		
		// True when the DAO reports at least one affected row, false on zero rows; the delivery
		// and remark updates below use the same rule.
		return adminOrderDao.updateOrderStatusByOrderId(order) >= 1 ? true : false;
	}

	@Override
	public boolean deliverOrderByOrderId(Order order) {
		
		return adminOrderDao.deliverOrderByOrderId(order) >= 1 ? true : false;
	}
	
	 /**
	  * 发货传参接口
	  * @param order
	  * @return
	  */
	public Integer updateOrderDeliver(Order order){
		// Returns the DAO's affected-row count as is, while deliverOrderByOrderId turns its count
		// into a boolean.
		return adminOrderDao.updateOrderDeliver(order);
	}

	@Override
	public boolean updateOrderAdminRemarkByOrderId(String remark, String orderId,  Integer remarkColor) {
		// Only remark, colour and order id are set on the Order handed to the DAO.
		Order order = new Order();
		order.setSalesAdminRemark(remark);
		order.setSalesColorType(remarkColor);
		order.setSalesOrderid(orderId);
		return adminOrderDao.updateOrderAdminRemarkByOrderId(order) >= 1 ? true : false;
	}

	@Override
	public List<Order> selectOrderByIntegral(Order order) {
		
		return adminOrderDao.selectOrderByIntegral(order);
	}

	/**
	 * 根据订单号修改订单，并按订单项进行返利
	 */
	@Override 
	public void updateOrderIntegral(Order order,ShopSystemRule shopSystemRule) {
		// A null order, a missing buyer openid or an unknown buyer all end the call before
		// anything is written.
		if (order == null) {
			return;
		}
		logger.info("——返利过程:返利start,订单号:" + order.getSalesOrderid() + "——");
		if (order.getSalesOpenid() == null || "".equals(order.getSalesOpenid())) {
			logger.info("——返利过程:此订单的openId为空,订单号:" + order.getSalesOrderid() + "——");
			return;
		}
		Member member = adminOrderDao.getUserByOpenId(order.getSalesOpenid());
		if (member == null) {
			logger.info("——返利过程:没有查到该用户,订单号:" + order.getSalesOrderid() + "——");
			return ;
		}
		// The order update and the reback status change happen before the item checks. They take
		// effect even when the item list is empty or the method returns early below.
		adminOrderDao.updateOrderIntegral(order.getSalesOrderid());
		//把返利日志状态改为2
		RebackInfo rebackInfo = new RebackInfo();
		rebackInfo.setOrderId(order.getSalesOrderid());
		rebackInfo.setStatus(2);
		rebackInfoMapper.updateStatus(rebackInfo);
		int wdCount = 0;
		// Read once and reused for every item; null means the buyer has no agent relation.
		WdRelation wdRelation =wdRelationDao.getWdRelationByOpenid(order.getSalesOpenid());
		if (order.getOrderItemList() != null && order.getOrderItemList().size() > 0){
			//获取订单所有项目
			for (OrderItem orderItem : order.getOrderItemList()) {
				// Each item is wrapped in its own one-item Order, so the helpers read only get(0)
				// and itemSum and price that item alone by its product type and quantity.
				List<OrderItem> orderItemList = new ArrayList<OrderItem>();
				orderItemList.add(orderItem);

				Order orderInfo = new Order();
				orderInfo.setSalesOrderid(order.getSalesOrderid());
				orderInfo.setSalesOpenid(order.getSalesOpenid());
				orderInfo.setItemSum(orderItem.getItemNum());
				orderInfo.setOrderItemList(orderItemList);

				if((member.getTemplateId() != null && !"".equals(member.getTemplateId())) || member.getUserResType() == 3){
					// Reset for each item, so a chain depth from an earlier item never shifts the
					// dealer levels for this one.
					wdCount = 0;
					//判断是否有代理关系，有代理关系则有返利，否则没有
					if(wdRelation != null && member.getTemplateId() != null && !"".equals(member.getTemplateId())){
						//代理返利
						agencyRebate(wdRelation,member,orderInfo);
						// Taken only when agents were paid; commercialRebate adds it to the dealer
						// count to set the dealer levels.
						wdCount =  wdRelation.getWdCount();
					}

					//商户返利
					if(member.getUserDealers() != null && !"".equals(member.getUserDealers())){
						DealerRelation dealerRelation = dealerRelationDao.getDealerRelationById(member.getUserDealers());
						if(dealerRelation != null){
							// A member without a template pays its dealers by the shop rule's
							// template; the member's own value is put back for the next item.
							Integer ownTemplateId = member.getTemplateId();
							if(ownTemplateId == null){
								member.setTemplateId(shopSystemRule.getRuleNum());
							}
							commercialRebate(dealerRelation,member,orderInfo,wdCount);
							member.setTemplateId(ownTemplateId);
						}
					}
				}else {
					//查阅是哪个代理，给该代理进行返利
					if (wdRelation == null) {
						// This return leaves the whole method, so no later item of the order is
						// processed.
						return ;
					}
					//查到关系后，给代理用户返利
					int templateId = shopSystemRule.getRuleNum();
					// The template id written here stays on member, so every later item takes the
					// first branch, where dealers may also be paid.
					member.setTemplateId(templateId);

					agencyRebate(wdRelation,member,orderInfo);
				}
				// Logged once per item, not once per order.
				logger.info("——返利过程:返利end,订单号:" + order.getSalesOrderid() + "——");
			}
		}else{
			logger.info("——返利过程:此订单的订单项为空,订单号:" + order.getSalesOrderid() + "——");
		}
	}

	/**
	 * 代理返利流程
	 * @param wdRelation
	 * @param member
	 * @param order
	 */
	public void agencyRebate(WdRelation wdRelation,Member member,Order order){
		// Every level is paid its flow amount per unit times this quantity of the single item.
		int itemSum = order.getItemSum();
		//首先查询各级返多少钱（根据用户的关系，以及用户的规则id）
		if(wdRelation.getWdFirst() != null && !"".equals(wdRelation.getWdFirst())){
			// Only the first level can receive rewards. getRewardsMoney writes the sales and
			// reward logs before that level's flow amount is checked.
			Integer rewardsMoney = getRewardsMoney(order,wdRelation.getWdFirst(),itemSum);
			
			updateAgencyRebate(order,wdRelation.getWdFirst(),member.getTemplateId(),1,2,itemSum,1,4,rewardsMoney);
		}
		if(wdRelation.getWdSecond() != null && !"".equals(wdRelation.getWdSecond())){
			// Levels two to four pass null rewards and get the flow amount only. All four levels
			// use flow type 2, cash-log type 1 and resType 4.
			updateAgencyRebate(order,wdRelation.getWdSecond(),member.getTemplateId(),2,2,itemSum,1,4,null);
		}
		if(wdRelation.getWdThird() != null && !"".equals(wdRelation.getWdThird())){
			updateAgencyRebate(order,wdRelation.getWdThird(),member.getTemplateId(),3,2,itemSum,1,4,null);
		}
		if(wdRelation.getWdFourth() != null && !"".equals(wdRelation.getWdFourth())){
			updateAgencyRebate(order,wdRelation.getWdFourth(),member.getTemplateId(),4,2,itemSum,1,4,null);
		}
	}

	/**
	 * 修改userInfo表的金额，userCashLogs插入一条记录
	 */
	public void updateAgencyRebate(Order order,int superiorId,int templateId,int flowLevel,int flowType,int itemSum,int type,int resType,Integer rewardsMoney){
		// When called from updateOrderIntegral, the order holds one item, so get(0) is the item
		// being paid.
		OrderItem orderItem = order.getOrderItemList().get(0);
		Integer productType = orderItem.getItemProductType();
		
		//查询返利的钱
		Integer money =	getRebateMoney(templateId,flowLevel,flowType,null,productType);
		// getRebateMoney gives 0 when no flow row exists. A zero or negative amount ends the call
		// here with no credit, no log and no message, so a level-one reward already computed is
		// not credited either.
		if (money == null) {
			logger.info("——返利过程中没有查到该用户的返利金额,订单号:" + order.getSalesOrderid() + "——");
		}else {
			if(money <= 0){
				return ;
			}
		}
		//获取openId
		String openId = updateUserInfo(superiorId,money,itemSum,rewardsMoney);

		addUserCashLogs(openId,money,type,order,resType,itemSum,rewardsMoney);

		// Only the first level triggers wxMessage.
		if(flowLevel == 1){
			//发消息通知
			wxMessage(openId,order.getSalesOrderid(),money,itemSum,ResultInfo.INDEX_PAGE);
		}
	}
	
	/**
	 * 获取用户的奖励金额
	 * @param order
	 * @param userId
	 * @return 奖励金额
	 */
	public Integer getRewardsMoney(Order order,Integer userId,int itemSum){
		// Stays null, meaning no reward, when the product type, the member or its openid is
		// missing.
		Integer rewardsMoney = null;
		OrderItem orderItem = order.getOrderItemList().get(0);
		Integer productType = orderItem.getItemProductType();
		Member referUser = adminOrderDao.getUserByUserRefereeid(userId);
		//如果查到了推荐人得判断是否需要奖励
		if(productType != null && referUser != null && referUser.getUserOpenid() != null && !"".equals(referUser.getUserOpenid())){
			// isNull marks the first sale of this product type for this openid. The new log is
			// stored with this order's quantity and is then used as salesLog, so its count already
			// includes the purchase.
			boolean isNull = false;
			SalesLog salesLog = new SalesLog();
			salesLog.setSalesProductType(productType);
			salesLog.setSalesUserOpenId(referUser.getUserOpenid());
			salesLog = salesLogMapper.getSalesInfo(salesLog);
			
			RewardsRank rewardsRank = new RewardsRank();
			rewardsRank.getProductType().setTypeId(productType);
			// Ranks are queried by product type and by the sales count before this order, which is
			// 0 for a first sale.
			if(salesLog == null){
				rewardsRank.setRankNum(0);
			}else{
				rewardsRank.setRankNum(salesLog.getSalesNum());
			}
			//1.初始化salesLog
			SalesLog salesLogInfo = new SalesLog();
			salesLogInfo.setSalesUserOpenId(referUser.getUserOpenid());
			salesLogInfo.setSalesProductType(productType);
			salesLogInfo.setSalesNum(itemSum);
			
			if(salesLog == null){
				salesLogMapper.insertSalesLog(salesLogInfo);
				salesLog = salesLogInfo;
				isNull = true;
			}
			
			//根据用户购买商品总个数来计算用户奖励多少
			rewardsMoney = computeRewardsMoney(isNull,salesLog,rewardsRank,itemSum,referUser,productType);
			
			//2.修改mysales
			if(isNull == false){
				// An existing log is updated with only this order's quantity in salesNum. A log
				// created above already holds that quantity and is not updated again.
				salesLogMapper.updateSalesLog(salesLogInfo);
			}
		}
		return rewardsMoney;
	}

	/**
	 * 根据总个数计算用户的奖励
	 * @param isNull
	 * @param salesLog
	 * @param rewardsRank
	 * @param itemSum
	 * @param referUser
	 * @param productType
	 * @return
	 */
	public Integer computeRewardsMoney(boolean isNull,SalesLog salesLog,RewardsRank rewardsRank,int itemSum,Member referUser,Integer productType){
		// Null means no reward. It is returned when there is neither a rank list nor a max rank,
		// and when a rank lacks rankNum, in which case the reward summed so far is returned.
		Integer rewardsMoney = null;
		int sum = 0;
		RewardsLog rewardsLog = new RewardsLog();
		List<RewardsRank> rewardList = rewardsMapper.getRankByRankProductType(rewardsRank);
		// The max rank is put at index 0, ahead of the listed ranks. Each rank is paired with the
		// next one's rankNum as its upper bound, and the last rank has none.
		RewardsRank rewardsMax = rewardsMapper.getMaxRankByProductType(rewardsRank);
		if (rewardList != null && rewardList.size() > 0) {
			if (rewardsMax != null) {
				rewardList.add(0, rewardsMax);
			}
		}else {
			if (rewardsMax != null) {
				rewardList = new ArrayList<RewardsRank>();
				rewardList.add(rewardsMax);
			}else {
				return rewardsMoney;
			}
		}
		
		for(int i = 0; i < rewardList.size(); i++) {
			RewardsRank rewards = rewardList.get(i);
			RewardsRank rewards2 = null;
			Integer rankNum = rewards.getRankNum();
			Integer rankNum2 = null;
			if ((i+1) < rewardList.size()) {
				rewards2 = rewardList.get(i+1);
				rankNum2 = rewards2.getRankNum();
			}
			if(rankNum == null){
				return rewardsMoney;
			}
			int salesNum = 0;
			// When isNull is set, the stored count already contains this order, so the first pass
			// uses it alone. Once sum is 1, salesLog has been cut back to a bound and itemSum
			// holds the rest, so the two are added.
			if (isNull) {
				if (sum == 0) {
					salesNum = salesLog.getSalesNum();
				}else {
					salesNum = salesLog.getSalesNum() + itemSum;
				}
			}else{
				salesNum = salesLog.getSalesNum() + itemSum;
			}
			// Ranks not yet reached are skipped and get no reward log.
			if(salesNum >= rankNum){
				int differenceNum = 0;
				// Sales end inside this rank. Example: rankNum 10, no next rank, prior count 8,
				// itemSum 5. salesNum is 13 and the difference 3 is below 5, so 4 units (10 to 13)
				// earn this rank's money. With a prior count of 20, the difference 15 covers all 5
				// units.
				if(rankNum2 == null || ((rankNum2 != null) && salesNum < rankNum2) ){
					differenceNum = salesNum - rankNum;
					
					if(differenceNum >= itemSum){
						if(rewardsMoney != null){
							rewardsMoney = rewardsMoney + itemSum*rewards.getRankMoney();
						}else{
							rewardsMoney = itemSum*rewards.getRankMoney();
						}
						rewardsLog.setLogsNum(itemSum);
						rewardsLog.setLogsDesc("订单购买了" + itemSum + "个商品,奖励了" + itemSum + "个商品");
					}else{
						if(rewardsMoney != null){
							rewardsMoney = rewardsMoney + (differenceNum+1)*rewards.getRankMoney();
						}else{
							rewardsMoney = (differenceNum+1)*rewards.getRankMoney();
						}
						rewardsLog.setLogsNum(differenceNum+1);
						rewardsLog.setLogsDesc("订单购买了" + itemSum + "个商品,奖励了" + (differenceNum+1) + "个商品");
					}
				} else { //以下即rankNum2存在且salesNum >= rankNum2的情况
					if(rankNum2 == null || salesNum < rankNum2){ 
						
					}else if(rankNum2 != null && salesNum >= rankNum2){
						// Sales pass the next bound, so the span rankNum2 minus rankNum is
						// compared with itemSum.
						differenceNum =  rankNum2 - rankNum;
					}	
				
				//差值与购买的商品相比，谁小去谁
				if(differenceNum >= itemSum){
					if(rewardsMoney != null)
					{
						rewardsMoney = rewardsMoney + (rankNum2-salesLog.getSalesNum()-1)*rewards.getRankMoney();
					}
					else
					{
						rewardsMoney = (rankNum2-salesLog.getSalesNum()-1)*rewards.getRankMoney();
					}
					rewardsLog.setLogsNum(rankNum2-salesLog.getSalesNum()-1);
					rewardsLog.setLogsDesc("订单购买了" + itemSum + "个商品,奖励了" + (rankNum2-salesLog.getSalesNum()-1) + "个商品");
					itemSum = itemSum-(rankNum2-salesLog.getSalesNum()-1);
					salesLog.setSalesNum(salesLog.getSalesNum()+(rankNum2-salesLog.getSalesNum()-1));
				}else{
					if(rewardsMoney != null){
						rewardsMoney = rewardsMoney + differenceNum*rewards.getRankMoney();
					}else{
						rewardsMoney = differenceNum*rewards.getRankMoney();
					}
					
					rewardsLog.setLogsNum(differenceNum);
					rewardsLog.setLogsDesc("订单购买了" + itemSum + "个商品,奖励了" + differenceNum + "个商品");
					itemSum = salesNum-(rankNum2-1);
					salesLog.setSalesNum(rankNum2-1);
					sum = 1;
				}
				}
				
				//计算rewardsLog需要的属性
				rewardsLog.setLogsRankId(rewards.getRankId());
				rewardsLog.setLogsUserOpenId(referUser.getUserOpenid());
				rewardsLog.setLogsProductType(productType);
				rewardsLog.setLogsMoney(rewards.getRankMoney());
				rewardsMapper.insertRewardsLog(rewardsLog);
			}
		}
		return rewardsMoney;
	}
	
	/**
	 * 查询平台flow表的返利数据
	 * @param flowRoleId 为null时不按角色查询
	 */
	public int getRebateMoney(int templateId,int flowLevel,int flowType,Integer flowRoleId,Integer productType){
		// Looks up one flow row by template, level, flow type and product type, and also by role
		// when flowRoleId is given. The row's flow money is returned, or 0 when no row matches.
		TemplateFlowInfo templateFlowInfo = new TemplateFlowInfo();
		templateFlowInfo.setTemplateId(templateId);
		templateFlowInfo.setFlowLevel(flowLevel);
		templateFlowInfo.setFlowType(flowType);
		//对商品类型进行判断
		templateFlowInfo.setFlowProductType(productType);
		if (flowRoleId != null) {
			templateFlowInfo.setFlowRoleId(flowRoleId);
		}
		
		templateFlowInfo = templateFlowInfoMapper.getTemplateFlowInfo(templateFlowInfo);
		
		if(templateFlowInfo == null){
			return 0;
		}else{ 
			return templateFlowInfo.getFlowMoney();
		}
	}

	/**
	 * 修改Placeinfo
	 * 添加placelogs日志
	 * 
	 * 这里需要产品类型进行判断
	 */
	public void updateCommercialRebate(int templateId,int flowLevel,int flowType,int itemSum,int placeId,int type,int resType,Order order){
		OrderItem orderItem = order.getOrderItemList().get(0);
		Integer productType = orderItem.getItemProductType();
		
		// The place row supplies the role that narrows the flow lookup and the openid for the
		// message, so a row must exist for this id.
		PlaceInfo placeInfo = adminOrderDao.getOnePlaceInfo(placeId);
		//查flow表
		Integer money = getRebateMoney(templateId,flowLevel,flowType,placeInfo.getRoleId(),productType);
		if (money == null) {
			logger.info("——返利过程中没有查到该用户的返利金额,订单号:" + order.getSalesOrderid() + "——");
		}else {
			// As with agents, an amount of 0 or less means no credit, no log and no message.
			if (money <= 0) 
				return ;
		}
		
		// The place is credited before the log is written. addPlaceLogs swallows its own
		// exceptions, so a failed log still leaves the credit in place.
		updatePlaceInfo(placeId,money,itemSum);
		
		addPlaceLogs(placeId,money,type,order,resType,itemSum);

		if(flowLevel == 1){
			//发消息通知
			wxMessage(placeInfo.getOpenid(),order.getSalesOrderid(),money,order.getItemSum(),ResultInfo.DRP_INDEX_PAGE);
		}
	}

	/**
	 * 商户返利流程
	 */
	public void commercialRebate(DealerRelation dealerRelation,Member member,Order order,int levelSum){

		int itemSum = order.getItemSum();
		// Levels step down from the first dealer. With dealerCount 2 and levelSum 3, the first
		// dealer uses level 5, the second 4 and the sixth 0. Every dealer uses flow type 1, type 1
		// and resType 1.
		int flowLevel = dealerRelation.getDealerCount() + levelSum;
		if(dealerRelation.getDealerFirst() != null && !"".equals(dealerRelation.getDealerFirst())){
			updateCommercialRebate(member.getTemplateId(),flowLevel,1,itemSum,dealerRelation.getDealerFirst(),1,1,order);
		}
		if(dealerRelation.getDealerSecond()!=null && !"".equals(dealerRelation.getDealerSecond())){
			updateCommercialRebate(member.getTemplateId(),flowLevel-1,1,itemSum,dealerRelation.getDealerSecond(),1,1,order);
		}
		if(dealerRelation.getDealerThird() != null && !"".equals(dealerRelation.getDealerThird())){
			updateCommercialRebate(member.getTemplateId(),flowLevel-2,1,itemSum,dealerRelation.getDealerThird(),1,1,order);
		}
		if(dealerRelation.getDealerFourth() != null && !"".equals(dealerRelation.getDealerFourth())){
			updateCommercialRebate(member.getTemplateId(),flowLevel-3,1,itemSum,dealerRelation.getDealerFourth(),1,1,order);
		}
		if(dealerRelation.getDealerFifth() != null && !"".equals(dealerRelation.getDealerFifth())){
			updateCommercialRebate(member.getTemplateId(),flowLevel-4,1,itemSum,dealerRelation.getDealerFifth(),1,1,order);
		}
		if(dealerRelation.getDealerSixth()  != null && !"".equals(dealerRelation.getDealerSixth())){
			updateCommercialRebate(member.getTemplateId(),flowLevel-5,1,itemSum,dealerRelation.getDealerSixth(),1,1,order);
		}
	}

	/**
	 * 更新用户的金额
	 * 
	 * @param userId
	 * @param num
	 * @return
	 */
	public String updateUserInfo(int userId,double num,int itemSum,Integer rewardsMoney){
		
		// No update is made and an empty openid is returned when no member is found for the id.
		Member referUser = adminOrderDao.getUserByUserRefereeid(userId);
		if (referUser != null) {
			Member agentMember = new Member();
			
			int agentIntegral = 0;
			if(rewardsMoney != null){
				// Example: num 150, itemSum 3, rewards 200 gives (int)450.0 + 200 = 650. That
				// total is set as userIncome on a new Member carrying only the user id.
				agentIntegral = (int) (itemSum * num) + rewardsMoney;
			}else{
				agentIntegral = (int) (itemSum * num);
			}
			
			agentMember.setUserIncome(agentIntegral);
			agentMember.setUserId(userId);
			//进行金额修改
			adminOrderDao.updateUserByUserId(agentMember);
			
			return referUser.getUserOpenid();
		} else {
			return "";
		}
	}

	/**
	 * 在Usercashlogs加一条记录
	 * 
	 * @param openid
	 * @param num
	 * @param type
	 * @param order
	 */
	public void addUserCashLogs(String openid,double num,int type,Order order,int resType,int itemSum,Integer rewardsMoney){
		CashLog cashLog = new CashLog();
		cashLog.setCashLogsOpenid(openid);
		// Uses the same formula as updateUserInfo, so the logged number matches the credited
		// income.
		if(rewardsMoney == null){
			cashLog.setCashLogsNum((int)(num * itemSum));
		}else{
			cashLog.setCashLogsNum((int)(num * itemSum) + rewardsMoney);
		}
		cashLog.setCashLogsType(type);
		
		// The introduction quotes the buyer openid, the order id, the payee openid and the logged
		// amount.
		String rebateOrder = rebateOrderTemplate(order.getSalesOpenid(), order.getSalesOrderid(), openid , String.valueOf(cashLog.getCashLogsNum()));
		cashLog.setCashLogsIntroduction(rebateOrder);
		cashLog.setCashLogsResType(resType);
		cashLog.setCashLogsCreateDate(new Date());
		cashLog.setCashLogsOrderid(order.getSalesOrderid());
		cashLogDao.addCashLog(cashLog);
	}

	/**
	 * 更新商户的金额
	 * 
	 * @param placeId
	 * @param num
	 */
	public void updatePlaceInfo(int placeId,double num,int itemSum){
		
		PlaceInfo placeInfo = new PlaceInfo();
		placeInfo.setId(placeId);
		
		// The per-unit amount times the quantity is truncated to int before the DAO update.
		placeInfo.setAmount((int)(num * itemSum));
		adminOrderDao.updatePlaceInfo(placeInfo);
	}

	/**
	 * 添加placeLogs
	 * @param placeId
	 * @param num
	 * @param type
	 * @param order
	 */
	public void addPlaceLogs(int placeId,double num,int type,Order order,int resType,int itemSum){
		//添加placeLogs
		try {
			// Any exception here is printed and swallowed, so the caller continues with the place
			// amount already updated; the place id is quoted as the payee.
			PlaceLogs placeLogs = new PlaceLogs();
			placeLogs.setPlaceId(placeId);
			placeLogs.setNums((int)(num * itemSum));
			placeLogs.setType(type);
			String rebateOrder = rebateOrderTemplate(order.getSalesOpenid(), order.getSalesOrderid(), String.valueOf(placeLogs.getPlaceId()), String.valueOf(placeLogs.getNums()));
			placeLogs.setIntroduction(rebateOrder);
			placeLogs.setResType(resType);
			placeLogs.setCreateDate(new Date());
			adminOrderDao.insertPlaceLogs(placeLogs);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发送微信消息推送
	 * @param openid
	 * @param num
	 * @param itemSum
	 */
	public void wxMessage(String openid,String orderid,double num,int itemSum,String url){

		// Computed in floating point, so 150 per unit times 2 gives 3.0. The placeholders are
		// filled only when openid is non-empty and this value is positive.
		double money = (num * itemSum / 100);
		
		if (StringUtils.isNotEmpty(openid) && money > 0) {
			
			try {
				//微信模板消息内容
				String temp = ResultInfo.REWARDSREMINDTEMP;
				// replaceFirst treats its arguments as a regex and a replacement pattern, so a
				// dollar sign or backslash in orderid throws, and the catch prints it.
				temp = temp.replaceFirst("firstValueCyvetix", "您有新的返现已入账~").replaceFirst("orderValueCyvetix", orderid).
						replaceFirst("moneyValueCyvetix", "￥"+new Double(money).toString()).replaceFirst("remarkValueCyvetix", "");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 返利信息内容模板
	 * @param buyerOpenid
	 * @param orderId
	 * @param targetId
	 * @param amount
	 * @return
	 */
	public String rebateOrderTemplate(String buyerOpenid,String orderId,String targetId,String amount){
		String rebateOrder = ResultInfo.rebateOrderText;
		try {
			// Every occurrence of {1} to {4} is replaced literally, and a null or empty template
			// is returned unchanged. A null argument makes replace throw NullPointerException, and
			// the catch then returns an empty string.
			if(rebateOrder != null && !"".equals(rebateOrder)){
				rebateOrder = rebateOrder.replace("{1}", buyerOpenid);
				rebateOrder = rebateOrder.replace("{2}", orderId);
				rebateOrder = rebateOrder.replace("{3}", targetId);
				rebateOrder = rebateOrder.replace("{4}", amount);
			}
			return rebateOrder;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	//计算接受订单的条数
	@Override
	public Integer getOrderNum(Order order) {
		return adminOrderDao.getOrderNum(order);
	}
	
	@Override
	public ShopSystemRule getReluByRid(int rid) {
		return adminOrderDao.getReluByRid(rid);
	}

	@Override
	public String selectSalesOpenIdByOrderId(String orderid) {
		return adminOrderDao.selectSalesOpenIdByOrderId(orderid);
	}

	@Override
	public List<Order> getOrderByCreateTime(Order order) {
		return adminOrderDao.getOrderByCreateTime(order);
	}

	@Override
	public List<Order> getOrderByCreateTimeAndFiveMinutes(Order order) {
		return adminOrderDao.getOrderByCreateTimeAndFiveMinutes(order);
	}

	@Override
	public Integer updateOrderByOrderId(List<String> orderIdList) {
		// Sends the whole id list in one DAO call and returns the DAO's count unchanged.
		return adminOrderDao.updateOrderByOrderId(orderIdList);
	}

	@Override
	public Integer updateOrderStatusByOrderIdAndToStatus(Order order) {
		return adminOrderDao.updateOrderStatusByOrderIdAndToStatus(order);
	}

	@Override
	public List<OrderItem> getItemsNumByOrderId(String orderId) {
		return adminOrderDao.getItemsNumByOrderId(orderId);
	}

	@Override
	public List<Order> getOrderList(Order order) {
		return adminOrderDao.getOrderList(order);
	}

	@Override
	public Integer updateOrderListStatus(List<Order> orderList) {
		// The whole order list goes to the DAO in one call, and its count is returned as is.
		return adminOrderDao.updateOrderListStatus(orderList);
	}
	
	
}
