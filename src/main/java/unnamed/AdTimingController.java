/*
 * Stores an executor, request info, context and two delay flags once, then lets notifyReady submit
 * a single task to that executor. initialize and notifyReady each use an AtomicBoolean, so only
 * the first successful call of each has any effect.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdTimingController {
    public Context context;
    public CloseableExecutorService listener;
    /**
     * Both delays start at -1, so notifyReady does nothing until initialize has read non-negative
     * values for both flags.
     */
    public long firstDelayMillis = -1;
    public long secondDelayMillis = -1;
    public RequestInfo requestInfo = null;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean notified = new AtomicBoolean(false);

    public final void initialize(CloseableExecutorService closeableExecutorService, RequestInfo requestInfo, Context context) {
        if (this.initialized.getAndSet(true)) {
            return;
        }
        this.listener = closeableExecutorService;
        this.requestInfo = requestInfo;
        this.firstDelayMillis = ((Long) SettingsProvider.getFlagStore().getValue(AdSettings.firstDelayMillisFlag)).longValue();
        this.secondDelayMillis = ((Long) SettingsProvider.getFlagStore().getValue(AdSettings.secondDelayMillisFlag)).longValue();
        this.context = context;
    }

    public final void notifyReady() {
        if (this.initialized.get() && this.firstDelayMillis >= 0) {
            long j = this.secondDelayMillis;
            // compareAndSet marks the notification as sent even when listener is null, so later
            // calls never submit.
            if (j >= 0 && this.notified.compareAndSet(false, true)) {
                CloseableExecutorService closeableExecutorService = this.listener;
                if (closeableExecutorService != null) {
                    closeableExecutorService.submitRunnable(new com.google.android.gms.internal.ads.c(this));
                }
            }
        }
    }
}
