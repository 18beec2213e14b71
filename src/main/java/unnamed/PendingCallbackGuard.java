/*
 * Guards a PendingIntent finish callback: close drops it unless complete was called first, then
 * counts the latch down once so threads waiting on closedLatch are released. getCallback hands out
 * a CallbackWrapper around this guard while the callback is still held, and null after it was
 * dropped.
 */
package unnamed;

import android.app.PendingIntent;

import java.io.Closeable;
import java.util.concurrent.CountDownLatch;

public final class PendingCallbackGuard implements Closeable {

    public final CountDownLatch closedLatch;
    public PendingIntent.OnFinished callback;
    public boolean completed;

    public PendingCallbackGuard(final PendingIntent.OnFinished originalCallback) {
        this.completed = false;
        this.closedLatch = new CountDownLatch(1);
        this.callback = originalCallback;
    }

    @Override
    public void close() {
        if (!this.completed) {
            this.callback = null;
        }
        this.closedLatch.countDown();
    }

    public void complete() {
        this.completed = true;
    }

    public PendingIntent.OnFinished getCallback() {
        PendingIntent.OnFinished callback = this.callback;
        if (callback == null) {
            callback = null;
        }
        else {
            callback = new CallbackWrapper(this);
        }
        return callback;
    }
}
