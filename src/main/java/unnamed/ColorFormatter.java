/*
 * Formats counts as grouped digit strings. Counts of ten thousand or more are scaled into units of
 * ten thousand with at most one decimal digit, and a count can be capped at a maximum with a "+"
 * marker.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public abstract class ColorFormatter {

	public static final int THOUSAND = 1000;
	public static final int TEN_THOUSAND = 10000;

	// Applies the transform only when requested, otherwise returns the value unchanged.
	public static final int convertElseGet(int i, boolean convert, Function1<? super Integer, ? extends Number> transform) {
		return convert ? transform.invoke(Integer.valueOf(i)).intValue() : i;
	}

	public static final String getFormattedCount(int i) {
		// The pattern groups digits by thousands using the default locale's separator; for
		// example, 1234567 gives "1,234,567" in an English locale.
		String format = new DecimalFormat("#,###,###").format(i);
		return format;
	}

	public static final String getFormattedCountWithMax(int i, int i2) {
		// The count is clamped to i2 first. For example, i=25000 and i2=99999 give min 25000,
		// units 2 and remainder digit 5000/1000=5, so the result is "2.5".
		int min = Math.min(i, i2);
		if (min / TEN_THOUSAND > 0) {
			// From one million up, the decimal digit is dropped; for example, 1234567 gives 123
			// units, shown as "123".
			if (min / TEN_THOUSAND >= 100) {
				return getFormattedCount(min / TEN_THOUSAND);
			}

			int mod = (min % TEN_THOUSAND) / THOUSAND;
			if (mod > 0) {
				return getFormattedCount(min / TEN_THOUSAND) + "." + mod;
			}

			return getFormattedCount(min / TEN_THOUSAND);
		} else {
			return getFormattedCount(min);
		}
	}

	public static final String getFormattedCountWithMaxAppendUnit(int i, int i2) {
		return getFormattedCountWithMax(i, i2) + unitDividedBy10000(i, i2);
	}

	public static final String toHexColor(int i) {
		return String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(16777215 & i)}, 1));
	}

	// Unit suffix for the count, followed by "+" when the value exceeds the maximum.
	public static final String unitDividedBy10000(int i, int i2) {
		String sign;
		int min = Math.min(i, i2);
		String str = "";
		if (i > i2) {
			sign = "+";
		} else {
			sign = "";
		}

		if (min / TEN_THOUSAND > 0) {
			str = "";
		}

		return str.concat(sign);
	}
}
