/*
 * Runnable that calls onTick every 250 ms on the main handler while it is not paused. pause()
 * stops the loop and ticks once more, and resume() restarts it.
 */
package unnamed;

import android.os.Handler;

public final class PeriodicTask implements Runnable {
    public final PeriodicCallback callback;
    public boolean paused = false;

    public PeriodicTask(PeriodicCallback periodicCallback) {
        this.callback = periodicCallback;
    }

    @Override
    public final void run() {
        if (!this.paused) {
            this.callback.onTick();
            Handler handler = MainThreadPoster.handler;
            // Removing any pending post first keeps only one post of this runnable queued, so
            // repeated run or resume calls do not stack into faster ticking.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 250);
        }
    }

    public final void pause() {
        this.paused = true;
        this.callback.onTick();
    }

    public final void resume() {
        this.paused = false;
        Handler handler = MainThreadPoster.handler;
        handler.removeCallbacks(this);
        handler.postDelayed(this, 250);
    }
}
