/*
 * Serializable bean for one row of the listed place table, extended with fields outside those
 * columns such as supperName, parentName, roleId, roleName, templateName, areaName, page, order
 * and qrcodeUrl. The Bean Validation annotations on several fields take effect only when a
 * validator checks the object. On primitive int fields @Min(1) rejects the default 0, so those
 * values must be set explicitly. toString concatenates every field, including the nested page and
 * order.
 */
package com.cyvetix.wechat.core.entity.drp;

import com.cyvetix.wechat.core.entity.PageBean;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;

import org.hibernate.validator.constraints.NotBlank;

/**
 * <p>InnoDB  Table: `dorm_placeinfo`</p>
 * <li>id</li><li></li>
 * <li>supperId</li><li>上级id</li>
 * <li>name</li><li>分销账号昵称，审核通过时注册商输入的店面名</li>
 * <li>addr</li><li>详细地址 审核通过时提供的详细地址</li>
 * <li>userName</li><li>联系人 申请表里的申请人</li>
 * <li>tel</li><li>手机号 申请表里的申请人手机号</li>
 * <li>amount</li><li>可提现金额</li>
 * <li>status</li><li>状态（1：进行中，0：冻结，-1：失效）</li>
 * <li>openid</li><li>分销商openid</li>
 * <li>initCode</li><li>共享名额码,自动生成</li>
 * <li>createDate</li><li>创建时间</li>
 * <li>updateDate</li><li>更新时间</li>
 */
public class PlaceInfo implements Serializable {
    /**
     * Kept fixed so serialized instances stay compatible after a recompile.
     */
    private static final long serialVersionUID = -7433227675461997618L;
    private int id;
    @Min(value = 1, message = "顶级分销商不能为空")
    private int supperId;
    private String supperName;
    private String parentName;
    @NotBlank(message = "昵称至少两个汉字符")
    @Pattern(regexp = "^[a-zA-Z0-9\u4e00-\u9fa5]{4,}$", message = "昵称必须是汉字，英文，数字，不能有特殊符号！")
    private String name;    //店铺名字
    /**
     * 微信昵称
     */
    @Pattern(regexp = "^[a-zA-Z0-9\u4e00-\u9fa5]{4,}$", message = "地址必须是汉字，英文，数字，不能有特殊符号！")
    private String userNickname;
    private String addr;
    private String userName;
    /**
     * The whole value must match: a 1 followed by exactly ten digits, 11 in total, so a 10- or
     * 12-digit string fails; null passes because nothing requires the field.
     */
    @Pattern(regexp = "(1[0-9]{10})", message = "电话号码格式不正确！")
    private String tel;
    /**
     * Plain int with no constraint, so negative values are accepted.
     */
    private int amount;
    /**
     * Under validation only values of 1 or more pass. Of the statuses listed in the class comment,
     * 0 and -1 are therefore rejected, and so is an unset field at its default 0.
     */
    @Min(value = 1, message = "状态不能为空，而且必须是数字")
    private int status;
    private String openid;
    private String initCode;
    private Date createDate;
    private Date updateDate;

    @Min(value = 1, message = "角色不能为空，而且必须是数字")
    private int roleId;//3:渠道商，4,5：社区，6：站长，8：代表
    @Min(value = 1, message = "父节点不能为空，而且必须是数字")
    private int placePid;
    /**
     * A single nullable Integer, not a collection, and it carries no constraint.
     */
    private Integer placeIds;//赋有权限ids
    private int templateId;    //1:默认模板,2:物业,3:银行，4:政务服务中心
    /**
     * Plain int with no constraint; values other than 1 and 0 are stored as given.
     */
    private int hasQrcode;  //是否成功获取二维码 1，是；0，不是。
    private String roleName;
    private String templateName;
    //注册商
    private String areaName;    //注册商所在区域
    private String remark;    //申请表里的申请备注内容


    private PageBean page;
    /**
     * Holds one PlaceOrder; toString includes it through that object's own toString.
     */
    private PlaceOrder order;

    private String qrcodeUrl;//二维码地址
    private String userHead;//图像
    /**
     * Nullable Integer kept apart from the int status field; the two are set and read
     * independently.
     */
    private Integer placeInfoStus;

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSupperId() {
        return supperId;
    }

    public void setSupperId(int supperId) {
        this.supperId = supperId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getInitCode() {
        return initCode;
    }

    public void setInitCode(String initCode) {
        this.initCode = initCode;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public String getSupperName() {
        return supperName;
    }

    public void setSupperName(String supperName) {
        this.supperName = supperName;
    }

    public int getPlacePid() {
        return placePid;
    }

    public void setPlacePid(int placePid) {
        this.placePid = placePid;
    }

    public PlaceOrder getOrder() {
        return order;
    }

    public void setOrder(PlaceOrder order) {
        this.order = order;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public Integer getPlaceIds() {
        return placeIds;
    }

    public void setPlaceIds(Integer placeIds) {
        this.placeIds = placeIds;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getHasQrcode() {
        return hasQrcode;
    }

    public void setHasQrcode(int hasQrcode) {
        this.hasQrcode = hasQrcode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }


    public Integer getPlaceInfoStus() {
        return placeInfoStus;
    }

    public void setPlaceInfoStus(Integer placeInfoStus) {
        this.placeInfoStus = placeInfoStus;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    /**
     * Lists every field. String concatenation renders null references as "null" and calls toString
     * on page and order. Any field added to the class must also be added here to appear in the
     * output.
     */
    @Override
    public String toString() {
        return "PlaceInfo [id=" + id + ", supperId=" + supperId + ", supperName=" + supperName + ", parentName="
                + parentName + ", name=" + name + ", userNickname=" + userNickname + ", addr=" + addr
                + ", userName=" + userName + ", tel=" + tel + ", amount=" + amount + ", status=" + status + ", openid="
                + openid + ", initCode=" + initCode + ", createDate=" + createDate + ", updateDate=" + updateDate
                + ", roleId=" + roleId + ", placePid=" + placePid + ", placeIds=" + placeIds + ", templateId="
                + templateId + ", hasQrcode=" + hasQrcode + ", roleName=" + roleName + ", templateName=" + templateName
                + ", areaName=" + areaName + ", remark=" + remark + ", page=" + page + ", order=" + order
                + ", qrcodeUrl=" + qrcodeUrl + ", userHead=" + userHead + ", placeInfoStus=" + placeInfoStus + "]";
    }

}
