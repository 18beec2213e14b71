/*
 * Maps a boxed Integer to the boxed count of its set bits, so 11 (binary 1011) gives 3.
 */
package unnamed;

import java.util.function.Function;

public final class BitCountFunction implements Function {
    public static final BitCountFunction INSTANCE = new BitCountFunction();

    @Override
    public final Object apply(Object obj) {
        return new Integer(Integer.bitCount(((Integer) obj).intValue()));
    }
}
