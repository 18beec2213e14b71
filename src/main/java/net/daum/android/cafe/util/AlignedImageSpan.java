/*
 * ImageSpan whose draw places its drawable at the top of the line or near its middle, instead of
 * on the bottom.
 */
package net.daum.android.cafe.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class AlignedImageSpan extends ImageSpan {

    public enum VerticalAlign {
        TOP,
        CENTER
    }

    public final VerticalAlign align;

    public AlignedImageSpan(final Drawable img, final VerticalAlign align) {
        super(img);
        this.align = align;
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        final Drawable b = getDrawable();
        canvas.save();

        int transY = bottom;
        switch(align) {
        case TOP:
            transY = top;
            break;
        // CENTER weights top twice against bottom: with top 0, bottom 30 and bounds 0 to 12,
        // transY is (30 - 12 + 0) / 3 = 6, leaving 6 pixels above the image and 12 below it.
        case CENTER:
            int transAmt = (top + b.getBounds().top) * 2;
            transY = (bottom - b.getBounds().bottom + transAmt) / 3;
            break;
        default:
            break;
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
