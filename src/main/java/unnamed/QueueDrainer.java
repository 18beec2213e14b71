/*
 * Callbacks through which inner queued observers report values, errors and completion to a parent,
 * which then drains them.
 */
package unnamed;

import io.reactivex.internal.observers.InnerQueuedObserver;

public interface QueueDrainer {
    void innerNext(InnerQueuedObserver<Object> inner, Object value);

    void innerError(InnerQueuedObserver<Object> inner, Throwable exc);

    void innerComplete(InnerQueuedObserver<Object> inner);

    void drain();
}
