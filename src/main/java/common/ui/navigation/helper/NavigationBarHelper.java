package common.ui.navigation.helper;

import android.content.Context;

import app.cafe.core.base.widget.navigation.NavigationBarBuilder;

/**
 * Shorthand used by NavigationBarTemplate: sets the title from a string resource and the
 * background color, and returns the builder for more buttons before build().
 */
public final class NavigationBarHelper {
    private NavigationBarHelper() {
    }

    public static NavigationBarBuilder titled(Context context, int titleResId, NavigationBarBuilder builder, int backgroundColorResId) {
        return builder.setTitle(context.getResources().getString(titleResId)).setBackground(backgroundColorResId);
    }
}
