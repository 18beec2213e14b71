/*
 * Forwards the platform's request for extra accessibility node data to a compat provider, wrapping
 * the raw AccessibilityNodeInfo first.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityInfoDelegate extends NodeProviderBridge {
    public AccessibilityInfoDelegate(NodeProviderCompat nodeProviderCompat) {
        super(nodeProviderCompat);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        // The view id, data key and bundle pass through unchanged; only the node is wrapped.
        this.provider.addExtraDataToAccessibilityNodeInfo(i, AccessibilityNode.wrap(accessibilityNodeInfo), str, bundle);
    }
}
