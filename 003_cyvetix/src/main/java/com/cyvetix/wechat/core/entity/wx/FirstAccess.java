/*
 * Serializable holder that ties one ImagetextMaterial object to an Integer id, a Date and an
 * Integer type code. The material is kept by reference, so edits to it show through every holder
 * that shares it.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;
import java.util.Date;

public class FirstAccess implements Serializable {
    private static final long serialVersionUID = -4096952140633276005L;
    private Integer fid;
    private Date fDate;
    private Integer fType;
    private ImagetextMaterial imagetextMaterial;

    public Integer getFid() {
        return fid;
    }

    public void setFid(Integer fid) {
        this.fid = fid;
    }

    /**
     * The accessors keep the field's lowercase prefix, as getfDate and getfType, rather than
     * getFDate.
     */
    public Date getfDate() {
        return fDate;
    }

    public void setfDate(Date fDate) {
        this.fDate = fDate;
    }

    public Integer getfType() {
        return fType;
    }

    public void setfType(Integer fType) {
        this.fType = fType;
    }

    public ImagetextMaterial getImagetextMaterial() {
        return imagetextMaterial;
    }

    public void setImagetextMaterial(ImagetextMaterial imagetextMaterial) {
        this.imagetextMaterial = imagetextMaterial;
    }

}
