/*
 * Image view clipped to a squircle, with an optional fill color behind the image and a stroked
 * border on top. init reads the colors and border width from attributes and configures the paints.
 * onSizeChanged copies one squircle profile into the clip, fill and border paths and scales each
 * to the view size. onDraw layers fill, image, clip and border in that order. The fill path is
 * built and drawn, and its paint styled, only when fillColor is nonzero. A zero border color still
 * strokes the border path, but fully transparent.
 */
package net.daum.android.cafe.widget;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import com.kakao.common.util.UnitConversionKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SquirclePathUtils;

public final class SquircleImageView extends AppCompatImageView {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public final Paint clipPaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Path clipPath = new Path();
    public final Path fillPath = new Path();
    public final Path borderPath = new Path();
    public int borderColor = 0;
    /**
     * Defaults to 0.5 dp. init replaces it only when the squircle_borderWidth attribute is
     * present.
     */
    public float borderWidth = UnitConversionKt.dp2px(0.5f);
    public int fillColor = 0;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public SquircleImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public final void init(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.SquircleBorderImageView);
            this.fillColor = typedArrayObtainStyledAttributes.getColor(R.styleable.SquircleBorderImageView_squircle_fillColor, 0);
            this.borderColor = typedArrayObtainStyledAttributes.getColor(R.styleable.SquircleBorderImageView_squircle_borderColor, 0);
            this.borderWidth = typedArrayObtainStyledAttributes.getDimension(R.styleable.SquircleBorderImageView_squircle_borderWidth, this.borderWidth);
            typedArrayObtainStyledAttributes.recycle();
        }
        if (this.fillColor != 0) {
            Paint fill = this.fillPaint;
            fill.setStyle(Paint.Style.FILL);
            fill.setAntiAlias(true);
            fill.setColor(this.fillColor);
        }
        // Erases everything outside the squircle from the saved layer.
        Paint clip = this.clipPaint;
        clip.setAntiAlias(true);
        // MEASURED_STATE_MASK is opaque black. DST_OUT clears the destination in proportion to the
        // source alpha, so every pixel this paint covers is fully erased.
        clip.setColor(ViewCompat.MEASURED_STATE_MASK);
        clip.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        Paint border = this.borderPaint;
        border.setAntiAlias(true);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(this.borderColor);
        border.setStrokeWidth(this.borderWidth);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (this.fillColor != 0) {
            // Drawn straight onto the canvas before the layer exists, so the clip cannot erase it
            // and it sits behind the image.
            canvas.drawPath(this.fillPath, this.fillPaint);
        }
        // The image goes into an offscreen layer so the DST_OUT clip erases only the image's
        // pixels, not the fill or anything the parent drew underneath.
        int saveCount = canvas.saveLayer(0.0f, 0.0f, width, height, null);
        super.onDraw(canvas);
        canvas.drawPath(this.clipPath, this.clipPaint);
        // Restoring composites the clipped image over the fill. The border is drawn afterwards, on
        // top and outside the clip.
        canvas.restoreToCount(saveCount);
        canvas.drawPath(this.borderPath, this.borderPaint);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        if (width == 0 || height == 0) {
            // A zero dimension leaves all paths as they were: still empty before the first real
            // size, or the last built shapes after that.
            return;
        }
        Path squircleProfilePath = SquirclePathUtils.getSquircleProfilePath(0);
        Path clip = this.clipPath;
        clip.reset();
        // Path.set copies the profile, so each path can be scaled on its own without affecting the
        // others.
        clip.set(squircleProfilePath);
        Path border = this.borderPath;
        border.reset();
        border.set(squircleProfilePath);
        if (this.fillColor != 0) {
            Path fill = this.fillPath;
            fill.reset();
            fill.set(squircleProfilePath);
        }
        SquirclePathUtils.makeScale(clip, width, height, 0.0f);
        if (this.fillColor != 0) {
            SquirclePathUtils.makeScale(this.fillPath, width, height, 0.0f);
        }
        // The border path gets the view size minus borderWidth and an offset of half of it. For
        // example, a 100x100 view with a 2 px border gives 98x98 at offset 1. A stroke straddles
        // its path, so half its width falls on each side.
        SquirclePathUtils.makeScale(this.borderPath, width - this.borderWidth, height - this.borderWidth, this.borderWidth / 2.0f);
        // Even-odd fill with the surrounding rect turns the clip path into the area outside the squircle.
        clip.setFillType(Path.FillType.EVEN_ODD);
        clip.addRect(new RectF(-2.0f, -2.0f, width, height), Path.Direction.CW);
    }

    public final void setBorderColor(int color) {
        // Nothing here invalidates the view, so the new color shows on the next redraw.
        this.borderColor = color;
        this.borderPaint.setColor(color);
    }

    public final void setFillColor(int color) {
        // Changes only the paint color. fillPaint's style and fillPath are set up in init and
        // onSizeChanged, and each only when fillColor was nonzero at that time.
        this.fillColor = color;
        this.fillPaint.setColor(color);
    }

    public SquircleImageView(Context context) {
        this(context, null);
    }

    /**
     * The one- and two-argument constructors delegate here, so init runs once on every
     * construction path. Null attributes keep the defaults.
     */
    public SquircleImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(attributeSet);
    }
}
