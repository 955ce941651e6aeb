package com.cyvetix.wechat.core.entity.bindingApp;

import java.io.Serializable;

/**
 * Binding of an app device.
 */
public class BindingMac implements Serializable {

	private static final long serialVersionUID = 3283504794315334565L;
}
