/*
 * Writes an accessibility node's on-screen bounds into a caller-supplied Rect; the untyped
 * overload casts its argument to AccessibilityNode and delegates.
 */
package unnamed;

import android.graphics.Rect;

public final class AccessibilityBoundsHelper implements BoundsProvider2 {
    
    public void obtainBounds(AccessibilityNode node, Rect outBounds) {
        node.getBoundsInScreen(outBounds);
    }
    
    @Override
    public void obtainBounds(Object object, Rect rect) {
        this.obtainBounds((AccessibilityNode) object, rect);
    }
}
