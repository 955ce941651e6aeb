package com.cyvetix.wechat.core.entity.drp;

import java.io.Serializable;

/**
 * One unreceived order record row of a store.
 */
public class ObjRecord2 implements Serializable {

	private static final long serialVersionUID = -3692030070762553288L;
}
