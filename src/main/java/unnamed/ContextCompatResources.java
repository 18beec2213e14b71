package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

/**
 * Static pass-throughs: color lists go to ContextCompat and drawables to the ResourceManager
 * instance.
 */
public abstract class ContextCompatResources {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManager.get().getDrawable(context, resId);
    }
}
