/*
 * Builds a SpannableStringBuilder of text mixed with 16dp icons, spacers and a "new" badge. Each
 * icon, spacer or badge appends a placeholder character and covers it with a span. position
 * follows the text length so each span lands on its own character. Spacers are 8dp wide until the
 * first icon is added and 4dp afterwards.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import androidx.core.content.ContextCompat;

public class SpannedTextBuilder {
    public final Context context;
    public final SpannableStringBuilder text;
    public final int smallSpace;
    public final int largeSpace;
    public int position;
    public int iconCount;

    public SpannedTextBuilder(Context context) {
        this.context = context;
        // Both widths are converted from dp once and truncated to int pixels.
        largeSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        smallSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());

        text = new SpannableStringBuilder();
    }

    public SpannedTextBuilder addText(CharSequence text) {
        this.text.append(text);
        // Keeps position equal to the text length so later spans start at the right index.
        position += text.length();
        return this;
    }

    public SpannedTextBuilder addIcon(int resId) {
        return addIcon(resId, false);
    }

    public SpannedTextBuilder addIcon(int resId, boolean isFront) {

        Context context = this.context;
        Resources res = context.getResources();
        // By default the spacer comes before the icon. On empty text, addIcon(r) puts an 8dp
        // spacer at 0 and the icon at 1. addIcon(r, true) puts the icon at 0, then raises
        // iconCount, so its trailing spacer at 1 is 4dp.
        if (!isFront) {
            addSpace();
        }

        text.append("i");
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, res.getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, res.getDisplayMetrics());
        Drawable drawable = ContextCompat.getDrawable(context, resId);

        drawable.setBounds(0, 0, width, height);
        ImageSpan imageSpan = new ImageSpan(drawable);

        text.setSpan(imageSpan, position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        iconCount++;
        position++;

        if (isFront) {
            addSpace();
        }
        return this;
    }

    /**
     * isNew is unboxed, so a null argument throws NullPointerException. When false, nothing is
     * appended.
     */
    public void addNewBadge(Boolean isNew) {
        if (isNew) {
            text.append(" i");
            // Steps past the appended space so the badge span covers only the following "i".
            position++;

            NewBadgeSpan newBadgeSpan = new NewBadgeSpan(context, R.drawable.badge_10_new);
            text.setSpan(newBadgeSpan, position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            position++;
        }
    }

    public void addSpace() {
        text.append("i");
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.empty);
        // Only icons count toward iconCount; text and badges do not narrow the spacing.
        int width = iconCount > 0 ? smallSpace : largeSpace;
        // An invisible drawable one pixel high, whose width alone sets the gap.
        drawable.setBounds(0, 0, width, 1);
        ImageSpan emptyImageSpan = new ImageSpan(drawable);
        text.setSpan(emptyImageSpan, position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        position++;
    }

    /**
     * Returns the live builder, not a copy, so later add calls change the returned text.
     */
    public SpannableStringBuilder build() {
        return text;
    }
}
