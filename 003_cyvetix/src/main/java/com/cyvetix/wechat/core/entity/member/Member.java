package com.cyvetix.wechat.core.entity.member;

import com.cyvetix.wechat.core.entity.Page;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable data holder for one user record. Every field is boxed, so any of them may be null,
 * and unboxing an unset one throws NullPointerException. The page field carries a Page object
 * along with the user data.
 */
public class Member implements Serializable{

	/**
	 * Changing this value makes previously serialized Member instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -1480503773318576718L;

	private Integer userId;
	private String userOpenid;
	private String userHead;
	private String userNickname;
	private String userAddr;
	private Integer userSex;
	private Integer userIntegral;
	private String userAccountNum;
	private Date userBirthDate;
	private Date userCreateDate;
	private Integer userIdentity;
	private Integer userIsFlag;
	private String userName;
	private String userPwd;
	private String userTel;
	private String userQrcode;
	
	private Integer userResType;// 用户类型: 1,会员 2,微信用户
	private Integer userStatus;// 用户状态 1:有效 0:无效'
	private Date userSubDate;// 用户关注时间
	private Integer userSurplusIntegral;// 剩余积分
	private Integer userUseIntegral;// 已用积分
	
	private Integer userIncome;// 业务员收入
	private Integer templateId;// 消息模板
	private Integer userDealers;  // 所属经销商的id
	private String userResInfo;// 用户来源信息
	private Page page;

    /**
     * Static accessor for the serialization id. It reads the constant and has no per-instance
     * state.
     */
    public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Page getPage() {
		return page;
	}

	public Integer getUserIncome() {
		return userIncome;
	}

	public void setUserIncome(Integer userIncome) {
		this.userIncome = userIncome;
	}

	public void setPage(Page page) {
		this.page = page;
	}

	public Member(){
        super();
    }
    
    /**
     * The arguments are positional, and many share the types Integer, String or Date, so swapping
     * two of the same type still compiles and silently fills the wrong fields. This constructor
     * leaves userIncome, templateId, userDealers and page null.
     */
    public Member(Integer userId, String userOpenid, String userHead,
			String userNickname, String userAddr, Integer userSex,
			Integer userIntegral, String userAccountNum, Date userBirthDate,
			Date userCreateDate, Integer userIdentity, Integer userIsflag,
			String userName, String userPwd, String userTel, String userQrcode,
			Integer userRefereeid, Integer userResOnline, Integer userResType,
			Integer userStatus, Date userSubDate, Integer userSurplusIntegral,
			Integer userUseIntegral) {
		super();
		this.userId = userId;
		this.userOpenid = userOpenid;
		this.userHead = userHead;
		this.userNickname = userNickname;
		this.userAddr = userAddr;
		this.userSex = userSex;
		this.userIntegral = userIntegral;
		this.userAccountNum = userAccountNum;
		this.userBirthDate = userBirthDate;
		this.userCreateDate = userCreateDate;
		this.userIdentity = userIdentity;
		// The parameter is spelled userIsflag but fills the field userIsFlag.
		this.userIsFlag = userIsflag;
		this.userName = userName;
		this.userPwd = userPwd;
		this.userTel = userTel;
		this.userQrcode = userQrcode;
		// The last five assignments fill the type, status, subscription date and integral fields.
		// Their allowed values are noted on the field declarations.
		this.userResType = userResType;
		this.userStatus = userStatus;
		this.userSubDate = userSubDate;
		this.userSurplusIntegral = userSurplusIntegral;
		this.userUseIntegral = userUseIntegral;
	}

	/**
	 * @return the userAccountNum
	 */
	public String getUserAccountNum() {
		return userAccountNum;
	}

	/**
	 * @return the userAddr
	 */
	public String getUserAddr() {
		return userAddr;
	}

	/**
	 * @return the userBirthDate
	 */
	public Date getUserBirthDate() {
		return userBirthDate;
	}

	/**
	 * @return the userCreateDate
	 */
	public Date getUserCreateDate() {
		return userCreateDate;
	}

	/**
	 * @return the userHead
	 */
	public String getUserHead() {
		return userHead;
	}

	/**
	 * @return the userId
	 */
	public Integer getUserId() {
		return userId;
	}

	/**
	 * @return the userIdentity
	 */
	public Integer getUserIdentity() {
		return userIdentity;
	}

	/**
	 * @return the userIntegral
	 */
	public Integer getUserIntegral() {
		return userIntegral;
	}

	/**
	 * @return the userIsFlag
	 */
	public Integer getUserIsFlag() {
		return userIsFlag;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @return the userNickname
	 */
	public String getUserNickname() {
		return userNickname;
	}

	/**
	 * @return the userOpenid
	 */
	public String getUserOpenid() {
		return userOpenid;
	}

	/**
	 * @return the userPwd
	 */
	public String getUserPwd() {
		return userPwd;
	}

	/**
	 * @return the userTel
	 */
	public String getUserTel() {
		return userTel;
	}

	public void setUserTel(String userTel) {
		this.userTel = userTel;
	}

	/**
	 * @return the userQrcode
	 */
	public String getUserQrcode() {
		return userQrcode;
	}
	
	/**
	 * @return the userResType
	 */
	public Integer getUserResType() {
		return userResType;
	}

	/**
	 * @return the userSex
	 */
	public Integer getUserSex() {
		return userSex;
	}

	/**
	 * @return the userStatus
	 */
	public Integer getUserStatus() {
		return userStatus;
	}

	/**
	 * @return the userSubDate
	 */
	public Date getUserSubDate() {
		return userSubDate;
	}

	/**
	 * @return the userSurplusIntegral
	 */
	public Integer getUserSurplusIntegral() {
		return userSurplusIntegral;
	}

	/**
	 * @return the userUseIntegral
	 */
	public Integer getUserUseIntegral() {
		return userUseIntegral;
	}



	/**
	 * @param userAccountNum the userAccountNum to set
	 */
	public void setUserAccountNum(String userAccountNum) {
		this.userAccountNum = userAccountNum;
	}

	/**
	 * @param userAddr the userAddr to set
	 */
	public void setUserAddr(String userAddr) {
		this.userAddr = userAddr;
	}

	/**
	 * @param userBirthDate the userBirthDate to set
	 */
	public void setUserBirthDate(Date userBirthDate) {
		this.userBirthDate = userBirthDate;
	}

	/**
	 * @param userCreateDate the userCreateDate to set
	 */
	public void setUserCreateDate(Date userCreateDate) {
		this.userCreateDate = userCreateDate;
	}

	/**
	 * @param userHead the userHead to set
	 */
	public void setUserHead(String userHead) {
		this.userHead = userHead;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	/**
	 * @param userIdentity the userIdentity to set
	 */
	public void setUserIdentity(Integer userIdentity) {
		this.userIdentity = userIdentity;
	}

	/**
	 * @param userIntegral the userIntegral to set
	 */
	public void setUserIntegral(Integer userIntegral) {
		this.userIntegral = userIntegral;
	}

	/**
	 * @param userIsFlag the userIsFlag to set
	 */
	public void setUserIsFlag(Integer userIsFlag) {
		this.userIsFlag = userIsFlag;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * @param userNickname the userNickname to set
	 */
	public void setUserNickname(String userNickname) {
		this.userNickname = userNickname;
	}

	/**
	 * @param userOpenid the userOpenid to set
	 */
	public void setUserOpenid(String userOpenid) {
		this.userOpenid = userOpenid;
	}

	/**
	 * @param userPwd the userPwd to set
	 */
	public void setUserPwd(String userPwd) {
		this.userPwd = userPwd;
	}
	
	/**
	 * @param userQrcode the userQrcode to set
	 */
	public void setUserQrcode(String userQrcode) {
		this.userQrcode = userQrcode;
	}

	/**
	 * @param userResType the userResType to set
	 */
	public void setUserResType(Integer userResType) {
		this.userResType = userResType;
	}

	/**
	 * @param userSex the userSex to set
	 */
	public void setUserSex(Integer userSex) {
		this.userSex = userSex;
	}

	/**
	 * @param userStatus the userStatus to set
	 */
	public void setUserStatus(Integer userStatus) {
		this.userStatus = userStatus;
	}

	/**
	 * @param userSubDate the userSubDate to set
	 */
	public void setUserSubDate(Date userSubDate) {
		this.userSubDate = userSubDate;
	}

	/**
	 * @param userSurplusIntegral the userSurplusIntegral to set
	 */
	public void setUserSurplusIntegral(Integer userSurplusIntegral) {
		this.userSurplusIntegral = userSurplusIntegral;
	}

	/**
	 * @param userUseIntegral the userUseIntegral to set
	 */
	public void setUserUseIntegral(Integer userUseIntegral) {
		this.userUseIntegral = userUseIntegral;
	}
	
	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	/**
	 * @return the userDealers
	 */
	public Integer getUserDealers() {
		return userDealers;
	}

	/**
	 * @param userDealers the userDealers to set
	 */
	public void setUserDealers(Integer userDealers) {
		this.userDealers = userDealers;
	}

	public String getUserResInfo() {
		return userResInfo;
	}

	public void setUserResInfo(String userResInfo) {
		this.userResInfo = userResInfo;
	}
	
	@Override
	public String toString() {
		// String concatenation prints "null" for each unset field. When page is set, its own
		// toString is used, so this output also depends on Page. The password is left out.
		return "Member [userId=" + userId + ", userOpenid=" + userOpenid
				+ ", userHead=" + userHead + ", userNickname=" + userNickname
				+ ", userAddr=" + userAddr + ", userSex=" + userSex
				+ ", userIntegral=" + userIntegral + ", userAccountNum="
				+ userAccountNum + ", userBirthDate=" + userBirthDate
				+ ", userCreateDate=" + userCreateDate + ", userIdentity="
				+ userIdentity + ", userIsFlag=" + userIsFlag + ", userName="
				+ userName + ", userTel=" + userTel
				+ ", userQrcode=" + userQrcode + ", userResType=" + userResType
				+ ", userStatus=" + userStatus + ", userSubDate=" + userSubDate
				+ ", userSurplusIntegral=" + userSurplusIntegral
				+ ", userUseIntegral=" + userUseIntegral + ", userIncome="
				+ userIncome + ", templateId=" + templateId
				+ ", userDealers=" + userDealers + ", page=" + page + "]";
	}
}
