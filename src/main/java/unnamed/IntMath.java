package unnamed;

import java.math.RoundingMode;

public abstract class IntMath {
  public static int log2(int x, RoundingMode mode) {
    if (x > 0) {
      switch (mode) {
        case UNNECESSARY:
          EntryElements.checkRoundingNecessary((x & (x - 1)) == 0);
          // fall through
        case DOWN:
        case FLOOR:
          return (31 - Integer.numberOfLeadingZeros(x));

        case UP:
        case CEILING:
          return (32 - Integer.numberOfLeadingZeros(x - 1));

        case HALF_DOWN:
        case HALF_UP:
        case HALF_EVEN:
          // Since sqrt(2) is irrational, log2(x) - logFloor cannot be exactly 0.5
          int leadingZeros = Integer.numberOfLeadingZeros(x);
          // -1257966797 is floor(sqrt(2) * 2^31) read as an unsigned int
          int cmp = -1257966797 >>> leadingZeros;
          int logFloor = (31 - leadingZeros);
          return logFloor + ((cmp - x) >>> 31);

        default:
          ErrorLogger2.unreachable();
          return 0;
      }
    }
    ArgumentErrors.fail("x (0) must be > 0");
    return 0;
  }



  public static int divide(int p, int q, RoundingMode mode) {
    mode.getClass();
    if (q == 0) {
      throw new ArithmeticException("/ by zero");
    }
    int div = p / q;
    int rem = p - q * div; // equal to p % q

    if (rem == 0) {
      return div;
    }

    /*
     * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just have to
     * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign of
     * p / q.
     *
     * signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
     */
    int signum = 1 | ((p ^ q) >> (Integer.SIZE - 1));
    boolean increment;
    switch (mode) {
      case UNNECESSARY -> {
        EntryElements.checkRoundingNecessary(rem == 0);
        increment = false;
      }
      case DOWN -> increment = false;
      case UP -> increment = true;
      case CEILING -> increment = signum > 0;
      case FLOOR -> increment = signum < 0;
      case HALF_EVEN, HALF_DOWN, HALF_UP -> {
        int absRem = Math.abs(rem);
        int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
        // subtracting two nonnegative ints can't overflow
        // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
        if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
          increment = (mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN & (div & 1) != 0));
        } else {
          increment = cmpRemToHalfDivisor > 0; // closer to the UP value
        }
      }
      default -> {
        ErrorLogger2.unreachable();
        return 0;
      }
    }
    return increment ? div + signum : div;
  }
}
