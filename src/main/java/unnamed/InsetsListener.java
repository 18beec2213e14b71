/*
 * Sets a fixed background and pads the view by the combined system-bar, IME and display-cutout
 * insets, then returns the insets as received, without consuming any.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import net.daum.android.cafe.R;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int mode;
    public final boolean consumeTop;

    public InsetsListener(boolean consumeTop, int mode) {
        this.mode = mode;
        this.consumeTop = consumeTop;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Combining the three types gives the largest inset per side. For example, a 48px
        // navigation bar with a 300px keyboard gives a bottom padding of 300.
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime() | WindowInsetsCompat.Type.displayCutout());
        view.setBackgroundResource(R.color.bg_1_white);
        // The top inset is left out when consumeTop is set.
        view.setPadding(insets.left, consumeTop ? 0 : insets.top, insets.right, insets.bottom);
        return windowInsets;
    }
}
