/*
 * Drives a swipe-dismiss settle frame by frame. Each run advances the behavior's settling
 * controller and, while settling continues, posts itself again for the next animation frame. Once
 * settling stops it calls the dismiss callback with the target view, but only when dismissOnSettle
 * is set.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissRunnable implements Runnable {
    public final boolean dismissOnSettle;
    public final SwipeDismissBehavior swipeBehavior;
    public final View target;

    public SwipeDismissRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.swipeBehavior = swipeDismissBehavior;
        this.target = view;
        this.dismissOnSettle = z;
    }

    @Override // java.lang.Runnable
    public void run() {
        SettlingController settlingController = this.swipeBehavior.Z;
        // A null controller counts as settled, so the run goes straight to the dismiss step.
        if (settlingController != null && settlingController.continueSettling(true)) {
            this.target.postOnAnimation(this);
            return;
        }
        if (this.dismissOnSettle) {
            OnDismissCallback dismissCallback = this.swipeBehavior.a0;
            // Without a registered callback the run ends with nothing dismissed.
            if (dismissCallback != null) {
                ((DismissCallbackHandler) dismissCallback).onDismiss(this.target);
            }
        }
    }
}
