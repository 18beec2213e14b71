package unnamed;

import android.view.View;

public final class InvisibleAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNode accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // Applied after the default setup so the node is always reported not visible.
        accessibilityNodeInfoCompat.setVisibleToUser(false);
    }
}
