/*
 * Input filter for cafe names: it gives the shared regex filter a character class of allowed
 * letters, digits, spaces and punctuation, anchored at the end, along with the listener.
 */
package net.daum.android.cafe.activity.createcafe.filter;

public class CafeNameInputFilter extends RegexInputFilter {

	private static final String SPECIAL_CHARACTER_REGEX = "[ a-zA-Z0-9\uac00-\ud7a3\u3131-\u314e\u314f-\u3163_+-.,!@#$%^&*();\\/|<>\u318d\u119e\u11a2\u2022\u2025a\u00b7\ufe55]+$";

	public CafeNameInputFilter(InputValidationListener listener) {
		super(SPECIAL_CHARACTER_REGEX, listener);
	}

}
