/*
 * Precondition helpers that build their message lazily. checkPrecondition throws
 * IllegalStateException, and requirePrecondition throws IllegalArgumentException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class PreconditionsKt {
    public static final long DualFloatSignBit = -9223372034707292160L;

    public static final void checkPrecondition(boolean value, Function0<String> lazyMessage) {
        if (!value) {
            // lazyMessage is invoked only when value is false, so a passing check never builds the
            // string.
            throwIllegalStateException((String)lazyMessage.invoke());
        }
    }

    public static final void requirePrecondition(boolean value, Function0<String> lazyMessage) {
        if (!value) {
            throwIllegalArgumentException((String)lazyMessage.invoke());
        }
    }

    public static final void throwIllegalArgumentException(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static final void throwIllegalStateException(String msg) {
        throw new IllegalStateException(msg);
    }
}
