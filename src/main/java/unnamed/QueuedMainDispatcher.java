/*
 * Coroutine dispatcher that sends every block through its own DispatchQueue. It requires dispatch
 * whenever the immediate main dispatcher does, or whenever the queue reports that it cannot run
 * yet.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class QueuedMainDispatcher extends CoroutineDispatcher {

    public final DispatchQueue dispatchQueue = new DispatchQueue();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.dispatchQueue.dispatchAndEnqueue(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getMain().getImmediate().isDispatchNeeded(context) || !this.dispatchQueue.canRun();
    }
}
