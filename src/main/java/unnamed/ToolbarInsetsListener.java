package unnamed;

import android.view.View;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarInsetsListener implements Callback3 {
    public final CollapsingToolbarLayout toolbarLayout;

    public ToolbarInsetsListener(CollapsingToolbarLayout toolbarLayout) {
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(
            View view, WindowInsetsCompat insets) {
        // Insets are remembered only while the layout fits system windows; otherwise null is
        // stored, so toggling that flag also counts as a change.
        WindowInsetsCompat newInsets =
                toolbarLayout.getFitsSystemWindows() ? insets : null;
        // Relayout only when the remembered insets actually differ, to avoid a layout pass on
        // every dispatch.
        if (!ObjectUtils.equals(toolbarLayout.lastInsets, newInsets)) {
            toolbarLayout.lastInsets = newInsets;
            toolbarLayout.requestLayout();
        }
        // The system window insets are always consumed, even when they did not change.
        return insets.consumeSystemWindowInsets();
    }
}
