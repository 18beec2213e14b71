/*
 * Feeds window insets into an AppBarLayout and passes them on unchanged. The layout keeps the
 * insets only when it fits system windows. On a change it stores them in g0, sets whether it
 * draws, and requests a layout.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarInsetsListener implements Callback3 {
    public final AppBarLayout layout;

    @Override // unnamed.Callback3
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        AppBarLayout appBarLayout = this.layout;
        // Null stands for no insets when the layout does not fit system windows, so switching that
        // flag also counts as a change below.
        WindowInsetsCompat appliedInsets = appBarLayout.getFitsSystemWindows() ? windowInsetsCompat : null;
        if (!ObjectUtils.equals(appBarLayout.g0, appliedInsets)) {
            appBarLayout.g0 = appliedInsets;
            // Drawing is turned on only when x0 is non-null and the top inset is above zero; a top
            // inset of 0 keeps setWillNotDraw(true).
            appBarLayout.setWillNotDraw(!(appBarLayout.x0 != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    public AppBarInsetsListener(AppBarLayout appBarLayout) {
        this.layout = appBarLayout;
    }
}
