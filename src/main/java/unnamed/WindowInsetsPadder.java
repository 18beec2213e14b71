/*
 * Window-insets listener for a single view. It sets the left, top and right padding to fixed base
 * values plus the system-bar insets, and keeps the bottom padding. When fixedHeight is
 * non-negative, it also sets the view's height to that value plus the top inset. The insets are
 * returned unchanged for further dispatch.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import android.view.View;

public final class WindowInsetsPadder implements OnApplyWindowInsetsListener {
    public final View view;
    public final int fixedHeight;
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // A negative fixedHeight turns off height changes; for example, 56 with a top inset of 24
        // gives a height of 80.
        if (fixedHeight >= 0) {
            this.view.getLayoutParams().height = this.fixedHeight + insets.top;
            View target = this.view;
            // Setting the same params again triggers a relayout after the in-place height change.
            target.setLayoutParams(target.getLayoutParams());
        }

        // Padding starts from the constructor values, not the current padding, so insets
        // dispatched again don't pile up.
        this.view.setPadding(this.paddingLeft + insets.left, this.paddingTop + insets.top, this.paddingRight + insets.right, this.view.getPaddingBottom());
        return windowInsets;
    }

    public WindowInsetsPadder(View view, int fixedHeight, int paddingLeft, int paddingTop, int paddingRight) {
        this.fixedHeight = fixedHeight;
        this.view = view;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
    }
}
