/*
 * Forwards window-insets animation callbacks to an AndroidViewHolder: each progress step is passed
 * to the holder's b method and its result returned, and the start bounds go through the holder's
 * insetBounds accessor.
 */
package unnamed;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation2.Callback {
    public final AndroidViewHolder holder;

    public InsetsAnimationCallback(AndroidViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimation2> list) {
        return this.holder.b(insets);
    }

    @Override
    public WindowInsetsAnimation2.Bounds onStart(WindowInsetsAnimation2 animation, WindowInsetsAnimation2.Bounds bounds) {
        return AndroidViewHolder._access$insetBounds(this.holder, bounds);
    }
}
