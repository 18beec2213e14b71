/*
 * Joins non-empty text pieces into one spannable, with a colored center dot between pieces. The
 * padding characters around the dot are shrunk to zero size by AbsoluteSizeSpan(0), so they add no
 * visible width. index tracks the builder's length so each span covers the character just
 * appended.
 */
package net.daum.android.cafe.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import net.daum.android.cafe.R;

public class SearchSubInfoBuilder {

    /**
     * Character 160 is the non-breaking space, which keeps a line from breaking just before the
     * dot.
     */
    private final char NONE_BREAKABLE_SPACE = 160;

    private SpannableStringBuilder builder = new SpannableStringBuilder();
    private int index = 0;
    /**
     * Read each time a dot is appended, so setDotColor only affects dots added after it is called.
     */
    private int dotColor = Color.parseColor("#dddddd");
    private CharSequence centerDot;

    public SearchSubInfoBuilder(Context context) {
        centerDot = context.getResources().getText(R.string.center_dot);
    }

    public SearchSubInfoBuilder addText(CharSequence text) {
        return addText(text, true);
    }

    public SearchSubInfoBuilder addText(CharSequence text, boolean isDotVisible) {
        // Null or empty pieces are skipped entirely, so no dot is left dangling.
        if (text == null || text.length() == 0) {
            return this;
        }

        // No dot goes before the first piece, since index is 0 then; passing isDotVisible false
        // joins a piece with no separator at all.
        if(index > 0 && isDotVisible) {
            builder.append(NONE_BREAKABLE_SPACE);
            builder.setSpan(new AbsoluteSizeSpan(0), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index++;

            builder.append(centerDot);
            builder.setSpan(new ForegroundColorSpan(dotColor), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index++;

            builder.append(" ");
            builder.setSpan(new AbsoluteSizeSpan(0), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index++;
        }

        builder.append(text);
        index += text.length();

        return this;
    }

    public void setDotColor(int color) {
        this.dotColor = color;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
