/*
 * Holds process-wide atomic references. setCurrent replaces whatever provider ref held, and the
 * atomic set makes the new value visible to other threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ResultRefs {
    public static final AtomicReference ref;
    public static final AtomicReference otherRef;

    static {
        ref = new AtomicReference<>();
        otherRef = new AtomicReference<>();
        new AtomicBoolean();
    }

    public static void setCurrent(ResultProvider provider) {
        ref.set(provider);
    }
}
