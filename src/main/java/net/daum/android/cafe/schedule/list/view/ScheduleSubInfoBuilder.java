/*
 * Builds one spannable line of schedule sub-info by joining non-empty texts with a small, raised,
 * dimmed center-dot separator. addText appends pieces in call order and keeps its own running
 * length so separator spans land on the right offsets. build hands back the same builder, not a
 * copy. RelativeCenterSpan shrinks the dot and lifts it toward the middle of the text.
 */
package net.daum.android.cafe.schedule.list.view;

import net.daum.android.cafe.R;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;


public class ScheduleSubInfoBuilder {
    public final SpannableStringBuilder text = new SpannableStringBuilder();
    public final CharSequence separator;
    public final int textColor;

    /**
     * Running count of appended characters, used as the start offset of each separator span; it
     * grows by three per separator plus the length of each piece.
     */
    public int textLength = 0;

    public ScheduleSubInfoBuilder(final Context context) {
        textColor = context.getResources().getColor(R.color.type_only_white_70);
        separator = context.getResources().getText(R.string.center_dot);
    }

    public ScheduleSubInfoBuilder addText(final CharSequence text) {
        return addText(text, true);
    }

    public ScheduleSubInfoBuilder addText(final CharSequence text, final boolean addSpace) {
        if (text == null || text.length() == 0) {
            return this;
        }

        // A separator goes only between pieces: the first non-empty piece, or any call with
        // addSpace false, is appended bare. The two no-break spaces get size 0, so they take no
        // visible width while the line cannot break beside the dot.
        if (textLength > 0 && addSpace) {

            int previousTextLength = textLength;

            this.text.append((char) 160); // 160 is char for nbsp;
            this.text.setSpan(new AbsoluteSizeSpan(0), previousTextLength, previousTextLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textLength += 1;

            previousTextLength = textLength;

            this.text.append(separator);
            this.text.setSpan(new RelativeCenterSpan(0.7f, 0.15f), previousTextLength, previousTextLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.text.setSpan(new ForegroundColorSpan(textColor), previousTextLength, previousTextLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textLength += 1;

            this.text.append((char) 160); // 160 is char for nbsp;
            this.text.setSpan(new AbsoluteSizeSpan(0), textLength, textLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textLength += 1;
        }

        this.text.append(text);
        textLength += text.length();
        return this;
    }

    public SpannableStringBuilder build() {
        return text;
    }

    public static class RelativeCenterSpan extends RelativeSizeSpan {

        public final float centerRatio;

        public RelativeCenterSpan(float proportion, float centerRatio) {
            super(proportion);
            this.centerRatio = centerRatio;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The shift is taken from the ascent before super applies the size proportion; ascent
            // is negative, so with ratio 0.15 and ascent -40 the glyph is lifted 6 pixels.
            ds.baselineShift += (int) (ds.ascent() * centerRatio);
            super.updateDrawState(ds);
        }

        @Override
        public void updateMeasureState(TextPaint ds) {
            ds.baselineShift += (int) (ds.ascent() * centerRatio);
            super.updateMeasureState(ds);
        }
    }
}
