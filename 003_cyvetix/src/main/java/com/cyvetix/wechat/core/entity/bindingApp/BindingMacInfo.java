package com.cyvetix.wechat.core.entity.bindingApp;

/**
 * Binding list row and filter; it carries the same fields as a binding.
 */
public class BindingMacInfo extends BindingMac {

	private static final long serialVersionUID = 1739443552384596695L;
}
