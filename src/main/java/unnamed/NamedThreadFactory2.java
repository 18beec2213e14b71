/*
 * A thread factory that wraps each Runnable in a new NamedThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r5) {
        return new NamedThread(r5);
    }
}
