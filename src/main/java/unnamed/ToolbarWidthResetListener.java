/*
 * When an animation ends and shouldResetWidth is true, sets the toolbar's layout width to -1
 * (MATCH_PARENT) and reapplies the params so the change takes effect. Otherwise it does nothing,
 * and it never keeps the host object passed to its constructor.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWidthResetListener implements AnimationListener {
    public final boolean $shouldResetWidth;
    public final Toolbar $toolbar;

    public ToolbarWidthResetListener(ToolbarAnimationHost toolbarAnimationHost, boolean z, Toolbar toolbar) {
        this.$shouldResetWidth = z;
        this.$toolbar = toolbar;
    }

    @Override
    public final void onAnimationEnd(AnimationState animationState, boolean z, float f, float f2) {
        if (this.$shouldResetWidth) {
            Toolbar toolbar = this.$toolbar;
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.width = -1;
            toolbar.setLayoutParams(layoutParams);
        }
    }
}
