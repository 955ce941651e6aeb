package com.cyvetix.wechat.tools;

import java.util.Arrays;
import java.util.Comparator;
import java.util.regex.Pattern;

/**
 * Recognises the QQ emoticon codes that WeChat sends in a text message when a user picks a
 * classic face, e.g. "/::)" for a smile.
 */
public class QQFace {

	/** The 105 classic face codes, in WeChat's panel order. */
	private static final String[] CODES = {
		"/::)", "/::~", "/::B", "/::|", "/:8-)", "/::<", "/::$", "/::X", "/::Z", "/::'(",
		"/::-|", "/::@", "/::P", "/::D", "/::O", "/::(", "/::+", "/:--b", "/::Q", "/::T",
		"/:,@P", "/:,@-D", "/::d", "/:,@o", "/::g", "/:|-)", "/::!", "/::L", "/::>", "/::,@",
		"/:,@f", "/::-S", "/:?", "/:,@x", "/:,@@", "/::8", "/:,@!", "/:!!!", "/:xx", "/:bye",
		"/:wipe", "/:dig", "/:handclap", "/:&-(", "/:B-)", "/:<@", "/:@>", "/::-O", "/:>-|", "/:P-(",
		"/::'|", "/:X-)", "/::*", "/:@x", "/:8*", "/:pd", "/:<W>", "/:beer", "/:basketb", "/:oo",
		"/:coffee", "/:eat", "/:pig", "/:rose", "/:fade", "/:showlove", "/:heart", "/:break", "/:cake", "/:li",
		"/:bome", "/:kn", "/:footb", "/:ladybug", "/:shit", "/:moon", "/:sun", "/:gift", "/:hug", "/:strong",
		"/:weak", "/:share", "/:v", "/:@)", "/:jj", "/:@@", "/:bad", "/:lvu", "/:no", "/:ok",
		"/:love", "/:<L>", "/:jump", "/:shake", "/:<O>", "/:circle", "/:kotow", "/:turn", "/:skip", "/:oY",
		"/:#-0", "/:hiphot", "/:kiss", "/:<&", "/:&>"
	};

	/** One or more face codes, optionally separated by whitespace, and nothing else. */
	private static final Pattern FACES = buildPattern();

	private static Pattern buildPattern() {
		String[] sorted = CODES.clone();
		// Longer codes first, so "/:,@-D" is tried before "/:,@" style prefixes.
		Arrays.sort(sorted, new Comparator<String>() {
			public int compare(String a, String b) {
				return b.length() - a.length();
			}
		});
		StringBuilder alt = new StringBuilder();
		for (String code : sorted) {
			if (alt.length() > 0) {
				alt.append('|');
			}
			alt.append(Pattern.quote(code));
		}
		return Pattern.compile("(?:\\s*(?:" + alt + "))+\\s*");
	}

	/**
	 * Whether the text consists only of QQ face codes, e.g. "/::)" or "/::) /:rose". Null, empty
	 * text, or text with anything else in it (such as "hi /::)") gives false.
	 */
	public static boolean isQqFace(String content) {
		if (content == null || content.trim().isEmpty()) {
			return false;
		}
		return FACES.matcher(content).matches();
	}
}
