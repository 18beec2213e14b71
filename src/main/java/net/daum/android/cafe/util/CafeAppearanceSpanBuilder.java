/*
 * Wraps a piece of text in a new SpannableStringBuilder styled across its whole length: a
 * foreground colour, optionally a bold text appearance, or a size and colour through a single
 * TextAppearanceSpan. Each call returns a fresh builder, so the result can be appended into larger
 * text without sharing spans.
 */
package net.daum.android.cafe.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import net.daum.android.cafe.R;

public class CafeAppearanceSpanBuilder {
    public static SpannableStringBuilder get(String text, int color) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // The builder is empty here, so start is 0 and the span covers exactly the appended text;
        // a null text throws at length().
        int start = sb.length();
        int length = text.length();

        sb.append(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text later inserted at
        // either end.
        sb.setSpan(span, start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;


    }

    public static SpannableStringBuilder get(CharSequence text, int color) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        ForegroundColorSpan span = new ForegroundColorSpan(color);
        int start = sb.length();
        int length = text.length();

        sb.append(text);
        sb.setSpan(span, start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public static SpannableStringBuilder get(Context context, String text, int color, boolean bold) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        int start = sb.length();
        int length = text.length();

        sb.append(text);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        sb.setSpan(span, start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (bold) {
            // Bold styling comes from R.style.TextAppearanceBold and is layered over the colour
            // span covering the same range.
            sb.setSpan(new TextAppearanceSpan(context, R.style.TextAppearanceBold), start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return sb;
    }

    public static SpannableStringBuilder get(String text, int textSize, int color) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        int start = sb.length();
        int length = text.length();

        int[] colors = {color};
        // The colour is listed for the enabled state only.
        int[][] states = {{android.R.attr.state_enabled}};
        ColorStateList colorStateList = new ColorStateList(states, colors);

        sb.append(text);
        // Null family and NORMAL style; textSize is handed to TextAppearanceSpan, which reads it
        // in pixels.
        TextAppearanceSpan span = new TextAppearanceSpan(null, Typeface.NORMAL, textSize, colorStateList, null);
        sb.setSpan(span, start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }
}
