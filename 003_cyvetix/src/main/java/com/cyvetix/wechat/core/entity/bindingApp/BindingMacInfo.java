package com.cyvetix.wechat.core.entity.bindingApp;

import java.io.Serializable;

/**
 * Binding list row and filter.
 */
public class BindingMacInfo implements Serializable {

	private static final long serialVersionUID = 1739443552384596695L;
}
