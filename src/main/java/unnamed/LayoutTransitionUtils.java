/*
 * Holds a shared match-parent MarginLayoutParams with every margin zero, and a recursive check for
 * whether any layout transition in a view tree is in its changing phase.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutTransitionUtils {
    public static final ViewGroup.MarginLayoutParams zeroMarginParams;

    static {
        // -1 is MATCH_PARENT for both width and height.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
        marginLayoutParams.setMargins(0, 0, 0, 0);
        zeroMarginParams = marginLayoutParams;
    }

    // True if this view or any view below it is running a layout change transition.
    public static boolean isLayoutChanging(View view) {
        // Plain views cannot own a LayoutTransition, so they end the recursion.
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
        // A group with no transition, or an idle one, still counts when a descendant is changing;
        // the search is depth-first and returns at the first hit.
        if (layoutTransition == null || !layoutTransition.isChangingLayout()) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (isLayoutChanging(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
