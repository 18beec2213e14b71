/*
 * Window-insets listener that fits an anchor view to the system bars. When the anchor is shown,
 * its side margins are set to the part of the navigation-bar inset not already fitted by the host
 * view, and its padding takes the rest of the system inset. Layout is applied again only when a
 * margin changed. The top inset passed on may be cleared, and InsetsDispatchHelper dispatches the
 * result. The two Rects on the host are created together on first use and reused afterwards.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class SnackbarInsetsListener
implements Callback3 {
    public final MenuPresenterDelegate host;

    public SnackbarInsetsListener(MenuPresenterDelegate menuPresenterDelegate) {
        this.host = menuPresenterDelegate;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int originalTop = windowInsetsCompat.getSystemWindowInsetTop();
        int newTop = windowInsetsCompat.getSystemWindowInsetTop();
        View anchorView = this.host.anchorView;
        // With no anchor, or params that are not margin params, the insets pass on unchanged.
        if (anchorView != null && anchorView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            boolean needsLayout;
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)this.host.anchorView.getLayoutParams();
            needsLayout = this.host.anchorView.isShown();
            int updatedTop = 0;
            if (needsLayout) {
                Rect systemInsets = this.host.systemInsetsRect;
                // Both rects are created together, so checking one is enough.
                if (systemInsets == null) {
                    this.host.systemInsetsRect = new Rect();
                    this.host.computedInsetsRect = new Rect();
                }
                systemInsets = this.host.systemInsetsRect;
                Rect fitInsets = this.host.computedInsetsRect;
                this.host.systemInsetsRect.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(), windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
                Insets navigationInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars());
                FitSystemWindowsHelper.computeFitSystemWindows(this.host.hostView, systemInsets, fitInsets);
                int left = fitInsets.left;
                int top = fitInsets.top;
                int right = fitInsets.right;
                int bottom = fitInsets.bottom;
                // Each margin is the navigation inset minus what the host already fits, floored at
                // 0. For example, a right navigation inset of 48 with a fitted right of 0 gives a
                // margin of 48, while a fitted right of 48 or more gives 0.
                Insets marginInsets = Insets.of(Math.max(0, navigationInsets.left - left), Math.max(0, navigationInsets.top - top), Math.max(0, navigationInsets.right - right), Math.max(0, navigationInsets.bottom - bottom));
                needsLayout = marginLayoutParams.leftMargin != marginInsets.left || marginLayoutParams.rightMargin != marginInsets.right;
                marginLayoutParams.leftMargin = marginInsets.left;
                marginLayoutParams.rightMargin = marginInsets.right;
                // Padding is the system inset less the margin, so space is not counted twice: a
                // right inset of 48 with a margin of 48 gives padding 0. Bottom padding is always
                // 0.
                this.host.anchorView.setPaddingForInsets(systemInsets.left - marginInsets.left, systemInsets.top, systemInsets.right - marginInsets.right, 0);
                // The top inset is consumed when the status bar is not translucent.
                top = !this.host.translucentStatusBar && systemInsets.top > 0 ? 1 : 0;
                // top is reused here as a flag. With an opaque status bar and a positive top
                // inset, updatedTop stays 0, so a top of 24 is passed on as 0; otherwise the
                // original top is kept.
                updatedTop = top != 0 ? updatedTop : newTop;
            } else {
                // A hidden anchor keeps its margins, and the top inset passes on unchanged.
                updatedTop = newTop;
                needsLayout = false;
            }
            if (needsLayout) {
                this.host.anchorView.setLayoutParams(marginLayoutParams);
            }
            newTop = updatedTop;
        }
        // Insets are rebuilt only when the top value changed, with left, right and bottom copied
        // as they were.
        if (originalTop != newTop) {
            windowInsetsCompat = windowInsetsCompat.replaceSystemWindowInsets(windowInsetsCompat.getSystemWindowInsetLeft(), newTop, windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
        }
        return InsetsDispatchHelper.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
