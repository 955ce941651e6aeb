package com.cyvetix.wechat.autiXSS;

import com.cyvetix.wechat.service.StaticCacheMemory;

/**
 * Makes text safe to put into a page.
 */
public class XSSHandler {

	/**
	 * Filters the text with the chosen steps, in this order: clean, then HTML escape, then
	 * script escape.
	 *
	 * @param text the text; null gives null
	 * @param escapeHtml escape the HTML special characters (see AntiXSS.escapeHtml)
	 * @param escapeScript escape for a JavaScript string literal (see AntiXSS.escapeScript)
	 * @param cleanHtml keep only the HTML the AntiSamy policy allows (see AntiXSS.cleanHtml)
	 * @return the filtered text
	 */
	public static String handle(String text, boolean escapeHtml, boolean escapeScript, boolean cleanHtml) {
		if (text == null) {
			return null;
		}
		AntiXSS xss = StaticCacheMemory.XSS;
		String result = text;
		if (cleanHtml) {
			result = xss.cleanHtml(result);
		}
		if (escapeHtml) {
			result = xss.escapeHtml(result);
		}
		if (escapeScript) {
			result = xss.escapeScript(result);
		}
		return result;
	}
}
