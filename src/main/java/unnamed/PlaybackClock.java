/*
 * Keeps a playback position. While started, the reading is accumulatedMs plus the real time
 * elapsed since the last reference point. That elapsed span goes through scaleDuration, or through
 * ByteUtil.toPlaybackTime when the speed is exactly 1. Stopping and changing speed both fold the
 * running span into accumulatedMs first. The constructor's clock is not stored, and
 * SystemClock.elapsedRealtime is read directly.
 */
package unnamed;

import android.os.SystemClock;

public final class PlaybackClock implements TimedStateHolder {

    public boolean started;
    public long accumulatedMs;
    public long startedAtMs;

    public PlaybackSpeed parameters = PlaybackSpeed.DEFAULT;

    public PlaybackClock(final SystemClockSource clock) {
    }

    public void start() {
        if (!started) {
            startedAtMs = SystemClock.elapsedRealtime();
            started = true;
        }
    }

    public void stop() {
        if (started) {
            // Saves the current reading as the new base, so a later start continues from where
            // playback stopped.
            setPosition(getTimeout());
            started = false;
        }
    }

    public void setPosition(final long accumulatedMs) {
        this.accumulatedMs = accumulatedMs;
        // Resetting the reference point while running keeps the span before this call from being
        // added again on top of the new base.
        if (started) {
            startedAtMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public long getTimeout() {
        long elapsed = accumulatedMs;
        if (started) {
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            long l = elapsedRealtime - startedAtMs;
            if (parameters.speed != 1.0f) {
                l = parameters.scaleDuration(l);
            } else {
                l = ByteUtil.toPlaybackTime(l);
            }
            return elapsed + l;
        }
        return elapsed;
    }

    @Override
    public void setState(final PlaybackSpeed parameters) {
        if (started) {
            // Folding in the elapsed span before swapping the speed keeps time already played
            // measured at the old speed; otherwise the new speed would rescale the whole span
            // since the start.
            setPosition(getTimeout());
        }
        this.parameters = parameters;
    }

    @Override
    public PlaybackSpeed getState() {
        return parameters;
    }

}
