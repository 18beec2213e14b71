/*
 * Throws IllegalArgumentException when a condition is false, building the message lazily so it is
 * only computed on failure.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class Preconditions11 {
    public static final void requirePrecondition(boolean z, Function0 message) {
        if (z) {
            return;
        }
        throwIllegalArgumentException((String) message.invoke());
    }

    public static final void throwIllegalArgumentException(String str) {
        throw new IllegalArgumentException(str);
    }
}
