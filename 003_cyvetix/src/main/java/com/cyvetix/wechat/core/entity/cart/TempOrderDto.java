/*
 * Carries the checkout data a buyer submits when settling the cart: address details, phone, post
 * code, receiver name and cart ids, plus points, remark, coupon and balance amount. The five
 * address and cart fields carry ValidatorInterface regex rules with isEnable=true; the other four
 * fields have no rule.
 */
package com.cyvetix.wechat.core.entity.cart;

import com.cyvetix.app.verify.ValidatorInterface;

import java.io.Serializable;

/**
 * 点击结算订单数据
 * @ClassName TempOrderDto
 */
public class TempOrderDto implements Serializable {
	
	
	/**
	 * Does nothing beyond leaving every field at its Java default: null for the Strings and 0 for
	 * the two ints.
	 */
	public TempOrderDto() {
	}
	/**
	 * 序列编号
	 */
	private static final long serialVersionUID = 2192693576838754406L;

	@ValidatorInterface(validatorIsRule="[^\\s]{1,}",isEnable=true)
	private String orderAddressInfo;//收货地址详细信息   不能为空
	
	/**
	 * The pattern starts with a run of digits, so a value like 100000 matches, while 1000a0 fails
	 * because a letter is not accepted.
	 */
	@ValidatorInterface(validatorIsRule="^[0-9]+[0-9]*]*$",isEnable=true)
	private String orderAddressPostNum;//收货地址邮编  不能为空，正则表达式

    /**
     * Requires eleven digits: a leading 1, then either 3 with any digit or one of the listed
     * two-digit codes, then eight more digits; a value of 1 then 39 then eight digits matches,
     * while one starting 144 fails because 44 is not listed.
     */
    @ValidatorInterface(validatorIsRule="^[1]([3][0-9]{1}|50|51|52|53|55|56|57|58|59|77|80|81|82|83|85|84|86|87|88|89)[0-9]{8}$",isEnable=true)
	private String orderAddressMoblie;//收货地址手机   不能为空， 正则表达式

    @ValidatorInterface(validatorIsRule="[^\\s]{1,}",isEnable=true)
	private String orderAddressName;//收货地址名字  不能为空

    @ValidatorInterface(validatorIsRule="[^\\s]{1,}",isEnable=true)
    private String cartIdStr;//购物车ID字符串  不能为空
    
    /**
     * orderIntegralNum and balancePayAmount are primitive ints, so when unset they read as 0
     * rather than null, and an absent value cannot be told apart from an explicit 0.
     */
    private int orderIntegralNum;//订单积分
    
    private String orderUserRemark;//买家留言

    /**
     * Held as a String here, while CouponType.couponId is an Integer, so matching a chosen coupon
     * to its CouponType needs a conversion.
     */
    private String couponId;//优惠券优惠编号
	
	private int balancePayAmount;//余额支付金额
	
	public String getOrderAddressInfo() {
		return orderAddressInfo;
	}
	public void setOrderAddressInfo(String orderAddressInfo) {
		this.orderAddressInfo = orderAddressInfo;
	}
	public String getOrderAddressPostNum() {
		return orderAddressPostNum;
	}
	public void setOrderAddressPostNum(String orderAddressPostNum) {
		this.orderAddressPostNum = orderAddressPostNum;
	}
	public String getOrderAddressMoblie() {
		return orderAddressMoblie;
	}
	public void setOrderAddressMoblie(String orderAddressMoblie) {
		this.orderAddressMoblie = orderAddressMoblie;
	}
	public String getOrderAddressName() {
		return orderAddressName;
	}
	public void setOrderAddressName(String orderAddressName) {
		this.orderAddressName = orderAddressName;
	}
	public String getCartIdStr() {
		return cartIdStr;
	}
	public void setCartIdStr(String cartIdStr) {
		this.cartIdStr = cartIdStr;
	}
	public int getOrderIntegralNum() {
		return orderIntegralNum;
	}
	public void setOrderIntegralNum(int orderIntegralNum) {
		this.orderIntegralNum = orderIntegralNum;
	}
	public String getOrderUserRemark() {
		return orderUserRemark;
	}
	public void setOrderUserRemark(String orderUserRemark) {
		this.orderUserRemark = orderUserRemark;
	}
	
	
	public String getCouponId() {
		return couponId;
	}
	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}
	public int getBalancePayAmount() {
		return balancePayAmount;
	}
	public void setBalancePayAmount(int balancePayAmount) {
		this.balancePayAmount = balancePayAmount;
	}
	
	@Override
	public String toString() {
		return "TempOrderDto [orderAddressInfo=" + orderAddressInfo + ", orderAddressPostNum=" + orderAddressPostNum
				+ ", orderAddressMoblie=" + orderAddressMoblie + ", orderAddressName=" + orderAddressName
				+ ", cartIdStr=" + cartIdStr + ", orderIntegralNum=" + orderIntegralNum + ", orderUserRemark="
				+ orderUserRemark + ", couponId=" + couponId + ", balancePayAmount=" + balancePayAmount + "]";
	}

	
}
