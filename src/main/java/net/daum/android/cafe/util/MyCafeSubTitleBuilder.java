/*
 * Builds a spannable subtitle from text and inline 16dp icons, where each icon and each gap is a
 * single placeholder character covered by an ImageSpan. index tracks the builder's length so every
 * setSpan call lands on the character that was just appended, and count records how many icons
 * exist so far. Gaps are 8dp wide until the first icon is added and 4dp afterwards. build() drops
 * the context, so it must be the last call: addIcon and addSpace both read the context.
 */
package net.daum.android.cafe.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;

import net.daum.android.cafe.R;

/**
 * SubTitle builder
 *
 */
public class MyCafeSubTitleBuilder {
    /**
     * Gap widths in pixels: firstSpace is used while no icon has been added yet, space after that.
     */
    private final int firstSpace;
    private final int space;

    /**
     * Equals the builder's length as long as only these methods append, which is what lets each
     * span target index..index+1; count is the number of icons added.
     */
    private int index;
    private int count;
    private Context context;
    private SpannableStringBuilder builder;

    public MyCafeSubTitleBuilder(Context context) {
        this.context = context;
        // For example, at a display density of 2.0, 8dp becomes 16 px and 4dp becomes 8 px; the
        // int cast truncates any fraction.
        firstSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        this.builder = new SpannableStringBuilder();
    }

    public SpannableStringBuilder build() {
        // Clears the context reference, so any addIcon or addSpace call made after this would
        // dereference null.
        this.context = null;
        return builder;
    }

    public MyCafeSubTitleBuilder addText(CharSequence text) {
        builder.append(text);
        index += text.length();
        return this;
    }

    public MyCafeSubTitleBuilder addIcon(int iconResId) {
        return addIcon(iconResId, false);
    }

    /**
     * By default the gap goes before the icon; with lastIcon the gap goes after it instead, and
     * that trailing gap is the narrow one because count has already been incremented.
     */
    public MyCafeSubTitleBuilder addIcon(int iconResId, boolean lastIcon) {
        Resources res = context.getResources();
        if (!lastIcon) {
            addSpace();
        }

        builder.append("i"); // placeholder

        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, res.getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, res.getDisplayMetrics());
        Drawable iconDrawable = ContextCompat.getDrawable(context, iconResId);
        iconDrawable.setBounds(0, 0, width, height);
        // index still points at the placeholder appended above, so the span covers exactly that
        // one character.
        builder.setSpan(new ImageSpan(iconDrawable), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        count++;
        index++;

        if (lastIcon) {
            addSpace();
        }

        return this;
    }

    public void addSpace() {
        builder.append("i"); // placeholder

        Drawable emptyDrawable = ContextCompat.getDrawable(context, R.drawable.empty);
        // Gap width is picked from count: for addIcon(a) then addIcon(b), the gap before a is 8dp
        // (count 0) and the gap before b is 4dp (count 1); the height is 1px.
        emptyDrawable.setBounds(0, 0, count > 0 ? space : firstSpace, 1);
        builder.setSpan(new ImageSpan(emptyDrawable), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        index++;
    }
}
