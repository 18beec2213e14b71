/*
 * Singleton coroutine dispatcher that forwards dispatching and the dispatch-needed check to the
 * dispatcher returned by Dispatchers.getDefault(), which is captured once in a static field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcherWrapper extends CoroutineDispatcher {
    public static final DefaultDispatcherWrapper INSTANCE;

    // Dispatcher every call is delegated to
    public static final CoroutineDispatcher defaultDispatcher;

    static {
        DefaultDispatcherWrapper instance = new DefaultDispatcherWrapper();
        INSTANCE = instance;
        // Assigned after INSTANCE is constructed, so the constructor runs while this field is
        // still null and must not read it.
        defaultDispatcher = Dispatchers.getDefault();
    }

    @Override
    public void dispatch(final CoroutineContext context, final Runnable block) {
        defaultDispatcher.dispatch(context, block);
    }

    // Accessor for the underlying dispatcher
    public final CoroutineDispatcher getDispatcher() {
        return defaultDispatcher;
    }

    @Override
    public boolean isDispatchNeeded(final CoroutineContext context) {
        return defaultDispatcher.isDispatchNeeded(context);
    }
}
