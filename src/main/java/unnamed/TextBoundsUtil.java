/*
 * Measures the bounding box of a text range drawn with a paint. Ranges with no metric-affecting
 * spans are measured in a single call. Otherwise the range is cut wherever those spans change, and
 * each piece is measured with a copy of the paint updated by its spans. The pieces' widths are
 * summed, while top and bottom take the extremes.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public abstract class TextBoundsUtil {
    public static final Rect getCharSequenceBounds(TextPaint $this$getCharSequenceBounds, CharSequence text, int start, int end) {
        Spanned spanned;
        boolean hasMetricSpans = text instanceof Spanned && SpannedUtils.hasSpan((Spanned)text, MetricAffectingSpan.class, start, end);
        if (!hasMetricSpans) {
            return TextBoundsUtil.getStringBounds($this$getCharSequenceBounds, text, start, end);
        }
        // bounds starts at all zeros, so its left stays 0, its top never goes above 0 and its
        // bottom never goes below 0.
        Rect bounds = new Rect();
        Rect tempRect = new Rect();
        TextPaint tempTextPaint = new TextPaint();
        int curStart = start;
        while (curStart < end) {
            spanned = (Spanned)text;
            // Gives the next offset, capped at end, where the set of metric-affecting spans
            // changes, so each piece has one uniform set of spans.
            int curEnd = spanned.nextSpanTransition(curStart, end, MetricAffectingSpan.class);
            MetricAffectingSpan[] spans = (MetricAffectingSpan[])spanned.getSpans(curStart, curEnd, MetricAffectingSpan.class);
            // Resets the temporary paint from the caller's paint before each piece so that one
            // piece's span changes don't carry into the next.
            tempTextPaint.set($this$getCharSequenceBounds);
            for (MetricAffectingSpan metricAffectingSpan : spans) {
                // empty spans do not affect measurement
                if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                    metricAffectingSpan.updateMeasureState(tempTextPaint);
                }
            }
            if (Build.VERSION.SDK_INT >= 29) {
                TextBoundsApi29.getTextBounds(tempTextPaint, text, curStart, curEnd, tempRect);
            } else {
                tempTextPaint.getTextBounds(text.toString(), curStart, curEnd, tempRect);
            }
            // Widths add up: pieces 30 and 20 pixels wide give right = 50, whatever each piece's
            // own left offset is.
            bounds.right += tempRect.width();
            bounds.top = Math.min(bounds.top, tempRect.top);
            bounds.bottom = Math.max(bounds.bottom, tempRect.bottom);
            curStart = curEnd;
        }
        return bounds;
    }

    public static final Rect getStringBounds(Paint $this$getStringBounds, CharSequence text, int start, int end) {
        Rect bounds = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            TextBoundsApi29.getTextBounds($this$getStringBounds, text, start, end, bounds);
        } else {
            $this$getStringBounds.getTextBounds(text.toString(), start, end, bounds);
        }
        return bounds;
    }
}
