/*
 * Deadline that never expires: both setters return this unchanged, and throwIfReached does
 * nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpDeadline extends Deadline {
    @Override
    public final Deadline deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final Deadline timeout(long timeout, TimeUnit timeUnit) {
        // Throws NullPointerException when timeUnit is null; the unit is otherwise unused.
        timeUnit.getClass();
        return this;
    }
}
