/*
 * Connects a swipe-to-dismiss gesture to the timeout manager. Dragging pauses the host's timeout,
 * returning to idle resumes it, and a finished dismiss hides the view and dismisses through the
 * manager.
 */
package unnamed;

import android.view.View;

public final class SwipeDismissCallback implements SwipeDismissListener {
    public final AnimationHost2 dismissHost;

    public SwipeDismissCallback(AnimationHost2 animationHost2) {
        this.dismissHost = animationHost2;
    }

    @Override
    public void onDismiss(View view) {
        // Only a view still attached to a parent is set to GONE.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        // The manager dismiss is sent whether or not the view was hidden.
        TimeoutManager.getInstance().dismiss(this.dismissHost.managerCallback, 0);
    }

    @Override
    public void onDragStateChanged(int i) {
        ManagerCallback callback;
        callback = this.dismissHost.managerCallback;
        // States 1 and 2 both pause the timeout, state 0 restores it only if it was paused, and
        // any other value is ignored.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                TimeoutManager.getInstance().pauseTimeout(callback);
                return;
            }
            TimeoutManager.getInstance().pauseTimeout(callback);
            return;
        }
        TimeoutManager.getInstance().restoreTimeoutIfPaused(callback);
    }
}
