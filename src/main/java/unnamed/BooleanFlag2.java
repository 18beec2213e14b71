/*
 * Thin wrapper over an AtomicBoolean, so get and set read and write the flag with volatile
 * visibility across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BooleanFlag2 {
    public final AtomicBoolean flag;

    public BooleanFlag2(boolean initialValue) {
        this.flag = new AtomicBoolean(initialValue);
    }

    public final boolean get() {
        return flag.get();
    }

    public final void set(boolean value) {
        flag.set(value);
    }
}
