package com.cyvetix.app.tool.dto;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One address as read from JSON by JsonParseUtil.parseAddress / parseAddressList. Properties of
 * the JSON that have no field here are ignored instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressDTO implements Serializable {

	private static final long serialVersionUID = 7012784213546198640L;

	private String country;

	private String province;

	private String city;

	private String district;

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

}
