/*
 * Makes each clock-face view tagged with a value index accessible: it orders the views for
 * screen-reader traversal, exposes them as collection items, and turns an accessibility click into
 * a synthetic tap on the clock hand at the view's centre.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.timepicker.ClockFaceView;
import com.google.android.material.timepicker.ClockHandView;

public final class ClockFaceAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final ClockFaceView clockFaceView;

    public ClockFaceAccessibilityDelegate(ClockFaceView clockFaceView) {
        this.clockFaceView = clockFaceView;
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNode node) {
        super.onInitializeAccessibilityNodeInfo(host, node);
        // The tag must hold an Integer; if the tag is missing, unboxing it throws.
        int i = ((Integer) host.getTag(MaterialIds.material_value_index)).intValue();
        // Index 0 has no predecessor, so only later views are set to follow the element at i - 1
        // in h0.
        if (i > 0) {
            node.setTraversalAfter((View) this.clockFaceView.h0.get(i - 1));
        }
        node.setCollectionItemInfo(CollectionItemInfoFactory.obtain(0, 1, i, 1, false, host.isSelected()));
        node.setClickable(true);
        node.addAction(AccessibilityNode.Action.ACTION_CLICK);
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        ClockFaceView clockFaceView = this.clockFaceView;
        ClockHandView clockHandView = clockFaceView.d0;
        Rect rect = clockFaceView.e0;
        // 16 is the accessibility click action; every other action goes to the default handling.
        if (action == 16) {
            long uptimeMillis = SystemClock.uptimeMillis();
            host.getHitRect(rect);
            float centerX = rect.centerX();
            float centerY = rect.centerY();
            // An ACTION_DOWN followed by an ACTION_UP at the same time and point reads as a tap to
            // the hand view.
            clockHandView.onTouchEvent(MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, centerX, centerY, 0));
            clockHandView.onTouchEvent(MotionEvent.obtain(uptimeMillis, uptimeMillis, 1, centerX, centerY, 0));
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
