/*
 * Converts strings to BigDecimal, BigInteger, Double or Float and returns null instead of throwing
 * when the text is not a number. Each conversion first runs a format check before calling the JDK
 * parser: isDecimalFormat for the BigDecimal paths, isDoubleFormat for Double and Float, and a
 * per-character radix check for BigInteger. The decimal and floating paths still catch
 * NumberFormatException as a last guard. No state is shared between the methods.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

import kotlin.text.CharsKt;

public class NumberParsing extends StringConversionsBase {
    /**
     * Accepts an optional sign, digits, an optional fraction and an optional exponent with its own
     * sign, with no surrounding whitespace. For example, "-1.5e+3" passes, while "1e" and "+"
     * fail.
     */
    public static final boolean isDecimalFormat(String str) {
        if (str.length() == 0) {
            return false;
        }
        // Skip one leading sign; start marks where the digits must begin.
        int start = (str.charAt(0) == '-' || str.charAt(0) == '+') ? 1 : 0;
        int index;
        for (index = start; index < str.length() && Character.isDigit(str.charAt(index)); index++) {
        }
        if (index == str.length()) {
            // A plain integer needs at least one digit after the sign, so "+" gives 1 - 1 > 0,
            // which is false.
            return index - start > 0;
        }
        if (str.charAt(index) == '.') {
            index++;
            if (index == str.length()) {
                // When the text ends right after the dot, a digit must come before it: "5." passes
                // (2 - 0 > 1), while "+." fails (2 - 1 > 1 is false).
                return index - start > 1;
            }
            while (index < str.length() && Character.isDigit(str.charAt(index))) {
                index++;
            }
        }
        if (index == str.length()) {
            return true;
        }
        // After the mantissa, only an exponent marker may follow.
        if (str.charAt(index) != 'e' && str.charAt(index) != 'E') {
            return false;
        }
        int expIndex = index + 1;
        if (expIndex == str.length()) {
            return false;
        }
        if (str.charAt(expIndex) == '+' || str.charAt(expIndex) == '-') {
            // A sign after the marker moves the cursor past it; "1e+" then fails at the next check
            // because no digits remain.
            expIndex = index + 2;
        }
        if (expIndex == str.length()) {
            return false;
        }
        while (expIndex < str.length() && Character.isDigit(str.charAt(expIndex))) {
            expIndex++;
        }
        // Only exponent digits may follow, so "1e5x" fails.
        return expIndex == str.length();
    }

    // Checks decimal and hexadecimal floating point forms, surrounding whitespace allowed.
    public static final boolean isDoubleFormat(String str) {
        // last is the index of the final character. Characters at or below space are trimmed from
        // both ends by moving index and last inward, without copying the string.
        int last = str.length() - 1;
        int index = 0;
        while (index <= last && str.charAt(index) <= ' ') {
            index++;
        }
        if (index > last) {
            return false;
        }
        while (last > index && str.charAt(last) <= ' ') {
            last--;
        }
        if (str.charAt(index) == '+' || str.charAt(index) == '-') {
            index++;
        }
        // A sign with nothing after it fails, for example "-".
        if (index > last) {
            return false;
        }
        boolean hex = false;
        // A leading 0 may begin a hex literal; a lone "0" is valid on its own.
        if (str.charAt(index) == '0') {
            int next = index + 1;
            if (next > last) {
                return true;
            }
            // OR-ing with 0x20 lowercases ASCII letters, so both 'x' and 'X' match.
            if ((str.charAt(next) | 0x20) == 'x') {
                index += 2;
                int cursor;
                for (cursor = index; cursor <= last; cursor++) {
                    char charAt = str.charAt(cursor);
                    // The masked subtractions are unsigned range tests for '0' to '9' and for 'a'
                    // to 'f' in either case; any character outside both ranges ends the hex digit
                    // run.
                    if (((charAt - '0') & 0xffff) >= 10 && (((charAt | 0x20) - 'a') & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntegerDigits = index != cursor;
                if (cursor <= last) {
                    boolean hasFractionDigits;
                    if (str.charAt(cursor) == '.') {
                        cursor++;
                        int fractionEnd;
                        for (fractionEnd = cursor; fractionEnd <= last; fractionEnd++) {
                            char charAt = str.charAt(fractionEnd);
                            if (((charAt - '0') & 0xffff) >= 10 && (((charAt | 0x20) - 'a') & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = cursor != fractionEnd;
                        cursor = fractionEnd;
                    } else {
                        hasFractionDigits = false;
                    }
                    // A hex mantissa needs at least one digit before or after the dot; -1 marks
                    // failure.
                    if (hasIntegerDigits || hasFractionDigits) {
                        index = cursor;
                    } else {
                        index = -1;
                    }
                } else {
                    index = -1;
                }
                // A hex mantissa must be followed by more text, such as its 'p' exponent: "0x1A"
                // fails here, while "0x1.8p1" goes on to the exponent check.
                if (index == -1 || index > last) {
                    return false;
                }
                hex = true;
            }
        }
        if (!hex) {
            int digitEnd = index;
            // Scan the integer digits; the masked subtraction is one unsigned range test for '0'
            // to '9'.
            while (digitEnd <= last && ((str.charAt(digitEnd) - '0') & 0xffff) < 10) {
                digitEnd++;
            }
            boolean hasIntegerDigits = index != digitEnd;
            if (digitEnd > last) {
                index = digitEnd;
            } else {
                boolean hasFractionDigits;
                if (str.charAt(digitEnd) == '.') {
                    digitEnd++;
                    index = digitEnd;
                    while (index <= last && ((str.charAt(index) - '0') & 0xffff) < 10) {
                        index++;
                    }
                    hasFractionDigits = digitEnd != index;
                } else {
                    index = digitEnd;
                    hasFractionDigits = false;
                }
                // With no digits at all, the text can only be a special word, chosen by the
                // remaining length. For example, "-Infinity" leaves eight characters (last ==
                // index + 7), matches at index, and moves index to last + 1.
                if (!hasIntegerDigits && !hasFractionDigits) {
                    String special;
                    if (last == index + 2) {
                        special = "";
                    } else if (last == index + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringsKt.indexOf(str, special, index, false) != index) {
                        index = -1;
                    } else {
                        index = last + 1;
                    }
                }
            }
            if (index == -1) {
                return false;
            }
            if (index > last) {
                return true;
            }
        }
        // index now sits on the first character after the mantissa. A decimal number may end with
        // a lone f, F, d or D suffix, as in "1.5f"; otherwise the marker must be 'e' for decimal
        // or 'p' for hex.
        int expIndex = index + 1;
        int marker = str.charAt(index) | 0x20;
        if (marker != (hex ? 'p' : 'e')) {
            return !hex && (marker == 'f' || marker == 'd') && expIndex > last;
        }
        if (expIndex > last) {
            return false;
        }
        // A sign after the marker needs at least one character after it, so "1e-" fails.
        if (str.charAt(expIndex) == '+' || str.charAt(expIndex) == '-') {
            expIndex = index + 2;
            if (expIndex > last) {
                return false;
            }
        }
        while (expIndex <= last && ((str.charAt(expIndex) - '0') & 0xffff) < 10) {
            expIndex++;
        }
        if (expIndex > last) {
            return true;
        }
        // Exactly one character may remain, and only as an f or d suffix after the exponent, as in
        // "1e5d".
        if (expIndex != last) {
            return false;
        }
        int suffix = str.charAt(expIndex) | 0x20;
        return suffix == 'f' || suffix == 'd';
    }

    /**
     * The format pre-check makes most bad input return null without building an exception. The
     * catch still covers text that the check lets through but the BigDecimal constructor rejects.
     * The MathContext rounds the result to its precision.
     */
    public static final BigDecimal toBigDecimalOrNull(String str, MathContext mathContext) {
        try {
            if (isDecimalFormat(str)) {
                return new BigDecimal(str, mathContext);
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /**
     * checkRadix throws when the radix is outside Character.MIN_RADIX to Character.MAX_RADIX.
     * Every character must then be a digit in that radix. A leading '-' is allowed only when more
     * characters follow, so "-" alone returns null. A leading '+' is rejected: "+5" returns null
     * because '+' is not a digit.
     */
    public static final BigInteger toBigIntegerOrNull(String str, int i) {
        CharsKt.checkRadix(i);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i2 = 0;
        // A single character must itself be a digit, which excludes a bare sign.
        if (length != 1) {
            if (str.charAt(0) == '-') {
                i2 = 1;
            }
            while (i2 < length) {
                if (CharsKt.digitOf(str.charAt(i2), i) < 0) {
                    return null;
                }
                i2++;
            }
        } else if (CharsKt.digitOf(str.charAt(0), i) < 0) {
            return null;
        }
        // checkRadix returns the radix it validated, so the same radix reaches the BigInteger
        // constructor.
        return new BigInteger(str, CharsKt.checkRadix(i));
    }

    public static final BigDecimal toBigDecimalOrNull(String str) {
        try {
            if (isDecimalFormat(str)) {
                return new BigDecimal(str);
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /**
     * Decimal shortcut using radix 10.
     */
    public static final BigInteger toBigIntegerOrNull(String str) {
        return toBigIntegerOrNull(str, 10);
    }

    /**
     * Unlike the BigDecimal paths, the check also accepts surrounding whitespace, hex floats and f
     * or d suffixes, forms that Double.parseDouble also takes.
     */
    public static Double toDoubleOrNull(String str) {
        try {
            if (isDoubleFormat(str)) {
                return Double.valueOf(Double.parseDouble(str));
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public static Float toFloatOrNull(String str) {
        try {
            if (isDoubleFormat(str)) {
                return Float.valueOf(Float.parseFloat(str));
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }
}
