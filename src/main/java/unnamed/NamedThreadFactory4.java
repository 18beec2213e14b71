/*
 * Wraps another ThreadFactory: the delegate creates each thread, then each setting that is not
 * null is applied. These are a formatted name with an incrementing counter, the daemon flag, the
 * priority and the uncaught-exception handler. A null setting leaves the delegate's value in
 * place.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory4 implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        String str = this.nameFormat;
        if (str != null) {
            AtomicLong atomicLong = this.counter;
            // A name format given without a counter fails here with NullPointerException.
            Objects.requireNonNull(atomicLong);
            // Example: format "worker-%d" with the counter at 3 names the thread "worker-3" and
            // leaves the counter at 4; getAndIncrement keeps numbers unique across concurrent
            // calls, and Locale.ROOT keeps digits the same under any device locale.
            thread.setName(String.format(Locale.ROOT, str, atomicLong.getAndIncrement()));
        }
        Boolean bool = this.daemon;
        if (bool != null) {
            thread.setDaemon(bool.booleanValue());
        }
        Integer num = this.priority;
        if (num != null) {
            // setPriority throws IllegalArgumentException for values outside Thread.MIN_PRIORITY
            // to Thread.MAX_PRIORITY (1 to 10).
            thread.setPriority(num.intValue());
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.uncaughtHandler;
        if (uncaughtExceptionHandler != null) {
            thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
        return thread;
    }

    public NamedThreadFactory4(ThreadFactory threadFactory, String str, AtomicLong atomicLong, Boolean bool, Integer num, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.delegate = threadFactory;
        this.nameFormat = str;
        this.counter = atomicLong;
        this.daemon = bool;
        this.priority = num;
        this.uncaughtHandler = uncaughtExceptionHandler;
    }

    public final ThreadFactory delegate;
    public final Boolean daemon;
    public final AtomicLong counter;
    public final Integer priority;
    public final String nameFormat;
    public final Thread.UncaughtExceptionHandler uncaughtHandler;
}
