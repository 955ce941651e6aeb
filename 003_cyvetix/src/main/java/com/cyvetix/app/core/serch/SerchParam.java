package com.cyvetix.app.core.serch;

import java.io.Serializable;

/**
 * Search conditions for the count queries of MessageMapper (selectUserCount, selectMessageCount).
 * No code in the project sets or reads a condition yet, so it carries none.
 */
public class SerchParam implements Serializable {

	private static final long serialVersionUID = -8016633128640583729L;

}
