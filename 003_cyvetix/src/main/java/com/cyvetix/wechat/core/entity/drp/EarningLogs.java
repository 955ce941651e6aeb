/*
 * Serializable bean for one earning record of the listed table, plus openids, beginDate, endDate
 * and page, which are not columns. The numeric fields are primitive ints, so an unset placeId,
 * salesRewardNum or rewardStatus reads 0 rather than null. A 0 is not one of the reward statuses
 * 1, 2 or -1.
 */
package com.cyvetix.wechat.core.entity.drp;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>InnoDB  Table: `dorm_earninglogs`</p>
 *  <li>	salesLogsID	int(11)	NO	主键id		</li>
 *  <li>	placeid 	int(11)	NO		通路ID	</li>
 *  <li>	openid  	varchar(50)	NO				收入人员的微信</li>
 *  <li>	salesOrderid	varchar(50)	NO				对应的订单id</li>
 *  <li>	salesRewardNum	int(11)	NO				销售分红</li>
 *  <li>	salesCreateDate	Date	NO				创建时间</li>
 *  <li>	rewardStatus	int(1)	NO				收入状态：待入账状态=1，已结算=2，订单取消=-1</li>
 *
 */
public class EarningLogs implements Serializable {

    /**
     * Kept fixed so earlier serialized forms stay readable after a recompile.
     */
    private static final long serialVersionUID = 2944507966590212959L;
    /**
     * 通路ID
     */
    private int placeId;
    /**
     * 分销商名
     */
    private String drpName;

    /**
     * Not among the listed columns; a name value kept separate from drpName.
     */
    private String userName;
    /**
     * 微信信息
     */
    private String openid;
    /**
     * 订单号
     */
    private String salesOrderid;
    /**
     * 分成金额-整数形式的（分）
     */
    private int salesRewardNum;
    /**
     * 创建时间
     */
    private Date salesCreateDate;
    /**
     * 收入状态：待入账状态=1，已结算=2，订单取消=-1
     */
    private int rewardStatus;

    /**
     * Held as one String; this class does not split or check it.
     */
    private String openids;

    /**
     * beginDate and endDate are Strings rather than Dates, so no parsing or format check happens
     * here.
     */
    private String beginDate;

    private String endDate;

    /**
     * Not a table column; null until setPage is called.
     */
    private PageBean page;

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public String getDrpName() {
        return drpName;
    }

    public void setDrpName(String drpName) {
        this.drpName = drpName;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getSalesOrderid() {
        return salesOrderid;
    }

    public void setSalesOrderid(String salesOrderid) {
        this.salesOrderid = salesOrderid;
    }

    public int getSalesRewardNum() {
        return salesRewardNum;
    }

    /**
     * The amount is in fen per the field note, so 1250 stands for 12.50 yuan; as an int it cannot
     * exceed 2147483647 fen.
     */
    public void setSalesRewardNum(int salesRewardNum) {
        this.salesRewardNum = salesRewardNum;
    }

    public Date getSalesCreateDate() {
        return salesCreateDate;
    }

    public void setSalesCreateDate(Date salesCreateDate) {
        this.salesCreateDate = salesCreateDate;
    }

    public int getRewardStatus() {
        return rewardStatus;
    }

    /**
     * No range check: any int is stored, including values other than 1, 2 and -1.
     */
    public void setRewardStatus(int rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public String getOpenids() {
        return openids;
    }

    public void setOpenids(String openids) {
        this.openids = openids;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
