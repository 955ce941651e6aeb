package com.cyvetix.wechat.core.entity.drp;

import java.io.Serializable;

/**
 * One income record row.
 */
public class IncomeRecord implements Serializable {

	private static final long serialVersionUID = -6921692654056874783L;
}
