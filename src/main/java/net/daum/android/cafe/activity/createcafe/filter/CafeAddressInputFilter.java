/*
 * Input filter that hands the shared regex filter a pattern of ASCII letters, digits, dots and
 * hyphens, plus the listener.
 */
package net.daum.android.cafe.activity.createcafe.filter;

public class CafeAddressInputFilter extends RegexInputFilter {

	private static final String SPECIAL_CHARACTER_REGEX = "[a-zA-Z0-9.-]+";

	public CafeAddressInputFilter(InputValidationListener listener) {
		super(SPECIAL_CHARACTER_REGEX, listener);
	}

}
