/*
 * Throttles frame notifications from a SurfaceTexture. The minimum gap is read once, as
 * milliseconds, at construction and kept in nanoseconds; reset lets the next frame through
 * regardless of timing.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import java.util.concurrent.TimeUnit;

public final class FrameRateLimiter {
    public final long minIntervalNanos;
    public long lastTimestamp;
    public boolean firstFrame;

    public FrameRateLimiter() {
        this.minIntervalNanos = TimeUnit.MILLISECONDS.toNanos(((Long) SettingsProvider.getInstance().getValue(AdSettings.FRAME_INTERVAL_MILLIS)).longValue());
        this.firstFrame = true;
    }

    public final void reset() {
        this.firstFrame = true;
    }

    // Notifies the listener at most once per minimum interval, and always for the first frame
    public final void onFrameAvailable(SurfaceTexture surfaceTexture, VisibilityListener visibilityListener) {
        if (visibilityListener == null) {
            return;
        }
        long j = surfaceTexture.getTimestamp();
        // Example with a 33 ms interval (33,000,000 ns): frames at 0, 20,000,000 and 40,000,000 ns
        // notify at 0 and 40,000,000 only; Math.abs also passes a timestamp that jumps backwards
        // by at least the interval.
        if (this.firstFrame || Math.abs(j - this.lastTimestamp) >= this.minIntervalNanos) {
            this.firstFrame = false;
            this.lastTimestamp = j;
            // The listener runs later on the main handler, not on the caller's thread.
            ConfigHolder.mainHandler.post(() -> visibilityListener.onFrameUpdated());
        }
    }
}
