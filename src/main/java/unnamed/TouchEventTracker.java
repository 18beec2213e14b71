/*
 * Keeps copies of the latest touch-down and touch-up events and builds a future bounded by a
 * timeout flag, run on the given executor.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TouchEventTracker {

    public final ScheduledExecutorService executor;
    public MotionEvent lastUpEvent;
    public MotionEvent lastDownEvent;

    public TouchEventTracker(
            final Context context,
            final ScheduledExecutorService executor,
            final TouchConfig touchConfig,
            final AdCallback5 adCallback5
    ) {
        // Placeholder events at time zero, so the first real up or down with a later event time
        // replaces them.
        this.lastUpEvent = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0.0f, 0.0f, 0);
        this.lastDownEvent = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 0.0f, 0.0f, 0);
        this.executor = executor;
    }

    public final void recordTouch(final MotionEvent motionEvent) {
        // Each event is stored through MotionEvent.obtain as a new copy, and only if strictly
        // later than the kept one of the same action; other actions are ignored.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && motionEvent.getEventTime() > this.lastUpEvent.getEventTime()) {
            this.lastUpEvent = MotionEvent.obtain(motionEvent);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && motionEvent.getEventTime() > this.lastDownEvent.getEventTime()) {
            this.lastDownEvent = MotionEvent.obtain(motionEvent);
        }
    }

    public final ResultFuture fetchWithTimeout() {
        // The flag value is passed along as a millisecond timeout together with the executor.
        final Long longValue = (Long) AdsFlags.timeoutFlag.get();
        final TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        final AbstractBaseMessage wrapped = AbstractBaseMessage.wrap(com.google.android.gms.internal.ads.n1.zza(null));
        return (AbstractBaseMessage) com.google.android.gms.internal.ads.n1.zzi(wrapped, longValue, timeUnit, this.executor);
    }
}
