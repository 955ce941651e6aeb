package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;

/**
 * Music of a WeChat music reply (MusicMessage).
 */
public class Music implements Serializable {

	private static final long serialVersionUID = -4561354762132204739L;
}
