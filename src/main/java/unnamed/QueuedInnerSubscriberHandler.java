package unnamed;

import io.reactivex.internal.subscribers.InnerQueuedSubscriber;

/**
 * The parent side of InnerQueuedSubscriber instances, which receives their next, error and
 * complete signals.
 */
public interface QueuedInnerSubscriberHandler {

    void drain();

    void innerComplete(InnerQueuedSubscriber<Object> innerQueuedSubscriber);

    void innerError(InnerQueuedSubscriber<Object> innerQueuedSubscriber, Throwable th);

    void innerNext(InnerQueuedSubscriber<Object> innerQueuedSubscriber, Object obj);
}
