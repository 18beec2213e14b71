/*
 * Returns a runnable-backed lock when both the runnable and the function are given. If either one
 * is null it falls back to a SimpleLock built from its (null, 1, null) constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SimpleLockFactory {
    public static final SimpleLockFactory INSTANCE = new SimpleLockFactory();

    public final SimpleLock simpleLock(final Runnable evt, final Function1 function1) {
        if (evt == null || function1 == null) {
            return new SimpleLock(null, 1, null);
        }
        return new RunnableLock(evt, function1);
    }
}
