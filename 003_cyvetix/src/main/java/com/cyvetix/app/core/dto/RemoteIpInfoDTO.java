package com.cyvetix.app.core.dto;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * JSON answer of the IP-to-location lookup (ImberryConfig.SINA_IP_URL), e.g.
 * {"ret":1,"country":"中国","province":"广东","city":"深圳","district":"","isp":""}. Unknown
 * properties of the answer are ignored when it is read with Jackson.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RemoteIpInfoDTO implements Serializable {

	private static final long serialVersionUID = 2280935402767185013L;

	/**
	 * Status of the lookup, an Integer so it stays null if the answer lacks it; 1 marks success.
	 */
	private Integer ret;

	private String country;

	private String province;

	private String city;

	private String district;

	private String isp;

	public Integer getRet() {
		return ret;
	}

	public void setRet(Integer ret) {
		this.ret = ret;
	}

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

	/**
	 * The same city is what a machine bound from that address shows as its location in the tests.
	 */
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

	public String getIsp() {
		return isp;
	}

	public void setIsp(String isp) {
		this.isp = isp;
	}

}
