/*
 * Pushes a view up so its bottom edge clears the window's bottom gesture inset. It measures the
 * gap between the view's bottom and the window's bottom, records the inset on the owning
 * AnimationHost2, and grows the bottom margin by the shortfall when the gap is too small.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class GestureInsetApplier implements Runnable {
    public final AnimationHost2 owner;

    public GestureInsetApplier(AnimationHost2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AnimationHost2 animationHost2 = this.owner;
        View view = animationHost2.view;
        if (view == null) {
            return;
        }
        Rect windowBounds = WindowUtils.getCurrentWindowBounds(animationHost2.context);
        int originalHeight = windowBounds.height();
        int[] locationOnScreen = new int[2];
        view.getLocationInWindow(locationOnScreen);
        // Space left between the view's bottom edge and the window's bottom edge
        int distanceToBottom = originalHeight - (view.getHeight() + locationOnScreen[1]) + ((int) view.getTranslationY());
        int gestureInsetBottom = animationHost2.gestureInsetBottom;
        // Example: window 2000 high, view 100 high at y 1880, translation 0, gives a gap of 20;
        // with an inset of 48 the margin grows by 28, and with an inset of 20 or less nothing
        // moves.
        if (distanceToBottom >= gestureInsetBottom) {
            animationHost2.appliedGestureInsetBottom = gestureInsetBottom;
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only MarginLayoutParams carry a bottom margin; for other params the method returns
        // before appliedGestureInsetBottom is set.
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            Log.w(AnimationHost2.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
            return;
        }
        int appliedInset = animationHost2.appliedGestureInsetBottom = animationHost2.gestureInsetBottom;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.bottomMargin = (appliedInset - distanceToBottom) + marginLayoutParams.bottomMargin;
        view.requestLayout();
    }
}
