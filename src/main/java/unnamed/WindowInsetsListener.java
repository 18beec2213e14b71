/*
 * Callback that receives a view, its WindowInsetsCompat and its InitialPadding, and returns
 * insets.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, InitialPadding initialPadding);
}
