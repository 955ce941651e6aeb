/*
 * Saves one SysLog entry and returns it with its id set.
 */
package com.cyvetix.app.face;

import com.cyvetix.app.core.entity.SysLog;

public interface LogService {

	SysLog saveSystemLog(SysLog log);
}
