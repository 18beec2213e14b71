/*
 * Accessibility delegate for a NestedScrollView that presents the view to services as a plain
 * ScrollView. It fills scroll events with the current offsets and range. It offers scroll actions
 * only in directions where movement is possible, and handles forward and backward actions by
 * moving one viewport height. Each method casts the view to NestedScrollView, so the delegate must
 * only be attached to one.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.core.view.AccessibilityDelegateCompat;

public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(view, event);
        NestedScrollView nsv = (NestedScrollView) view;
        event.setClassName(ScrollView.class.getName());
        event.setScrollable(nsv.getScrollRange() > 0);
        event.setScrollX(nsv.getScrollX());
        event.setScrollY(nsv.getScrollY());
        // Max X is set to the current X, so no horizontal room is reported; max Y is the full
        // scroll range.
        ScrollAccessibilityHelper.setMaxScrollX(event, nsv.getScrollX());
        ScrollAccessibilityHelper.setMaxScrollY(event, nsv.getScrollRange());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNode info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        NestedScrollView nsv = (NestedScrollView) view;
        info.setClassName(ScrollView.class.getName());
        // A disabled view gets no scrollable flag and no scroll actions.
        if (nsv.isEnabled()) {
            int scrollRange = nsv.getScrollRange();
            if (scrollRange > 0) {
                info.setScrollable(true);
                // Backward and up are offered only when not at the top; forward and down are
                // offered only when short of the range end.
                if (nsv.getScrollY() > 0) {
                    info.addAction(AccessibilityNode.AccessibilityAction.ACTION_SCROLL_BACKWARD);
                    info.addAction(AccessibilityNode.AccessibilityAction.ACTION_SCROLL_UP);
                }
                if (nsv.getScrollY() < scrollRange) {
                    info.addAction(AccessibilityNode.AccessibilityAction.ACTION_SCROLL_FORWARD);
                    info.addAction(AccessibilityNode.AccessibilityAction.ACTION_SCROLL_DOWN);
                }
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        if (super.performAccessibilityAction(view, action, arguments)) {
            return true;
        }
        NestedScrollView nsv = (NestedScrollView) view;
        if (!nsv.isEnabled()) {
            return false;
        }
        // The viewport height is the view's height, or its on-screen visible height when its
        // matrix is identity and it is at least partly visible, minus top and bottom padding.
        int height = nsv.getHeight();
        Rect visibleRect = new Rect();
        // Prefer the visible height when the view is not transformed
        if (nsv.getMatrix().isIdentity() && nsv.getGlobalVisibleRect(visibleRect)) {
            height = visibleRect.height();
        }
        int viewportHeight = (height - nsv.getPaddingBottom()) - nsv.getPaddingTop();
        // Actions 4096 and 16908346 fall through to the forward branch below, 8192 and 16908344
        // scroll backward, and any other action returns false.
        if (action != 4096) {
            if (action == 8192 || action == 16908344) {
                // Example: scrollY 300 and a viewport of 500 give max(-200, 0) = 0, a 300-pixel
                // move up; at scrollY 0 the target equals the current offset, so false is
                // returned.
                int backwardScrollY = Math.max(nsv.getScrollY() - viewportHeight, 0);
                if (backwardScrollY == nsv.getScrollY()) {
                    return false;
                }
                nsv.j(0 - nsv.getScrollX(), backwardScrollY - nsv.getScrollY(), 250, true);
                return true;
            } else if (action != 16908346) {
                return false;
            }
        }
        // Example: scrollY 300, a viewport of 500 and a range of 600 give min(800, 600) = 600, a
        // 300-pixel move; at the range end nothing moves and false is returned.
        int forwardScrollY = Math.min(nsv.getScrollY() + viewportHeight, nsv.getScrollRange());
        if (forwardScrollY == nsv.getScrollY()) {
            return false;
        }
        nsv.j(0 - nsv.getScrollX(), forwardScrollY - nsv.getScrollY(), 250, true);
        return true;
    }
}
