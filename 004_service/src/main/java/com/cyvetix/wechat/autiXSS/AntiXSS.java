package com.cyvetix.wechat.autiXSS;

import com.cyvetix.wechat.service.StaticCacheMemory;

import org.apache.commons.lang3.StringEscapeUtils;
import org.owasp.validator.html.CleanResults;
import org.owasp.validator.html.Policy;

/**
 * The text filters behind XSSHandler. One shared instance lives in StaticCacheMemory.XSS.
 */
public class AntiXSS {

	/**
	 * Escapes the HTML special characters &amp; &lt; &gt; " ' and /, so the text shows as
	 * written and cannot open a tag or leave an attribute value.
	 */
	public String escapeHtml(String text) {
		StringBuilder sb = new StringBuilder(text.length() + 16);
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&#x27;");
				break;
			case '/':
				sb.append("&#x2F;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Escapes the text for use inside a JavaScript string literal.
	 */
	public String escapeScript(String text) {
		return StringEscapeUtils.escapeEcmaScript(text);
	}

	/**
	 * Keeps the HTML that the AntiSamy policy in StaticCacheMemory.policy allows and drops the
	 * rest. Without a policy, or if scanning fails, nothing is trusted and the whole text is
	 * HTML-escaped instead.
	 */
	public String cleanHtml(String text) {
		Policy policy = StaticCacheMemory.policy;
		if (policy != null) {
			try {
				CleanResults results = StaticCacheMemory.antiSamy.scan(text, policy);
				return results.getCleanHTML();
			} catch (Exception e) {
				// fall through to escaping
			}
		}
		return escapeHtml(text);
	}
}
