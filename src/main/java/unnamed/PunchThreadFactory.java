/*
 * Wraps the JVM default thread factory and prefixes each new thread's name with "punch"; e.g.
 * "pool-1-thread-1" becomes "punchpool-1-thread-1". If the delegate returns null, that is logged
 * and null is returned.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class PunchThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate = Executors.defaultThreadFactory();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        if (thread != null) {
            thread.setName("punch" + thread.getName());
            return thread;
        }
        AdsLog.log("Default ThreadFactory returned null thread");
        return null;
    }
}
