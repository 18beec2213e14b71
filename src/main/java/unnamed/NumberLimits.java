/*
 * Guards number parsing against oversized input. Strings longer than 10000 characters are rejected
 * before BigDecimal or BigInteger sees them, and decimals whose scale magnitude is 10000 or more
 * are rejected after parsing.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class NumberLimits {

  public static void checkLength(String value) {
    if (value.length() > 10000) {
      // Only the first 30 characters go into the message; the extra capacity of 28 fits the
      // 25-character label plus the three dots.
      String prefix = value.substring(0, 30);
      int capacity = prefix.length() + 28;
      throw new NumberFormatException(
          StringBuilders.concat(new StringBuilder(capacity), "Number string too large: ", prefix, "..."));
    }
  }

  public static BigDecimal parseDecimal(String value) {
    checkLength(value);
    BigDecimal decimal = new BigDecimal(value);
    // Widening to long before abs keeps a scale of Integer.MIN_VALUE from staying negative and
    // slipping past the check.
    if (Math.abs((long) decimal.scale()) >= 10000L) {
      throw new NumberFormatException("Number has unsupported scale: ".concat(value));
    }
    return decimal;
  }

  public static BigInteger parseInteger(String value) {
    checkLength(value);
    return new BigInteger(value);
  }
}
