package com.cyvetix.wechat.core.entity.admin;

import java.io.Serializable;

/**
 * Sub-administrator account.
 */
public class AdminChildInfo implements Serializable {

	private static final long serialVersionUID = -8907186339906318643L;
}
