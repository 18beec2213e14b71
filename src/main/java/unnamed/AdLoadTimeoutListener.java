/*
 * Relays ad load events to a set of listeners and runs a show timeout beside them. The constructor
 * hands the listener set to the base class and registers this object on the load event source,
 * with callbacks delivered through the given executor. startTimeout schedules a
 * ShowTimeoutRunnable on the scheduler, and cancelTimeout or a failure cancels it. Each callback
 * wraps its event in a notifier object that notifyListeners passes on.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdol;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AdLoadTimeoutListener extends BaseAdListener implements AdListener3 {
    public final ScheduledExecutorService scheduler;
    /**
     * While this is true, onAdFailed neither cancels the timeout nor notifies listeners.
     */
    public boolean finished = false;

    /**
     * Null until startTimeout runs, so both cancel paths check for null first.
     */
    public ScheduledFuture timeoutFuture;

    public AdLoadTimeoutListener(AdLoadEventSource loadListener, Set afterEditListeners, Executor executor, ScheduledExecutorService scheduler) {
        super(afterEditListeners);
        this.scheduler = scheduler;
        registerListener(loadListener, executor);
    }

    public final synchronized void cancelTimeout() {
        ScheduledFuture scheduledFuture = this.timeoutFuture;
        if (scheduledFuture != null) {
            // Passing true interrupts the runnable if it has already started.
            scheduledFuture.cancel(true);
        }
    }

    public final void startTimeout() {
        // The delay is read from the current settings on every call, so a changed setting takes
        // effect at the next start.
        int intValue = ((Integer) SettingsProvider.current().getValue(AdSettings.showTimeoutMillis)).intValue();
        this.timeoutFuture = this.scheduler.schedule(new ShowTimeoutRunnable(this), (long) intValue, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.internal.client.zze zze) {
        notifyListeners(new FailedToLoadNotifier(zze));
    }

    @Override
    public final void onAdFailed(zzdol failureLocator) {
        if (!this.finished) {
            ScheduledFuture scheduledFuture = this.timeoutFuture;
            if (scheduledFuture != null) {
                scheduledFuture.cancel(true);
            }
            notifyListeners(new DelegatingConsumer2(failureLocator));
        }
    }

    @Override
    public final void onAdLoaded() {
        notifyListeners(CloseListener.INSTANCE);
    }
}
