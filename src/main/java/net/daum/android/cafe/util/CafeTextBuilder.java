/*
 * Fluent builder for styled text: each append method adds text to one shared
 * SpannableStringBuilder and, through appendSpans, attaches its spans to exactly the range just
 * added. The image and spacing helpers append placeholder characters that their spans draw over.
 * build returns that same builder, so appending after build changes the returned text.
 */
package net.daum.android.cafe.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;
import unnamed.FixedWidthSpan;
import net.daum.android.cafe.widget.CenteredImageSpan;

public class CafeTextBuilder {
    public final SpannableStringBuilder text = new SpannableStringBuilder();

    /**
     * Spans use SPAN_EXCLUSIVE_EXCLUSIVE so text appended later does not inherit them, and every
     * span passed gets the same range. textOfSpans must be non-empty, since the library rejects
     * zero-length exclusive spans.
     */
    public final void appendSpans(CharSequence textOfSpans, Object... spans) {
        int start = text.length();
        text.append(textOfSpans);
        int end = text.length();
        for (Object span : spans) {
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public CafeTextBuilder append(CharSequence cs) {
        text.append(cs);
        return this;
    }

    public CafeTextBuilder appendBold(CharSequence cs) {
        appendSpans(cs, new StyleSpan(Typeface.BOLD));
        return this;
    }

    public CafeTextBuilder appendBoldAndSized(CharSequence cs, int size) {
        appendSpans(cs, new StyleSpan(Typeface.BOLD), new AbsoluteSizeSpan(size));
        return this;
    }

    public CafeTextBuilder appendColored(CharSequence cs, int color) {
        appendSpans(cs, new ForegroundColorSpan(color));
        return this;
    }

    public CafeTextBuilder appendDrawableAtCenter(Context context, int resId) {
        Drawable image = ContextCompat.getDrawable(context, resId);
        // ImageSpan draws using the drawable's bounds, so they are set to its intrinsic size here.
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        AlignedImageSpan as = new AlignedImageSpan(image, AlignedImageSpan.VerticalAlign.CENTER);
        appendSpans("d", as);
        return this;
    }

    public CafeTextBuilder appendSpaceDp(Context context, int widthDp) {
        Resources resource = context.getResources();
        DisplayMetrics metrics = resource.getDisplayMetrics();
        // Converts dp to pixels and truncates: 10 dp at density 2.75 gives 27 pixels.
        int widthPx = ((int) (widthDp * metrics.density));
        appendSpans(" ", new FixedWidthSpan(widthPx));
        return this;
    }

    public CafeTextBuilder appendVerticalCenteredIcon(Context context, int resId) {
        appendSpans("d ", new CenteredImageSpan(context, resId));
        return this;
    }

    /**
     * Returns the built spannable string.
     */
    public CharSequence build() {
        return text;
    }
}
