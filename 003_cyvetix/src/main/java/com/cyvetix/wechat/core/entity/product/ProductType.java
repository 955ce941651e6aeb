/*
 * Serializable record of a product category holding an id, a name, a description, creation and
 * update timestamps and a state code. It has only getters and setters, with no validation or
 * defaults.
 */
package com.cyvetix.wechat.core.entity.product;

import java.io.Serializable;
import java.util.Date;

/**  
 * 商品的分类
 */
public class ProductType implements Serializable {

	/**
	 * A fixed version id keeps serialized forms readable for as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	private Integer typeId; //Id
	
	private String typeName; //名字
	
	private String typeDetilas; //描述
	
	private Date typeCreateDate; //创建时间
	
	private Date typeUpdateDate; //更新时间
	
	/**
	 * The state code has no comment and no check here; it stays null until it is set.
	 */
	private Integer typeState;

	public Integer getTypeId() {
		return typeId;
	}

	public void setTypeId(Integer typeId) {
		this.typeId = typeId;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getTypeDetilas() {
		return typeDetilas;
	}

	public void setTypeDetilas(String typeDetilas) {
		this.typeDetilas = typeDetilas;
	}

	public Date getTypeCreateDate() {
		return typeCreateDate;
	}

	/**
	 * The Date reference is stored as given, so later changes to that Date object show through
	 * this getter.
	 */
	public void setTypeCreateDate(Date typeCreateDate) {
		this.typeCreateDate = typeCreateDate;
	}

	public Date getTypeUpdateDate() {
		return typeUpdateDate;
	}

	public void setTypeUpdateDate(Date typeUpdateDate) {
		this.typeUpdateDate = typeUpdateDate;
	}

	public Integer getTypeState() {
		return typeState;
	}

	public void setTypeState(Integer typeState) {
		this.typeState = typeState;
	}
	
	
}
