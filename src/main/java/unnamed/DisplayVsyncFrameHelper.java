/*
 * Tracks the latest Choreographer frame time and the default display's refresh interval. enable
 * registers for display changes, starts frame callbacks and computes the interval, while disable
 * unregisters, removes the callback and resets both timing fields to the sentinel. doFrame records
 * each frame time and then re-posts itself half a second later, so the sample refreshes about
 * every 500 ms rather than every frame.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

public final class DisplayVsyncFrameHelper extends VideoFrameHelperBase implements Choreographer.FrameCallback {
    public DisplayVsyncFrameHelper(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.lastFrameTimeNs = frameTimeNanos;
        this.choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int displayId) {
        // Only display 0, the default display, is handled; a change there restarts frame callbacks
        // and recomputes the interval.
        if (displayId == 0) {
            this.choreographer.postFrameCallback(this);
            // Keeps the same sentinel that disable writes when the display can't be queried.
            long intervalNs = -9223372036854775807L;
            Display display = this.displayManager.getDisplay(0);
            if (display != null) {
                double refreshRate = display.getRefreshRate();
                // Nanoseconds per refresh: at 60 Hz, 1e9 / 60 gives 16,666,666 after truncation to
                // long.
                intervalNs = (long) (1.0E9d / refreshRate);
            } else {
                AdsLogger.zzc("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            }
            this.refreshIntervalNs = intervalNs;
        }
    }

    @Override
    public final void disable() {
        this.displayManager.unregisterDisplayListener(this);
        this.choreographer.removeFrameCallback(this);
        this.lastFrameTimeNs = -9223372036854775807L;
        this.refreshIntervalNs = -9223372036854775807L;
    }

    @Override
    public final void enable() {
        DisplayManager displayManager = this.displayManager;
        displayManager.registerDisplayListener(this, ByteUtil.zzd(null));
        this.choreographer.postFrameCallback(this);
        long intervalNs = -9223372036854775807L;
        Display display = displayManager.getDisplay(0);
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            intervalNs = (long) (1.0E9d / refreshRate);
        } else {
            AdsLogger.zzc("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        }
        this.refreshIntervalNs = intervalNs;
    }
}
