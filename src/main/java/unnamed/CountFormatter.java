/*
 * Formats counts with grouping separators, optionally capping them at a maximum marked with a plus
 * sign.
 */
package unnamed;

import java.text.DecimalFormat;

public abstract class CountFormatter {
	public static final String getFormattedCount(long count) {
		return new DecimalFormat("#,###,###,###,###").format(count);
	}

	public static final String getFormattedCountWithMax(long count, long max) {
		// For example, count 1500 with max 999 gives "999+", and a count equal to max prints
		// without a plus.
		if (count > max) {
			return getFormattedCount(max) + "+";
		}
		return getFormattedCount(count);
	}
}
