/*
 * Lets the default setup fill in the accessibility node, then sets its collection info to null, so
 * the node never carries collection details.
 */
package unnamed;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;

public final class NoCollectionAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNode accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setCollectionInfo(null);
    }
}
