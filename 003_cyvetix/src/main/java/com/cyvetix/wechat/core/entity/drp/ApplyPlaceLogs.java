package com.cyvetix.wechat.core.entity.drp;

import com.cyvetix.app.verify.ValidatorInterface;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>InnoDB  Table: `dorm_applyplacelogs`</p>
 *
 *  <li>	applyID	int(11)	NO	主键id	</li>
 *  <li>	applyOpenID	varchar(50)	NO	申请的微信	</li>
 *  <li>	applyToPlaceID	int(11)	NO	注册商	</li>
 *  <li>	applyName	varchar(50)	NO	申请的商铺名	</li>
 *  <li>	applyUserName	varchar(50)	NO	申请的人	</li>
 *  <li>	applyTel	varchar(20)	NO	手机号	</li>
 *  <li>	applyArea	varchar(50)	NO	所在地区	</li>
 *  <li>	applyDate	Date	NO	申请的时间	</li>
 *  <li>	applyStatus	int(1)	NO	状态：申请中=1，立即开通 0拒绝=-1	</li>
 *
 */
public class ApplyPlaceLogs implements Serializable {

    /**
     * Fixed value so earlier serialized instances still deserialize.
     */
    private static final long serialVersionUID = -1188547919271216860L;
    /**
     * 主键id
     */
    private Integer applyID;
    /**
     * 申请人openid
     */
    private String applyOpenID;
    /**
     * 注册商id
     */
    private Integer applyToPlaceID;
    /**
     * 申请商铺名
     */
    @ValidatorInterface(validatorIsRule = "[a-zA-Z0-9\u4E00-\u9FA5_]+", fieldLengthScope = {5, 30})
    private String applyName;
    /**
     * 申请人名字
     */
    @ValidatorInterface(validatorIsRule = "[a-zA-Z0-9\u4E00-\u9FA5_]+", fieldLengthScope = {2, 10})
    private String applyUserName;
    /**
     * 申请人手机号
     */
    @ValidatorInterface(validatorIsRule = "^((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(18[0,5-9]))\\d{8}$")
    private String applyTel;
    /**
     * 申请区域
     */
    @ValidatorInterface(validatorIsRule = "[a-zA-Z0-9\u4E00-\u9FA5_]+", fieldLengthScope = {5, 30})
    private String applyArea;
    /**
     * 申请时间
     */
    private Date applyDate;
    /**
     * 申请审核进度，申请中:1,立即开通:0,拒绝:-1
     */
    private Integer applyStatus;
    /**
     * 详细地址
     */
    @ValidatorInterface(validatorIsRule = "[a-zA-Z0-9\u4E00-\u9FA5_]+", fieldLengthScope = {10, 90})
    private String applyAddr;

    /**
     * Not in the table listing; its pattern allows the same character set as applyName, with
     * fieldLengthScope 10 to 90.
     */
    public String getApplyAddr() {
        return applyAddr;
    }

    public void setApplyAddr(String applyAddr) {
        this.applyAddr = applyAddr;
    }

    public Integer getApplyID() {
        return applyID;
    }

    public void setApplyID(Integer applyID) {
        this.applyID = applyID;
    }

    public String getApplyOpenID() {
        return applyOpenID;
    }

    public void setApplyOpenID(String applyOpenID) {
        this.applyOpenID = applyOpenID;
    }

    public Integer getApplyToPlaceID() {
        return applyToPlaceID;
    }

    public void setApplyToPlaceID(Integer applyToPlaceID) {
        this.applyToPlaceID = applyToPlaceID;
    }

    /**
     * The field's pattern allows letters, digits, CJK ideographs and underscore, with
     * fieldLengthScope 5 to 30; spaces and punctuation are outside the pattern.
     */
    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    /**
     * The field's pattern accepts 11 digits beginning 13x, 145, 147, 15x other than 154, 180, or
     * 185 to 189; prefixes such as 154, 181 or 17x are rejected.
     */
    public String getApplyTel() {
        return applyTel;
    }

    public void setApplyTel(String applyTel) {
        this.applyTel = applyTel;
    }

    public String getApplyArea() {
        return applyArea;
    }

    public void setApplyArea(String applyArea) {
        this.applyArea = applyArea;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    /**
     * 1 is pending, 0 opened and -1 rejected, so 0 marks approval, not a default; null means
     * unset.
     */
    public Integer getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

}
