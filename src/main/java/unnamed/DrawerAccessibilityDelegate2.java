/*
 * Accessibility delegate that detaches a view's node from its parent in the accessibility tree for
 * certain importance modes.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.AccessibilityDelegateCompat;

public final class DrawerAccessibilityDelegate2 extends AccessibilityDelegateCompat {

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNode info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        int[] layoutAttrs = DrawerLayout.E0;
        int importantForAccessibility = ViewCompat.getImportantForAccessibility(view);
        // The parent is cleared only for importance modes 2 and 4; any other mode keeps the parent
        // set by the superclass call above.
        if (importantForAccessibility != 4 && importantForAccessibility != 2) {
            return;
        }
        info.setParent(null);
    }
}
