/*
 * Runs a source's subscription on the calling thread and blocks until it ends, in three forms. One
 * forwards every notification to an observer, one waits only for termination and rethrows any
 * error, and one builds an observer from three callbacks.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.BlockingObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.concurrent.LinkedBlockingQueue;

public abstract class BlockingSubscribeHelper {
    public static <T> void subscribe(SubscribableSource source, SourceObserver auxObserver) {
        LinkedBlockingQueue queue = new LinkedBlockingQueue();
        BlockingObserver blockingObserver = new BlockingObserver(queue);
        // The observer receives the BlockingObserver as its disposable before the source starts,
        // so it can cancel the loop.
        auxObserver.onSubscribe(blockingObserver);
        source.subscribe(blockingObserver);
        while (!blockingObserver.isDisposed()) {
            // A non-blocking poll runs first, and take only waits when the queue is empty. An
            // interrupt during that wait disposes the observer and reports the
            // InterruptedException.
            Object poll = queue.poll();
            if (poll == null) {
                try {
                    poll = queue.take();
                } catch (InterruptedException e) {
                    blockingObserver.dispose();
                    auxObserver.onError(e);
                    return;
                }
            }
            Object obj = poll;
            // Stops on disposal, on the TERMINATED marker, or when acceptFull delivers a terminal
            // notification and returns true.
            if (blockingObserver.isDisposed() || obj == BlockingObserver.TERMINATED || NotificationLite.acceptFull(obj, auxObserver)) {
                return;
            }
        }
    }

    public static <T> void subscribe(SubscribableSource source) {
        BlockingErrorLatch latch = new BlockingErrorLatch();
        LambdaObserver observer = new LambdaObserver(Functions.emptyConsumer(), latch, latch, Functions.emptyConsumer());
        source.subscribe(observer);
        BlockingWaits.awaitForComplete(latch, observer);
        // Items are ignored; the latch holds any error, which ExceptionHelper.wrapOrThrow wraps or
        // rethrows.
        Throwable th = latch.error;
        if (th != null) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }

    public static <T> void subscribe(SubscribableSource source, ValueConsumer onNext, ValueConsumer onError, CompletionAction onComplete) {
        NullChecks.requireNonNull(onNext, "onNext is null");
        NullChecks.requireNonNull(onError, "onError is null");
        NullChecks.requireNonNull(onComplete, "onComplete is null");
        subscribe(source, new LambdaObserver(onNext, onError, onComplete, Functions.emptyConsumer()));
    }
}
