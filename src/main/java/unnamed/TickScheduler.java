/*
 * Runs a callback repeatedly on a Handler at a fixed interval measured by the given clock. Each
 * tick records its time, invokes the callback and schedules the next tick, and scheduleNext waits
 * only for what remains of the interval since lastTickTime. The scheduled flag tracks whether the
 * runnable is posted so that cancelPending can remove it. Start, pause, stop and reschedule all go
 * through cancelPending or scheduleNext.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import android.os.Handler;

import com.naver.ads.NasLogger;

public final class TickScheduler {
    public static final Companion Companion;
    public static final String TAG;
    public final TickCallback callback;
    public final ForegroundTimer clock;
    public final Handler handler;
    public final long intervalMillis;
    public long lastTickTime;
    public boolean scheduled;
    public final Runnable tickRunnable;

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    static {
        Companion = new Companion(null);
        TAG = TickScheduler.class.getSimpleName();
    }

    public TickScheduler(Handler handler, ForegroundTimer clock, long intervalMillis, TickCallback callback) {
        this.handler = handler;
        this.clock = clock;
        this.intervalMillis = intervalMillis;
        this.callback = callback;
        this.tickRunnable = new TaskRunnable(this, 2);
    }

    public static final void handleTick(TickScheduler scheduler) {
        scheduler.scheduled = false;
        scheduler.lastTickTime = scheduler.clock.currentTime();
        // A throwing callback is logged and swallowed, so the next tick is still scheduled.
        try {
            scheduler.callback.invoke();
        } catch (Throwable th) {
            NasLogger.Companion companion = NasLogger.Companion;
            String tag = TAG;
            companion.d(tag, "onTick failed; continuing cadence: %s", th);
        }
        scheduler.scheduleNext();
    }

    public static void noOp() {
    }

    public final void cancelPending() {
        if (this.scheduled) {
            this.handler.removeCallbacks(this.tickRunnable);
            this.scheduled = false;
        }
    }

    public final long getLastTickTime() {
        return this.lastTickTime;
    }

    public final void scheduleNext() {
        cancelPending();
        // Wait only for the remainder of the interval since the last tick.
        long coerceIn = RangesKt.coerceIn(this.intervalMillis - (this.clock.currentTime() - this.lastTickTime), 0L, this.intervalMillis);
        this.handler.postDelayed(this.tickRunnable, coerceIn);
        this.scheduled = true;
    }

    public final void setLastTickTime(long lastTickTime) {
        this.lastTickTime = lastTickTime;
    }

    public final void pause() {
        cancelPending();
    }

    public final void reschedule(boolean immediate) {
        cancelPending();
        ForegroundTimer foregroundTimer = this.clock;
        // When immediate is set, lastTickTime is backdated by one interval so the next delay works
        // out to 0; otherwise a full interval is waited.
        this.lastTickTime = immediate ? foregroundTimer.currentTime() - this.intervalMillis : foregroundTimer.currentTime();
        scheduleNext();
    }

    public final void start() {
        scheduleNext();
    }

    public final void stop() {
        cancelPending();
    }
}
