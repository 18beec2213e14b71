/*
 * Keeps size, padding, margin and bounds of a view as pixel Rects, each paired with a dp copy.
 * Every setter writes the pixel Rect and then recomputes its dp twin through convertToDp, so the
 * two stay in step as long as callers change them only through the setters. Getters return the
 * live Rect objects, so callers that mutate them bypass the dp update.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Rect;

public final class DpRectMeasurer {
    public final Context context;
    public final Rect marginRect;
    public final Rect marginRectDp;
    public final Rect paddingRect;
    public final Rect paddingRectDp;
    public final Rect sizeRect;
    public final Rect sizeRectDp;
    /**
     * Bounds Rects are created at declaration; the other six are created in the constructor, so
     * all eight exist before any setter runs.
     */
    public final Rect boundsRect = new Rect();
    public final Rect boundsRectDp = new Rect();

    public final Rect getBoundsRectDp() {
        return this.boundsRectDp;
    }

    public final Rect getPaddingRect() {
        return this.paddingRect;
    }

    public final Rect getMarginRect() {
        return this.marginRect;
    }

    public final Rect getMarginRectDp() {
        return this.marginRectDp;
    }

    public final Rect getPaddingRectDp() {
        return this.paddingRectDp;
    }

    public final Rect getSizeRect() {
        return this.sizeRect;
    }

    public final Rect getSizeRectDp() {
        return this.sizeRectDp;
    }

    /**
     * Size always starts at the origin, e.g. setSize(200, 80) gives (0, 0, 200, 80).
     */
    public final void setSize(int i, int i2) {
        this.sizeRect.set(0, 0, i, i2);
        convertToDp(this.sizeRect, this.sizeRectDp);
    }

    /**
     * Arguments are left, top, width and height; right and bottom are offsets from left and top,
     * e.g. (4, 6, 10, 12) gives (4, 6, 14, 18).
     */
    public final void setPadding(int i, int i2, int i3, int i4) {
        this.paddingRect.set(i, i2, i3 + i, i4 + i2);
        convertToDp(this.paddingRect, this.paddingRectDp);
    }

    /**
     * Same left, top, width, height form: setBounds(10, 20, 100, 50) stores (10, 20, 110, 70) and
     * its dp conversion.
     */
    public final void setBounds(int i, int i2, int i3, int i4) {
        this.boundsRect.set(i, i2, i3 + i, i4 + i2);
        convertToDp(this.boundsRect, this.boundsRectDp);
    }

    /**
     * Same left, top, width, height form as the padding and bounds setters.
     */
    public final void setMargin(int i, int i2, int i3, int i4) {
        this.marginRect.set(i, i2, i3 + i, i4 + i2);
        convertToDp(this.marginRect, this.marginRectDp);
    }

    public final Rect getBoundsRect() {
        return this.boundsRect;
    }

    public DpRectMeasurer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Holds the application context so the measurer keeps no reference to the Activity or view
        // passed in.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        this.context = applicationContext;
        this.sizeRect = new Rect();
        this.sizeRectDp = new Rect();
        this.marginRect = new Rect();
        this.marginRectDp = new Rect();
        this.paddingRect = new Rect();
        this.paddingRectDp = new Rect();
    }

    /**
     * Converts each edge on its own with pixelsToDp and writes the results into the second Rect.
     */
    public final void convertToDp(Rect rect, Rect rect2) {
        Context context = this.context;
        int i = rect.left;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int i2 = rect.top;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int i3 = rect.right;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int i4 = rect.bottom;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        rect2.set(DensityUtilsKt.pixelsToDp(context, i), DensityUtilsKt.pixelsToDp(context, i2), DensityUtilsKt.pixelsToDp(context, i3), DensityUtilsKt.pixelsToDp(context, i4));
    }
}
