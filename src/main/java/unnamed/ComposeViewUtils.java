/*
 * Helpers for Compose views: a fixed tap-indication delay, and a check for whether any ancestor
 * view group of the view behind a NodeOwner delays its children's pressed state.
 */
package unnamed;

import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ComposeViewUtils {
    /**
     * Read once, when the class loads, from the platform's tap timeout in milliseconds.
     */
    public static final long TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public static final long getTapIndicationDelay() {
        return TAP_TIMEOUT;
    }

    public static final boolean isComposeRootInScrollableContainer(NodeOwner nodeOwner) {
        ViewParent parent = ViewUtilsKt.requireView(nodeOwner).getParent();
        // The walk ends at the first parent that is not a ViewGroup, such as the view root or
        // null, and then returns false.
        while (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)parent;
            if (group.shouldDelayChildPressedState()) {
                return true;
            }
            parent = group.getParent();
        }
        return false;
    }
}
