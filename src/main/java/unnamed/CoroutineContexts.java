/*
 * Static wrappers over kotlinx.coroutines. They create a dispatcher backed by one named thread, or
 * by a fixed pool of threadCount named threads.
 */
package unnamed;

import kotlinx.coroutines.ThreadPoolDispatcherKt;

public abstract class CoroutineContexts {
    public static final vn5 newSingleThreadContext(String name) {
        return ThreadPoolDispatcherKt.newSingleThreadContext(name);
    }

    public static final vn5 newFixedThreadPoolContext(int threadCount, String name) {
        return ThreadPoolDispatcherKt.newFixedThreadPoolContext(threadCount, name);
    }
}
