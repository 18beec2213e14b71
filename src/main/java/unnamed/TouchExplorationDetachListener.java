/*
 * When the watched view leaves the window, removes a HideViewOnScrollBehavior's touch-exploration
 * listener from its AccessibilityManager; attaching to a window does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationDetachListener implements
        View.OnAttachStateChangeListener
{
    public final HideViewOnScrollBehavior behavior;

    public TouchExplorationDetachListener(HideViewOnScrollBehavior hideViewOnScrollBehavior) {
        this.behavior = hideViewOnScrollBehavior;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        HideViewOnScrollBehavior hideViewOnScrollBehavior = this.behavior;
        TouchExplorationStateListener touchExplorationListener = hideViewOnScrollBehavior.b0;
        // There is nothing to remove when b0 is null, which is also the state a previous detach
        // leaves behind, so repeated detaches do nothing.
        if (touchExplorationListener == null) {
            return;
        }
        AccessibilityManager accessibilityManager = hideViewOnScrollBehavior.a0;
        // Without a0 there is nothing to unregister from, and in that case b0 is left as it is.
        if (accessibilityManager == null) {
            return;
        }
        accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
        // Clearing b0 records that the listener has been removed.
        hideViewOnScrollBehavior.b0 = null;
    }
}
