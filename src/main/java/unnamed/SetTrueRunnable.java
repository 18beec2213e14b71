/*
 * Runnable that sets a shared AtomicBoolean to true; it ignores the previous value that getAndSet
 * returns.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetTrueRunnable implements Runnable {
    public final AtomicBoolean flag;

    public SetTrueRunnable(AtomicBoolean flag) {
        this.flag = flag;
    }

    @Override
    public final void run() {
        this.flag.getAndSet(true);
    }
}
