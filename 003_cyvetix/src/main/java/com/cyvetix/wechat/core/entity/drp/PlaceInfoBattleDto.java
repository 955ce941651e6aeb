/*
 * Serializable holder for a per-role count, pairing roleId, placePid, templateId and hasQrcode
 * with num; every field is a primitive int, so an unset value reads 0.
 */
package com.cyvetix.wechat.core.entity.drp;

import java.io.Serializable;

/**
 * 根据一批角色id查询帐号
 *
 */
public class PlaceInfoBattleDto implements Serializable {
    /**
     * Kept fixed so serialized instances stay compatible after a recompile.
     */
    private static final long serialVersionUID = 145712946561420943L;
    private int roleId;
    private int placePid;
    private int templateId;    //1:默认模板,2:物业,3:银行，4:政务服务中心
    private int hasQrcode;  //是否成功获取二维码 1，是；0，不是。
    /**
     * No check on num; a zero or negative count is stored as given.
     */
    private int num;//统计每个角色的数量

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getPlacePid() {
        return placePid;
    }

    public void setPlacePid(int placePid) {
        this.placePid = placePid;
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

}
