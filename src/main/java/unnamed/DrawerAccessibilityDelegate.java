/*
 * Accessibility delegate for a DrawerLayout. It reports the node and its events under the
 * DrawerLayout class name and shows the layout node as unfocusable without focus actions. For
 * window-state-change events, it adds the drawer title of the view returned by the layout's d(),
 * when both are non-null.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.List;
import androidx.core.view.AccessibilityDelegateCompat;

public final class DrawerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final DrawerLayout drawerLayout;

    public DrawerAccessibilityDelegate(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        new Rect();
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNode info) {
        int[] attrs = DrawerLayout.E0;
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setClassName("androidx.drawerlayout.widget.DrawerLayout");
        // The layout node is neither focusable nor focused, and the next two lines remove the
        // focus and clear-focus actions from it.
        info.setFocusable(false);
        info.setFocused(false);
        AccessibilityNode.AccessibilityAction action = null;
        info.removeAction(action.ACTION_FOCUS);
        info.removeAction(action.ACTION_CLEAR_FOCUS);
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED; any other event type takes the
        // default population path.
        if (accessibilityEvent.getEventType() != 32) {
            return super.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
        }
        List<CharSequence> textString = accessibilityEvent.getText();
        DrawerLayout drawerLayout = this.drawerLayout;
        View visibleDrawer = drawerLayout.d();
        if (visibleDrawer != null) {
            // The title is looked up by the value e() gives for that view; a null title adds
            // nothing to the event text.
            CharSequence drawerTitle = drawerLayout.getDrawerTitle(drawerLayout.e(visibleDrawer));
            if (drawerTitle != null) {
                textString.add(drawerTitle);
            }
        }
        // Returns true even when no title was added, which stops the default dispatch for this
        // event type.
        return true;
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // Events are labelled with the DrawerLayout class name, matching the node info above.
        accessibilityEvent.setClassName("androidx.drawerlayout.widget.DrawerLayout");
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        int[] attrs = DrawerLayout.E0;
        return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }
}
