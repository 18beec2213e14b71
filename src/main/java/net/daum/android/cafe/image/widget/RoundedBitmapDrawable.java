/*
 * Draws a bitmap clipped to a rounded rectangle by filling a round rect with a BitmapShader rather
 * than drawing the bitmap directly. Every bounds change, and every actual scale type change, runs
 * updateShaderMatrix, which recomputes the shader matrix and the target area drawRect. draw then
 * only fills drawRect, first with the optional background paint and then with the shader paint.
 * Crop limits from setCrop only affect the default fill branch, and only from the next matrix
 * update. The static factories take resources from the application instance, and the generic one
 * returns a plain recycling drawable when no positive corner radius is given.
 */
package net.daum.android.cafe.image.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView.ScaleType;

import net.daum.android.cafe.MainApplication;

public class RoundedBitmapDrawable extends RecyclingBitmapDrawable {
    protected final Paint paint;
    private final BitmapShader shader;
    /**
     * Source region mapped in the default branch; it starts as the whole bitmap and the crop
     * branch shrinks it in place.
     */
    protected final RectF bitmapRect;
    /**
     * Passed as both x and y corner radius to drawRoundRect, in canvas units.
     */
    protected final int roundedDp;
    /**
     * Area actually filled in draw; equals the bounds except under CENTER_INSIDE, where it shrinks
     * to the scaled image.
     */
    protected final RectF drawRect;
    protected final RectF boundRect;

    private final Matrix shaderMatrix;

    private final int bitmapWidth;

    private final int bitmapHeight;

    private ScaleType scaleType;
    protected Paint bgPaint = null;

    public RoundedBitmapDrawable(Resources res, Bitmap bitmap, int roundedDp) {
        this(res, bitmap, roundedDp, ScaleType.FIT_XY);
    }

    public RoundedBitmapDrawable(Resources res, Bitmap bitmap, int roundedDp, ScaleType scaleType) {
        super(res, bitmap);
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        this.bitmapRect = new RectF(0f, 0f, bitmapWidth, bitmapHeight);
        this.scaleType = scaleType;
        this.roundedDp = roundedDp;
        // CLAMP repeats edge pixels, so any part of drawRect the scaled bitmap does not cover, as
        // in CENTER with a small bitmap, shows stretched edges.
        this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shaderMatrix = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setShader(shader);

        drawRect = new RectF();
        boundRect = new RectF();
        // Zero crop sizes keep the crop branch in updateShaderMatrix disabled.
        cropWidth = 0;
        cropHeight = 0;
    }

    public static RoundedBitmapDrawable newRoundedBitmapDrawable(Bitmap bitmap, int roundPixel) {
        return new RoundedBitmapDrawable(MainApplication.getInstance().getResources(), bitmap, roundPixel);
    }

    public static RoundedBitmapDrawable newRoundedBitmapDrawable(Bitmap bitmap, int roundPixel,
            android.widget.ImageView.ScaleType scaleType) {
        return new RoundedBitmapDrawable(MainApplication.getInstance().getResources(), bitmap, roundPixel, scaleType);
    }

    public static BitmapDrawable newBitmapDrawable(Bitmap bitmap, int roundPixel) {
        // A radius of 0 or less yields a plain RecyclingBitmapDrawable with no rounding.
        return roundPixel > 0 ? newRoundedBitmapDrawable(bitmap, roundPixel) : new RecyclingBitmapDrawable(
                MainApplication.getInstance().getResources(), bitmap);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Every branch of updateShaderMatrix reads boundRect, so it must be copied before the
        // recompute.
        boundRect.set(bounds);
        updateShaderMatrix();
    }

    @Override
    public void draw(Canvas canvas) {

        // The background uses the same shape and is drawn first, so it shows through transparent
        // bitmap pixels.
        if (bgPaint != null) {
            canvas.drawRoundRect(drawRect, roundedDp, roundedDp, bgPaint);
        }
        canvas.drawRoundRect(drawRect, roundedDp, roundedDp, paint);
    }

    @Override
    public int getOpacity() {
        // Corners outside the round rect stay unpainted, so the drawable is never opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        final int oldAlpha = paint.getAlpha();
        // Only the shader paint takes the alpha; invalidation is skipped when nothing changes.
        if (alpha != oldAlpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }

    private void updateShaderMatrix() {
        float scale;
        float dx;
        float dy;
        switch (scaleType) {
            case CENTER:
                shaderMatrix.set(null);
                // No scaling, only a whole-pixel centring translate; e.g. bounds 200 wide and
                // bitmap 100 wide give dx = (200-100)*0.5+0.5 = 50.
                shaderMatrix.setTranslate((int) ((boundRect.width() - getBitmap().getWidth()) * 0.5f + 0.5f),
                        (int) ((boundRect.height() - getBitmap().getHeight()) * 0.5f + 0.5f));
                drawRect.set(boundRect);
                break;
            case CENTER_CROP:
                shaderMatrix.set(null);

                dx = 0;
                dy = 0;

                // Compares aspect ratios by cross-multiplying; e.g. a 200x100 bitmap in 100x100
                // bounds gives 20000 > 10000, so scale = 1 and dx = -50, cutting 50 pixels from
                // each side.
                if (bitmapWidth * boundRect.height() > boundRect.width() * bitmapHeight) {
                    scale = boundRect.height() / bitmapHeight;
                    dx = (boundRect.width() - bitmapWidth * scale) * 0.5f;
                } else {
                    scale = boundRect.width() / bitmapWidth;
                    dy = (boundRect.height() - bitmapHeight * scale) * 0.5f;
                }

                shaderMatrix.setScale(scale, scale);
                shaderMatrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
                drawRect.set(boundRect);
                break;
            case CENTER_INSIDE:
                shaderMatrix.set(null);

                // The smaller ratio fits the whole bitmap; e.g. 200x100 in 100x100 gives scale
                // 0.5, dy 25 and drawRect (0,25,100,75), so corners follow the image.
                scale = Math.min(boundRect.height() / bitmapHeight, boundRect.width() / bitmapWidth);
                dx = (boundRect.width() - bitmapWidth * scale) * 0.5f;
                dy = (boundRect.height() - bitmapHeight * scale) * 0.5f;

                shaderMatrix.setScale(scale, scale);
                shaderMatrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

                float left = (int) (dx + 0.5f);
                float top = (int) (dy + 0.5f);
                float right = (int) (0.5f + dx + bitmapWidth * scale);
                float bottom = (int) (0.5f + dy + bitmapHeight * scale);
                drawRect.set(left, top, right, bottom);
                break;
            default:
                // Handles FIT_XY and every other scale type by stretching bitmapRect over the
                // bounds.
                if (cropWidth > 0 && cropHeight > 0) {
                    // when the bitmap is scaled up, limit the sampled area to the crop size
                    float boundWidth = boundRect.right - boundRect.left;
                    float boundHeight = boundRect.bottom - boundRect.top;
                    // A ratio above 1 means upscaling; e.g. a bitmap 100 wide, bounds 300 wide and
                    // cropWidth 150 give ratio 3 and width min(300,150)/3 = 50, so the left 50
                    // source pixels fill the bounds.
                    float ratio = Math.max(boundWidth / getBitmap().getWidth(), boundHeight / getBitmap().getHeight());

                    if (ratio > 1) {
                        float width = Math.min(getBitmap().getWidth() * ratio, cropWidth) / ratio;
                        float height = Math.min(getBitmap().getHeight() * ratio, cropHeight) / ratio;

                        bitmapRect.set(bitmapRect.left, bitmapRect.top, bitmapRect.left + width, bitmapRect.top
                                + height);
                    }

                }

                shaderMatrix.set(null);
                shaderMatrix.setRectToRect(bitmapRect, boundRect, Matrix.ScaleToFit.FILL);
                drawRect.set(boundRect);
                break;
        }

        // The shader only picks up the new mapping once its local matrix is set.
        shader.setLocalMatrix(shaderMatrix);
    }

    public RoundedBitmapDrawable setScaleType(ScaleType scaleType) {
        // Null falls back to FIT_XY, and the matrix is recomputed only when the type really
        // changes.
        if (scaleType == null) {
            scaleType = ScaleType.FIT_XY;
        }

        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;
            updateShaderMatrix();
        }
        return this;
    }

    private int cropWidth = 0;
    private int cropHeight = 0;

    /**
     * Takes effect on the next updateShaderMatrix run, from a bounds change or a scale type
     * change.
     */
    public RoundedBitmapDrawable setCrop(int width, int height) {
        this.cropWidth = width;
        this.cropHeight = height;
        return this;
    }

    /**
     * The colour is set only when the paint is first created; returns this for chaining.
     */
    public RoundedBitmapDrawable setBgColor(int bgColor) {
        if (bgPaint == null) {
            bgPaint = new Paint();
            bgPaint.setAntiAlias(true);
            bgPaint.setFilterBitmap(true);
            bgPaint.setColor(bgColor);
        }

        return this;
    }
}
