package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * Gives every line it covers the same height, in pixels (GridSpanTagTextView's tag rows): the
 * font's ascent and descent are scaled to that height, keeping the baseline's share of it.
 */
public final class TagLineHeightSpan implements LineHeightSpan {
    public final int height;

    public TagLineHeightSpan(int height) {
        this.height = height;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int originHeight = fm.descent - fm.ascent;
        // A font without height, or no wanted height, leaves the line as it is.
        if (originHeight <= 0 || this.height <= 0) {
            return;
        }
        float ratio = this.height * 1.0f / originHeight;
        fm.descent = Math.round(fm.descent * ratio);
        fm.ascent = fm.descent - this.height;
    }
}
