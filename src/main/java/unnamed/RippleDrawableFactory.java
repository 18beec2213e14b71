/*
 * Builds a ripple drawable whose ripple is clipped to an oval mask inset by the given amount on
 * every side.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;

public abstract class RippleDrawableFactory {
    public static Drawable createRipple(Context context, int i) {
        return buildRipple(context, i);
    }

    private static Drawable buildRipple(Context context, int i) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-1);
        // Shape 1 is GradientDrawable.OVAL; the mask's color matters only for its alpha.
        gradientDrawable.setShape(1);
        // Inset i on all four sides shrinks the ripple area, e.g. i = 8 keeps it 8 px inside each
        // edge.
        Drawable insetDrawable = new InsetDrawable(gradientDrawable, i, i, i, i);
        // Ripple color comes from colorControlHighlight, with a transparent ColorStateList as the
        // third argument; the null content means only the ripple is drawn.
        return new RippleDrawable(ThemeColors.getColorStateList(context, R.attr.colorControlHighlight, ColorStateList.valueOf(0)), null, insetDrawable);
    }
}
