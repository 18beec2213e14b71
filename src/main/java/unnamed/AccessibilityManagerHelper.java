/*
 * Static forwarders that add and remove an AccessibilityServicesStateChangeListener on a given
 * AccessibilityManager, so callers reach these platform calls through one helper.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityManager$AccessibilityServicesStateChangeListener;

public final class AccessibilityManagerHelper {
    /**
     * Shared instance; both methods are static, so it holds no state.
     */
    public static final AccessibilityManagerHelper INSTANCE = new AccessibilityManagerHelper();

    public static final void addAccessibilityServicesStateChangeListener(AccessibilityManager accessibilityManager, AccessibilityManager$AccessibilityServicesStateChangeListener accessibilityServicesStateChangeListener) {
        accessibilityManager.addAccessibilityServicesStateChangeListener(accessibilityServicesStateChangeListener);
    }

    /**
     * The manager is used as given, so a null manager throws NullPointerException.
     */
    public static final void removeAccessibilityServicesStateChangeListener(AccessibilityManager accessibilityManager, AccessibilityManager$AccessibilityServicesStateChangeListener accessibilityServicesStateChangeListener) {
        accessibilityManager.removeAccessibilityServicesStateChangeListener(accessibilityServicesStateChangeListener);
    }
}
