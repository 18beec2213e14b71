package unnamed;

import android.view.View;

/**
 * Callbacks for child attach and detach events.
 */
public interface ChildViewStateListener {
    /**
     * Called when a child view is detached from the window.
     *
     * @param childView the detached child view
     */
    void onChildViewDetachedFromWindow(View childView);

    /**
     * Called when a child view is attached to the window.
     *
     * @param childView the attached child view
     */
    void onChildViewAttachedToWindow(View childView);
}
