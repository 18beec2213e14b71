/*
 * Holds a BigInteger. The KeyFormat arguments to fromBigInteger and getValue do not change what is
 * stored or returned.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerWrapper {
    public final BigInteger value;

    public BigIntegerWrapper(BigInteger bigInteger) {
        this.value = bigInteger;
    }

    public static BigIntegerWrapper fromBigInteger(BigInteger bigInteger, KeyFormat keyFormat) {
        return new BigIntegerWrapper(bigInteger);
    }

    public final BigInteger getValue(KeyFormat keyFormat) {
        return this.value;
    }
}
