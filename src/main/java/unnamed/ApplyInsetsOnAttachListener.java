/*
 * Waits for the given view to be attached to a window, then unregisters itself and asks
 * ViewInsetsHelper to apply insets to that view.
 */
package unnamed;

import android.view.View;

public final class ApplyInsetsOnAttachListener implements View.OnAttachStateChangeListener {
    public final View view;

    public ApplyInsetsOnAttachListener(View view) {
        this.view = view;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View v) {
        View view = this.view;
        // Removing itself first makes the request one-shot, so the view attaching again later does
        // not trigger it again.
        view.removeOnAttachStateChangeListener(this);
        ViewInsetsHelper.requestApplyInsets(view);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View v) {
    }
}
