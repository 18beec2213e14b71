/*
 * Draws translucent, outlined rectangles with name labels over an ad to show the bounds of the
 * views inside it. Callers pass a list of ViewBoundsInfo entries through updateBounds, together
 * with the ad's and the screen's sizes. The ratio of the two sizes becomes the scale applied to
 * each rectangle in onDraw. setShowAll switches between drawing only entries whose visibility is
 * "VISIBLE" and drawing all of them. Both setters call invalidate so the next frame reflects the
 * change, and the companion's colorAt picks colors from a fixed palette.
 */
package com.naver.gfpsdk.internal.debugger.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AdViewOverlayView extends View {
    public static final int ALPHA = 50;
    public static final AdViewOverlayView.Companion Companion = new AdViewOverlayView.Companion(null);
    public static final int[] PALETTE = new int[]{Color.parseColor("#FF6B6B"), Color.parseColor("#4ECDC4"), Color.parseColor("#45B7D1"), Color.parseColor("#96CEB4"), Color.parseColor("#FFEAA7"), Color.parseColor("#DDA0DD"), Color.parseColor("#FF8C42"), Color.parseColor("#98D8C8"), Color.parseColor("#F7DC6F"), Color.parseColor("#BB8FCE")};
    public static final float TEXT_PADDING = 4.0f;
    /**
     * Starts empty, so nothing is drawn until updateBounds is called. updateBounds stores the
     * caller's list reference as given.
     */
    public List<AdViewOverlayView.ViewBoundsInfo> bounds = CollectionsKt.emptyList();
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint textPaint;
    public boolean showAll;
    /**
     * Scale from ad coordinates to overlay coordinates. It stays 1.0 until updateBounds receives
     * positive ad dimensions.
     */
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public static final int[] access$getPALETTE$cp() {
        return PALETTE;
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final int colorAt(int index) {
            int[] palette = AdViewOverlayView.access$getPALETTE$cp();
            // Wraps around the ten-entry palette, so entries repeat every ten; for example, index
            // 13 gives entry 3.
            return palette[index % palette.length];
        }
    }

    /**
     * One rectangle to draw. It holds the label text, the bounds in ad coordinates, a visibility
     * string that onDraw compares against "VISIBLE", and a color whose RGB channels are also
     * reused for the fill.
     */
    public static final class ViewBoundsInfo {
        public final String name;
        public final Rect bounds;
        public final String visibility;
        public final int color;

        public ViewBoundsInfo(String name, Rect bounds, String visibility, int color) {
            this.name = name;
            this.bounds = bounds;
            this.visibility = visibility;
            this.color = color;
        }

        public final String getName() {
            return this.name;
        }

        public final Rect getBounds() {
            return this.bounds;
        }

        public final String getVisibility() {
            return this.visibility;
        }

        public final int getColor() {
            return this.color;
        }

        public final String component1() {
            return this.name;
        }

        public final Rect component2() {
            return this.bounds;
        }

        public final String component3() {
            return this.visibility;
        }

        public final int component4() {
            return this.color;
        }

        /**
         * Each set bit of j keeps the original field: 1 name, 2 bounds, 4 visibility, 8 color. For
         * example, j = 9 keeps name and color and takes bounds and visibility from the arguments.
         */
        public static /* synthetic */ ViewBoundsInfo copy$default(ViewBoundsInfo info, String name, Rect bounds, String visibility, int color, int j, Object obj) {
            if ((j & 1) != 0) {
                name = info.name;
            }
            if ((j & 2) != 0) {
                bounds = info.bounds;
            }
            if ((j & 4) != 0) {
                visibility = info.visibility;
            }
            if ((j & 8) != 0) {
                color = info.color;
            }
            return info.copy(name, bounds, visibility, color);
        }

        public final ViewBoundsInfo copy(String name, Rect bounds, String visibility, int color) {
            return new ViewBoundsInfo(name, bounds, visibility, color);
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ViewBoundsInfo(name=");
            stringBuilder.append(this.name);
            stringBuilder.append(", bounds=");
            stringBuilder.append(this.bounds);
            stringBuilder.append(", visibility=");
            stringBuilder.append(this.visibility);
            stringBuilder.append(", color=");
            return HashUtils.appendAndClose(stringBuilder, this.color, ')');
        }

        @Override
        public int hashCode() {
            // Mixes the same four fields that equals compares, so equal entries produce equal
            // hashes.
            int result = this.name.hashCode() * 31;
            int combined = HashUtils.combine((this.bounds.hashCode() + result) * 31, 31, this.visibility);
            return Integer.hashCode(this.color) + combined;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewBoundsInfo)) {
                return false;
            }
            ViewBoundsInfo viewBoundsInfo = (ViewBoundsInfo) other;
            if (Intrinsics.areEqual(this.name, viewBoundsInfo.name) && Intrinsics.areEqual(this.bounds, viewBoundsInfo.bounds) && Intrinsics.areEqual(this.visibility, viewBoundsInfo.visibility) && this.color == viewBoundsInfo.color) {
                return true;
            }
            return false;
        }
    }

    public final void setShowAll(boolean value) {
        this.showAll = value;
        invalidate();
    }

    public AdViewOverlayView(Context context) {
        this(context, null, 2, null);
    }

    public /* synthetic */ AdViewOverlayView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public AdViewOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The paints are built once here and recolored per entry in onDraw, so drawing allocates
        // no new Paint.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint = paint;
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);
        this.strokePaint = paint;
        paint = new Paint();
        paint.setColor(-1);
        // Label text has a fixed size of 24 and a shadow layer of radius 2, offset by (1, 1).
        paint.setTextSize(24.0f);
        paint.setAntiAlias(true);
        paint.setShadowLayer(2.0f, 1.0f, 1.0f, -16777216);
        this.textPaint = paint;
    }

    public final void updateBounds(List<ViewBoundsInfo> list, int adWidth, int adHeight, int screenWidth, int screenHeight) {
        this.bounds = list;
        // Zero or negative ad sizes leave the previous scale untouched, which avoids dividing by
        // zero. For example, adWidth 320 and screenWidth 960 give scaleX 3.0, so a left edge at 10
        // is drawn at 30.
        if (adWidth > 0 && adHeight > 0) {
            this.scaleX = ((float) screenWidth) / ((float) adWidth);
            this.scaleY = ((float) screenHeight) / ((float) adHeight);
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ViewBoundsInfo vb : this.bounds) {
            if (this.showAll || Intrinsics.areEqual(vb.getVisibility(), "VISIBLE")) {
                // Each edge is scaled on its own axis, mapping ad coordinates onto the overlay.
                float l = ((float) vb.getBounds().left) * this.scaleX;
                float t = ((float) vb.getBounds().top) * this.scaleY;
                float r = ((float) vb.getBounds().right) * this.scaleX;
                float b = ((float) vb.getBounds().bottom) * this.scaleY;
                // The fill keeps the entry's RGB but forces alpha to 50 of 255. The stroke is
                // drawn afterwards in the full color, on top of the fill.
                this.fillPaint.setColor(Color.argb(50, Color.red(vb.getColor()), Color.green(vb.getColor()), Color.blue(vb.getColor())));
                canvas.drawRect(l, t, r, b, this.fillPaint);
                this.strokePaint.setColor(vb.getColor());
                canvas.drawRect(l, t, r, b, this.strokePaint);
                // The label baseline sits one text height plus padding below the top. For example,
                // top 10 with size 24 gives 38, and the label is skipped unless bottom is greater
                // than 38, so short boxes get no label.
                float textY = (t + this.textPaint.getTextSize()) + TEXT_PADDING;
                if (textY < b) {
                    canvas.drawText(vb.getName(), l + TEXT_PADDING, textY, this.textPaint);
                }
            }
        }
    }
}
