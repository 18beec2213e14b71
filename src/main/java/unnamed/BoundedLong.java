/*
 * Reads a run of decimal digits starting at a given index and returns it as a non-negative long,
 * capped at a configured limit. A three-argument callback receives where parsing stopped, the sign
 * and whether the cap was hit. For signed instances one leading '+' or '-' is consumed and passed
 * on as 1 or -1, but the returned value keeps no sign. Leading zeros are skipped first. The two
 * shared instances cap at half the long range with sign handling, or at Long.MAX_VALUE without it.
 */
package unnamed;


import kotlin.jvm.functions.Function3;
public final class BoundedLong {
    public final long value;
    public final boolean signed;
    /**
     * maxDivTen and maxLastDigit split the limit so overflow is caught before multiplying; for a
     * limit of 123 they are 12 and 3.
     */
    public final long maxDivTen;
    public final long maxLastDigit;


    public BoundedLong(long value, boolean signed) {
        this.value = value;
        this.signed = signed;
        this.maxDivTen = value / 10L;
        this.maxLastDigit = value % 10L;
    }


    public static final StandardsProvider Companion = new StandardsProvider(null);

    public final long parse(String string, int start, Function3 callback) {
        int l;
        int l2;
        long result;
        if (this.signed) {
            // The char is read before any length check, so signed parsing needs start to lie
            // inside the string.
            char the1stChar = string.charAt(start);
            switch (the1stChar) {
                case '+':
                    start++;
                    l2 = 1;
                    break;
                case '-':
                    start++;
                    l2 = -1;
                    break;
                default:
                    l2 = 1;
                    break;
            }
            l = l2;
        } else {
            l = 1;
        }

        while (start < string.length() && string.charAt(start) == '0') {
            start++;
        }


        for (result = 0L; start < string.length(); ++start) {
            char refChar = string.charAt(start);
            if (!(48 <= refChar && refChar < ':')) {
                break;
            }
            int digit = refChar - '0';
            // With limit 123, the input "123" is accepted, but for "124" the digit 4 arrives when
            // result equals 12 and is greater than 3, so it is reported as overflow.
            if (result > this.maxDivTen || (result == this.maxDivTen && digit > maxLastDigit)) {
                // Overflow: skip the remaining digits and report the limit
                while (start < string.length()) {
                    char skippedChar = string.charAt(start);
                    if (48 <= skippedChar && skippedChar < ':') {
                        ++start;
                    } else {
                        break;
                    }
                }

                // start now points past every remaining digit, and the limit itself is returned
                // instead of a partial value.
                callback.invoke(start, l, Boolean.TRUE);
                return this.value;
            }
            // result * 10 + digit
            result = (result << 3) + (result << 1) + digit;
        }

        // start is the index of the first non-digit, or the length of the string; a string with no
        // digits yields 0.
        callback.invoke(start, l, Boolean.FALSE);
        return result;
    }

    public static final BoundedLong LIMIT_HALF_RANGE = new BoundedLong(4611686018427387903L, true);
    public static final BoundedLong UNLIMITED = new BoundedLong(Long.MAX_VALUE, false);

}
