package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Unregisters a receiver once the future has been cancelled.
 */
public final class ReceiverUnregisterTask implements Runnable {
    public final SettableFuture3 future;
    public final AtomicBoolean unregistered;
    public final Context context;
    public final DirectBootReceiver receiver;

    /**
     * @param future       the future whose cancellation triggers the unregistration
     * @param unregistered guards against unregistering the receiver more than once
     * @param context      the context to unregister the receiver on
     * @param receiver     the receiver to unregister
     */
    public ReceiverUnregisterTask(final SettableFuture3 future, final AtomicBoolean unregistered, final Context context, final DirectBootReceiver receiver) {
        this.future = future;
        this.unregistered = unregistered;
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        final Context context = this.context;
        final DirectBootReceiver receiver = this.receiver;
        final SettableFuture3 localFuture = this.future;
        final AtomicBoolean localUnregistered = this.unregistered;
        // Cancellation is checked first. compareAndSet then claims the single unregistration, so
        // repeated or concurrent runs unregister at most once. A run before cancellation leaves
        // the flag false.
        if (localFuture.isCancelled() && localUnregistered.compareAndSet(false, true)) {
            try {
                context.unregisterReceiver(receiver);
            } catch (final IllegalArgumentException e) {
                Log.w("DirectBootUtils", "Failed to unregister receiver", e);
            }
        }
    }
}
