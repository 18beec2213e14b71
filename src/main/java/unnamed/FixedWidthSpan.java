/*
 * Text span that reserves a fixed width in pixels and draws nothing, leaving a blank gap of that
 * width in the line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class FixedWidthSpan extends ReplacementSpan {
    public final int width;

    public FixedWidthSpan(int i) {
        this.width = i;
    }

    /**
     * Draws nothing, so the replaced characters appear as empty space.
     */
    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i3, float f, int i5, int i6, int i7, Paint paint) {
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i3, Paint.FontMetricsInt fontMetricsInt) {
        // The font metrics are left untouched, so the line height comes from the surrounding text.
        return this.width;
    }
}
