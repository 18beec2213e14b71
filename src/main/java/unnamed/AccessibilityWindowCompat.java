/*
 * Static helpers that forward to AccessibilityWindowInfo for its display id, its screen region and
 * its root node, with the root wrapped as an AccessibilityNode.
 */
package unnamed;

import android.graphics.Region;
import android.view.accessibility.AccessibilityWindowInfo;

public abstract class AccessibilityWindowCompat {
    public static int getDisplayId(AccessibilityWindowInfo accessibilityWindowInfo) {
        return accessibilityWindowInfo.getDisplayId();
    }

    /**
     * Fills the caller's Region in place rather than returning a new one.
     */
    public static void getRegionInScreen(AccessibilityWindowInfo accessibilityWindowInfo, Region region) {
        accessibilityWindowInfo.getRegionInScreen(region);
    }

    /**
     * The window arrives as Object and is cast, so any other type throws ClassCastException.
     */
    public static AccessibilityNode getRoot(Object object, int prefetchingStrategy) {
        return AccessibilityNode.wrap(((AccessibilityWindowInfo)object).getRoot(prefetchingStrategy));
    }
}
