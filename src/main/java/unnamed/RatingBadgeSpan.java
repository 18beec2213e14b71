package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import kotlin.Result;

/**
 * Draws the drawable vertically centred in the line, shrunk to the font's ascent height when that
 * is smaller than its intrinsic size, with margins reserved around it.
 */
public final class RatingBadgeSpan extends ImageSpan {
    public final Context context;
    public final Drawable drawable;
    public final int drawableRes;
    public final Rect drawableBounds;
    public final PointF drawableOffset;
    public final float marginLeft;
    public final float marginRight;

    /**
     * @param context context used to load the drawable
     * @param drawableRes android drawable resource
     */
    public RatingBadgeSpan(Context context, int drawableRes) {
        // Mask 60 sets bits 4, 8, 16 and 32, so bounds, offset and both margins take their
        // defaults.
        this(context, drawableRes, null, null, 0, 0, 60, null);
    }

    /**
     * @param context context used to load the drawable
     * @param drawableRes android drawable resource
     * @param drawableBounds bounds for the [android.graphics.drawable.Drawable], or null for its intrinsic size
     */
    public RatingBadgeSpan(Context context, int drawableRes, Rect drawableBounds) {
        // Mask 56 keeps the given bounds and defaults the offset and both margins.
        this(context, drawableRes, drawableBounds, null, 0, 0, 56, null);
    }

    /**
     * @param context context used to load the drawable
     * @param drawableRes android drawable resource
     * @param drawableBounds bounds for the [android.graphics.drawable.Drawable], or null for its intrinsic size
     * @param drawableOffset offset for [android.graphics.drawable.Drawable]
     */
    public RatingBadgeSpan(Context context, int drawableRes, Rect drawableBounds, PointF drawableOffset) {
        // Mask 48 defaults only the two margins.
        this(context, drawableRes, drawableBounds, drawableOffset, 0, 0, 48, null);
    }

    /**
     * @param context context used to load the drawable
     * @param drawableRes android drawable resource
     * @param drawableBounds bounds for the [android.graphics.drawable.Drawable], or null for its intrinsic size
     * @param drawableOffset offset for [android.graphics.drawable.Drawable]
     * @param marginLeft left margin
     */
    public RatingBadgeSpan(Context context, int drawableRes, Rect drawableBounds, PointF drawableOffset, float marginLeft) {
        // Mask 32 defaults only the right margin.
        this(context, drawableRes, drawableBounds, drawableOffset, marginLeft, 0, 32, null);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public RatingBadgeSpan(
            Context context, int drawableRes, Rect drawableBounds, PointF drawableOffset, float marginLeft, float marginRight, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are never checked, so context and drawableRes always pass through. The
        // marker argument is ignored.
        this(context,
                drawableRes,
                (mask & 4) != 0 ? null : drawableBounds,
                (mask & 8) != 0 ? new PointF(0.0F, 0.0F) : drawableOffset,
                (mask & 16) != 0 ? 0.0F : marginLeft,
                (mask & 32) != 0 ? 0.0F : marginRight
        );
    }

    /**
     * @param context context used to load the drawable
     * @param drawableRes android drawable resource
     * @param drawableBounds bounds for the [android.graphics.drawable.Drawable], or null for its intrinsic size
     * @param drawableOffset offset for [android.graphics.drawable.Drawable]
     * @param marginLeft left margin
     * @param marginRight right margin
     */
    public RatingBadgeSpan(Context context, int drawableRes, Rect drawableBounds, PointF drawableOffset, float marginLeft, float marginRight) {
        super(context, drawableRes);
        this.context = context;
        this.drawableRes = drawableRes;
        this.drawableBounds = drawableBounds;
        this.drawableOffset = drawableOffset;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;

        // This drawable is separate from the one loaded by the superclass, and getDrawable returns
        // this one.
        Drawable drawable = context.getDrawable(drawableRes);
        NullChecks.checkNotNull(drawable, "Unable to find resource: " + drawableRes);

        if (drawableBounds != null) {
            drawable.setBounds(drawableBounds);
        } else {
            // Without caller bounds, left and top are 0, so bounds.right equals the intrinsic
            // width.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        this.drawable = drawable;
    }

    /**
     * draws image
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The save and restore pair keeps the translate from leaking into later drawing on the
        // same canvas.
        canvas.save();

        // A zero intrinsic height gives an infinite or NaN ratio.
        final float drawableRatio = (float)drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
        final int newHeight = -paint.getFontMetricsInt().ascent;
        final int newWidth = (int) (newHeight * drawableRatio);

        // Bounds are only ever shrunk, never enlarged. The change persists, overrides caller
        // bounds and affects later getSize calls. Example: 48x24 intrinsic with ascent -20 gives a
        // 40x20 bound.
        if (newWidth < drawable.getIntrinsicWidth()) {
            // scales new drawable to desired size
            drawable.setBounds(0, 0, newWidth, newHeight);
        }

        // Centres the bounds in the line. Example: top 0, bottom 30 and height 20 give 15 - 10 =
        // 5.
        int transY = (bottom - top) / 2 + top - drawable.getBounds().height() / 2;

        // Only the left margin shifts the image. The right margin is applied only as reserved
        // width in getSize.
        canvas.translate(x + this.marginLeft + this.drawableOffset.x, transY + this.drawableOffset.y);
        drawable.draw(canvas);
        canvas.restore();
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }

    public final Rect getDrawableBound() {
        return this.drawableBounds;
    }

    public final PointF getDrawableOffset() {
        return this.drawableOffset;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }

    public final float getMarginLeft() {
        return this.marginLeft;
    }

    public final float getMarginRight() {
        return this.marginRight;
    }

    /**
     * returns width for image and margins
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The margin sum is truncated: 1.4 + 1.4 gives 2.
        final int marginWidth = (int) (this.marginLeft + this.marginRight);
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Rect bounds = this.drawable.getBounds();
            // Copying the paint's metrics keeps the line height set by the text rather than by the
            // drawable.
            if (fm != null) {
                Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                fm.ascent = fontMetrics.ascent;
                fm.descent = fontMetrics.descent;
                fm.top = fontMetrics.top;
                fm.bottom = fontMetrics.bottom;
            }

            // This uses bounds.right, not width, so caller bounds with a nonzero left also count
            // that offset.
            result = Result.constructor_impl(marginWidth + bounds.right);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(kotlin.ResultKt.createFailure(e));
        }

        Object size = result;
        // On any failure the width falls back to the margins alone.
        if (Result.exceptionOrNull_impl(size) != null) {
            size = marginWidth;
        }

        return ((Number)size).intValue();
    }
}
