/*
 * An ImageSpan that centers its drawable vertically on the surrounding text instead of resting it
 * on the baseline. getSize reports the paint's own font metrics so the image leaves the line
 * height unchanged. draw shifts the drawable to the midpoint between ascent and descent. Both get
 * the drawable through a weak-reference cache.
 */
package net.daum.android.cafe.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int drawableResId) {
        super(context, drawableResId);
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getCachedDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null){
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;
            fm.top = fmPaint.top;
            fm.bottom = fmPaint.bottom;
        }
        // The reported width is the right edge of the drawable's bounds.
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getCachedDrawable();
        canvas.save();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        // Half the gap between text height and image height: with ascent -30, descent 8 and a 20
        // px drawable, transY = (38 - 20) / 2 = 9. The image then spans y-21 to y-1, centered on
        // y-11 like the text.
        int transY = (fmPaint.descent - fmPaint.ascent - drawable.getIntrinsicHeight()) / 2;

        canvas.translate(x, y + fmPaint.ascent + transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    private WeakReference<Drawable> mDrawableRef;

    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;
        if (wr != null) {
            d = wr.get();
        }
        if (d == null) {
            // Fetched again from ImageSpan when nothing is cached or the cached drawable was
            // collected.
            d = getDrawable();
            mDrawableRef = new WeakReference<>(d);
        }

        return d;
    }
}
