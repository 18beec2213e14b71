/*
 * Forwards the platform's predictive back events to a progress handler, wrapping each platform
 * event in the compat type first. Start, progress and cancel are forwarded only while the
 * dispatcher has a callback set, but invocation is forwarded unconditionally.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import androidx.activity.BackEventCompat;

public final class BackCallbackAdapter implements OnBackAnimationCallback {

    public final BackDispatcher backDispatcher;
    public final PredictiveBackHandler progressHandler;

    public BackCallbackAdapter(BackDispatcher backDispatcher, PredictiveBackHandler progressHandler) {
        this.backDispatcher = backDispatcher;
        this.progressHandler = progressHandler;
    }

    @Override
    public void onBackCancelled() {
        // Start, progress and cancel all test the same condition, so none of them reaches the
        // handler while the dispatcher has no callback.
        if (this.backDispatcher.callback != null) {
            this.progressHandler.cancelBackProgress();
        }
    }

    @Override
    public void onBackInvoked() {
        // Unlike the other three events, invocation skips the dispatcher's callback check.
        this.progressHandler.handleBackInvoked();
    }

    @Override
    public void onBackProgressed(BackEvent event) {
        if (this.backDispatcher.callback != null) {
            BackEventCompat backEventCompat = new BackEventCompat(event);
            this.progressHandler.updateBackProgress(backEventCompat);
        }
    }

    @Override
    public void onBackStarted(BackEvent event) {
        if (this.backDispatcher.callback != null) {
            BackEventCompat backEventCompat = new BackEventCompat(event);
            this.progressHandler.startBackProgress(backEventCompat);
        }
    }
}
