/*
 * Hands a ThreadFactory to RxJava's internal scheduler base and adds nothing else.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FactorySchedulerWrapper extends io.reactivex.internal.schedulers.c {
    public FactorySchedulerWrapper(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
