/*
 * Adapts a Callable to a Runnable that reports the outcome to a PendingTask: the return value goes
 * to setResult and any thrown failure to setException.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTaskRunnable implements Runnable {

    public final PendingTask listener;
    public final Callable callable;

    public CallableTaskRunnable(PendingTask listener, Callable callable) {
        this.listener = listener;
        this.callable = callable;
    }

    @Override
    public final void run() {
        final PendingTask result = listener;

        // setResult is inside the try, so an exception it throws is also passed to setException.
        try {
            Object r = callable.call();
            result.setResult(r);
        } catch (Exception e) {
            result.setException(e);
        } catch (Throwable throwable) {
            // Throwables that are not Exceptions, such as errors, are wrapped in a
            // RuntimeException so setException still receives them.
            result.setException(new RuntimeException(throwable));
        }
    }
}
