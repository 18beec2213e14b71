/*
 * A one-shot latch that is released either by completion (run) or by an error (accept), with any
 * error kept for the waiter.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingErrorLatch extends CountDownLatch implements ValueConsumer, CompletionAction {
    public Throwable error;

    public BlockingErrorLatch() {
        super(1);
    }

    @Override
    public void run() {
        countDown();
    }

    public void accept(Throwable error) {
        // The error is stored before countDown, so a thread returning from await sees it.
        this.error = error;
        countDown();
    }

    @Override
    public void accept(Object value) {
        // Any non-Throwable argument fails the cast with ClassCastException.
        accept((Throwable) value);
    }
}
