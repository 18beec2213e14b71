/*
 * Reacts to lifecycle events of one BaseActivity, choosing between two behaviours by the mode
 * passed to the constructor.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;

public final class InputEventCanceller implements androidx.lifecycle.q {
    public final int mode;
    public final BaseActivity activity;

    public InputEventCanceller(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 cancels pending input events on stop; other modes delegate to the activity.
    @Override // androidx.lifecycle.q
    public final void onStateChanged(LifecycleProvider lifecycleProvider, Lifecycle.Event event) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                int flags = BaseActivity.LIFECYCLE_FLAGS;
                // These getClass calls only dereference both arguments, so a null provider or
                // event throws NullPointerException before anything else happens.
                lifecycleProvider.getClass();
                event.getClass();
                if (Lifecycle.Event.ON_STOP == event) {
                    Window window = this.activity.getWindow();
                    // peekDecorView does not create a decor view, so when the window or its decor
                    // view does not exist yet there is nothing to cancel and the step is skipped.
                    View decorView = window != null ? window.peekDecorView() : null;
                    if (decorView != null) {
                        decorView.cancelPendingInputEvents();
                    }
                }
                return;
            }
            default:
                BaseActivity.handleLifecycleEvent(this.activity, lifecycleProvider, event);
                return;
        }
    }
}
