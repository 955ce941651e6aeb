/*
 * Builds the agent member view for a WeChat user. Most methods hand an openid straight to
 * AgentMemberDAO. getMemberInfo copies profile fields from a Member into a new AgentMemberDto,
 * attaches order counts grouped by sales status, and fetches estimated income only for identity 2.
 * The private getOrderStatusDtoByMap turns the DAO's per-status count rows into one OrderStatusDto
 * with a running total.
 */
package com.cyvetix.wechat.service.agent;

import com.cyvetix.wechat.core.entity.agent.AgentMemberDto;
import com.cyvetix.wechat.core.entity.agent.OrderStatusDto;
import com.cyvetix.wechat.core.entity.member.Member;
import com.cyvetix.wechat.face.agent.AgentMemberService;
import com.cyvetix.wechat.service.agent.dao.AgentMemberDAO;
import com.cyvetix.wechat.service.agent.dao.AgentOrderDAO;
import com.cyvetix.wechat.tools.StrUtils;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AgentMemberServiceImpl implements AgentMemberService {

    @Autowired
    private AgentMemberDAO agentMemberDAO;

    @Autowired
    private AgentOrderDAO agentOrderDAO;

    @Override
    public List<Map<String, Integer>> getMyOrderStatusCount(String openid) {
        return agentMemberDAO.getMyOrderStatusCount(openid);
    }

    @Override
    public AgentMemberDto getAgentMemberInfo(String openid) {
        return agentMemberDAO.getAgentMemberInfo(openid);
    }

    @Override
    public Integer getWillIncomeByOpenId(String openid) {
        return agentMemberDAO.getWillIncomeByOpenId(openid);
    }

    /**
     * Always returns a new DTO, and member must not be null. A null income becomes 0. The
     * order-status query runs for every member, but the will-income query runs only in the
     * identity-2 branch.
     */
    @Override
    public AgentMemberDto getMemberInfo(Member member) {
        AgentMemberDto agentMember = new AgentMemberDto();
        //用户头像
        agentMember.setUserHead(StrUtils.checkStr(member.getUserHead()));
        //用户昵称
        agentMember.setUserNickname(StrUtils.checkStr(member.getUserNickname()));
        //用户收益
        agentMember.setUserIncome(member.getUserIncome() == null ? 0 : member.getUserIncome().intValue());
        //用户openId
        agentMember.setUserOpenid(StrUtils.checkStr(member.getUserOpenid()));
        // Rows come back one per sales status and are folded by getOrderStatusDtoByMap, whose loop
        // needs a non-null list.
        List<Map<String, Integer>> list = agentMemberDAO.getMyOrderStatusCount(member.getUserOpenid());
        OrderStatusDto statusDto = getOrderStatusDtoByMap(list);
        agentMember.setOrderStatusDto(statusDto);
        //用户身份判断
        if (member.getUserIdentity() == null || member.getUserIdentity().intValue() != 2) {
            agentMember.setUserIdentity(1);
        } else {
            agentMember.setUserIdentity(2);
            Integer willIncome = agentMemberDAO.getWillIncomeByOpenId(member.getUserOpenid());
            //预估收益
            agentMember.setWillIncome(willIncome == null ? 0 : willIncome.intValue());
        }
        return agentMember;
    }

    /**
     * Each row holds a salesStatus key and a countAmount key. Statuses 1, 2, 3, 5, 7 and 12 each
     * set their own count, and any other status only adds to the total. For example, rows (1,3),
     * (2,4) and (9,2) give payCount 3, deliverCount 4 and allCount 9. An empty list leaves the
     * specific counts unset and allCount at 0.
     */
    private OrderStatusDto getOrderStatusDtoByMap(List<Map<String, Integer>> list) {
        OrderStatusDto dto = new OrderStatusDto();
        int allCount = 0;
        for (Map<String, Integer> map : list) {
            // The count is read as Object and parsed from its string form, so the value's text
            // must be an integer whatever numeric type the row holds.
            Object countAmount = map.get("countAmount");
            Integer salesStatus = map.get("salesStatus");
            if (new Integer(1).equals(salesStatus)) {
                if (countAmount != null && StringUtils.isNotEmpty(countAmount.toString())) {
                    dto.setPayCount(Integer.parseInt(countAmount.toString()));
                }
            } else if (new Integer(2).equals(salesStatus)) {
                if (countAmount != null && StringUtils.isNotEmpty(countAmount.toString())) {
                    dto.setDeliverCount(Integer.parseInt(countAmount.toString()));
                }
            } else if (new Integer(3).equals(salesStatus)) {
                if (countAmount != null && StringUtils.isNotEmpty(countAmount.toString())) {
                    dto.setReturnMoneyCount(Integer.parseInt(countAmount.toString()));
                }
            } else if (new Integer(5).equals(salesStatus)) {
                if (countAmount != null && StringUtils.isNotEmpty(countAmount.toString())) {
                    dto.setDeliveredCount(Integer.parseInt(countAmount.toString()));
                }
            } else if (new Integer(7).equals(salesStatus)) {
                if (countAmount != null && StringUtils.isNotEmpty(countAmount.toString())) {
                    dto.setReturnGoodsCount(Integer.parseInt(countAmount.toString()));
                }
            } else if (new Integer(12).equals(salesStatus)) {
                if (countAmount != null && StringUtils.isNotEmpty(countAmount.toString())) {
                    dto.setFinishCount(Integer.parseInt(countAmount.toString()));
                }
            }
            // Every row with a non-null count adds to the total, including repeated statuses. A
            // repeated status overwrites its specific count, so the total can exceed the sum of
            // the specific counts.
            if (countAmount != null) {
                allCount += Integer.parseInt(countAmount.toString());
            }
        }
        dto.setAllCount(allCount);
        return dto;
    }
}
