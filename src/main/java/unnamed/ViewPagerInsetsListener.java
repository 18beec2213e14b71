/*
 * Insets listener for a ViewPager that offers the full system window insets to every child page.
 * It records the smallest inset left on each side across all children and reports those as the
 * pager's remaining insets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerInsetsListener implements Callback3 {
    public final Rect insets;
    public final ViewPager viewPager;

    public ViewPagerInsetsListener(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.insets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, final WindowInsetsCompat insets) {
        // The pager applies the insets to itself first; if that consumes them, it returns at once
        // and no child receives anything.
        final WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        Rect rect = this.insets;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        ViewGroup gr = this.viewPager;
        // Each child receives the same applied insets, not what the previous child left. For
        // example, a left inset of 24 with children returning 24 and 0 gives 0.
        for (int i = 0, count = gr.getChildCount(); i < count; i++) {
            final WindowInsetsCompat inset1 = ViewCompat.dispatchApplyWindowInsets(gr.getChildAt(i), applied);
            rect.left = Math.min(inset1.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(inset1.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(inset1.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(inset1.getSystemWindowInsetBottom(), rect.bottom);
        }
        // Any side that no child reduced keeps the applied value, because the rect was seeded with
        // it before the loop.
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}
