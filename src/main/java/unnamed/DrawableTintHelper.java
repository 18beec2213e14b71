/*
 * Declares hooks, keyed by drawable resource id, for creating a drawable and choosing its tint
 * list and tint mode, plus two tint operations that each return a boolean.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public interface DrawableTintHelper {
   Drawable createDrawableFor(ResourceDrawableKey key, Context context, int resId);

   ColorStateList getTintListForDrawableRes(Context context, int resId);

   PorterDuff.Mode getTintModeForDrawableRes(int resId);

   boolean tintDrawable(Context context, int resId, Drawable drawable);

   boolean tintDrawableUsingColorFilter(Context context, int resId, Drawable drawable);
}
