/*
 * Serves as both the frame callback and the posted runnable for an AndroidUiDispatcher, draining
 * its pending work through whichever path fires. A frame first removes this object from the
 * handler's queue, then runs trampolined tasks and frame-timed tasks. The runnable path runs
 * trampolined tasks and unregisters the frame callback when no frame work is queued.
 */
package unnamed;

import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;

public final class DispatcherFrameCallback implements Choreographer.FrameCallback, Runnable {
    public final AndroidUiDispatcher dispatcher;

    public DispatcherFrameCallback(final AndroidUiDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override // android.view.Choreographer.FrameCallback
    public void doFrame(long frameTimeNanos) {
        // Removes this object's pending post from b0, so the runnable path does not run again
        // after the frame path has handled the work.
        this.dispatcher.b0.removeCallbacks(this);
        AndroidUiDispatcher._access$performTrampolineDispatch(this.dispatcher);
        AndroidUiDispatcher._access$performFrameDispatch(this.dispatcher, frameTimeNanos);
    }

    @Override // java.lang.Runnable
    public void run() {
        AndroidUiDispatcher._access$performTrampolineDispatch(this.dispatcher);
        Object lock = this.dispatcher.c0;
        AndroidUiDispatcher androidUiDispatcher = this.dispatcher;
        // The emptiness check, the removal of the frame callback and the reset of h0 happen
        // together while holding c0.
        synchronized (lock) {
            if (AndroidUiDispatcher.access$getToRunOnFrame$p(androidUiDispatcher).isEmpty()) {
                androidUiDispatcher.getChoreographer().removeFrameCallback(this);
                androidUiDispatcher.h0 = false;
            }
        }
    }
}
