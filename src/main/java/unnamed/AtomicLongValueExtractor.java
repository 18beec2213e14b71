/*
 * Exposes an AtomicLong's current value as a Long; the Object overload casts, so other types throw
 * ClassCastException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongValueExtractor implements ValueFunction {
    @Override
    public Object apply(Object obj) {
        return apply((AtomicLong) obj);
    }

    public Long apply(AtomicLong atomicLong) {
        return Long.valueOf(atomicLong.get());
    }
}
