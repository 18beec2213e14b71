/*
 * Static pass-throughs for CheckedTextView's check-mark drawable and tint list and mode. Each one
 * forwards its arguments unchanged to the view method of the same name and returns that method's
 * result.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public abstract class CheckedTextViewHelper
{
    /**
     * Only this accessor is marked deprecated; it forwards the same way as the others.
     */
    @Deprecated
    public static Drawable getCheckMarkDrawable(final CheckedTextView checkedTextView) {
        return checkedTextView.getCheckMarkDrawable();
    }

    public static ColorStateList getCheckMarkTintList(final CheckedTextView checkedTextView) {
        return checkedTextView.getCheckMarkTintList();
    }

    public static PorterDuff.Mode getCheckMarkTintMode(final CheckedTextView checkedTextView) {
        return checkedTextView.getCheckMarkTintMode();
    }

    public static void setCheckMarkTintList(final CheckedTextView checkedTextView, final ColorStateList list) {
        checkedTextView.setCheckMarkTintList(list);
    }

    public static void setCheckMarkTintMode(final CheckedTextView checkedTextView, final PorterDuff.Mode mode) {
        checkedTextView.setCheckMarkTintMode(mode);
    }
}
