/*
 * Installs, replays and computes window insets for a view using view tags. installInsetsListener
 * wraps the callback, records it in a tag below API 30, and sets it as the view's listener unless
 * the view is marked for compat dispatch. applyTaggedWindowInsets calls the listener kept under
 * the animation-callback tag.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public abstract class WindowInsetsCompatHelper {

    public static void installInsetsListener(View view, Callback3 callback) {
        CompatInsetsListener listener = null;
        if (callback != null) {
            listener = new CompatInsetsListener(view, callback);
        }
        if (Build.VERSION.SDK_INT < 30) {
            // A null callback stores null, clearing any earlier listener kept in this tag.
            view.setTag(CustomActionIds.tag_on_apply_window_listener, listener);
        }
        // Views that dispatch insets through the compat path keep their current listener.
        if (view.getTag(CustomActionIds.tag_compat_insets_dispatch) == null) {
            if (listener != null) {
                view.setOnApplyWindowInsetsListener(listener);
            } else {
                // With no callback, the listener kept under the animation-callback tag is
                // restored, or none if that tag is empty.
                view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(CustomActionIds.tag_window_insets_animation_callback));
            }
        }
    }

    public static void applyTaggedWindowInsets(WindowInsets windowInsets, View v) {
        View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) v.getTag(CustomActionIds.tag_window_insets_animation_callback);
        if (listener != null) {
            listener.onApplyWindowInsets(v, windowInsets);
        }
    }

    public static WindowInsetsCompat computeInsetsCompat(View view, WindowInsetsCompat insets, Rect inoutInsets) {
        WindowInsets value = insets.toWindowInsets();
        if (value != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(view.computeSystemWindowInsets(value, inoutInsets), view);
        }
        // With no platform insets there is nothing to compute, so the rect is emptied and the
        // input is returned as is.
        inoutInsets.setEmpty();
        return insets;
    }
}
