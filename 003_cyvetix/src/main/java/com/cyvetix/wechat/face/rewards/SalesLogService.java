/*
 * Reads one SalesLog matched against a sample SalesLog argument.
 */
package com.cyvetix.wechat.face.rewards;

import com.cyvetix.wechat.core.entity.rewards.SalesLog;

public interface SalesLogService {

	SalesLog getSalesInfo(SalesLog salesLog);
}
