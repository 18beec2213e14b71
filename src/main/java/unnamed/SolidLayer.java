/*
 * Lottie layer that fills one rectangle with a single color. The constructor sets up a reusable
 * fill paint from the layer's color, and addValueCallback can install color and color filter
 * animations that drawLayer reads on each frame. drawLayer maps the rectangle's corners through
 * the given matrix and fills the resulting shape, while getBounds reports the rectangle through an
 * inherited matrix. The rect, points and path fields are reused on every call rather than
 * reallocated.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.utils.DropShadow;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class SolidLayer extends BaseLayer {
    public final RectF rect;
    public final AlphaClampingPaint paint;
    public final float[] points;
    public final Path path;
    public final Layer layer;
    public ValueCallbackAnimation colorAnimation;
    public ValueCallbackAnimation colorFilterAnimation;

    public SolidLayer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
        this.rect = new RectF();
        this.paint = new AlphaClampingPaint();
        this.points = new float[8];
        this.path = new Path();
        this.layer = layer;
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        android.graphics.Paint paint = this.paint;
        paint.setColor(layer.l);
    }

    @Override
    public <T> void addValueCallback(T property, AnimatedValue callback) {
        super.addValueCallback(property, callback);

        if (property == LayerProperty.COLOR_FILTER) {
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }

            this.colorFilterAnimation = new ValueCallbackAnimation(callback);
            return;
        }

        if (property != LayerProperty.COLOR) {
            return;
        }

        // Removing the color callback puts the layer's static color back on the paint at once.
        if (callback == null) {
            this.colorAnimation = null;
            android.graphics.Paint paint = this.paint;
            paint.setColor(layer.l);
            return;
        }

        this.colorAnimation = new ValueCallbackAnimation(callback);
    }


    @Override
    public void drawLayer(final Canvas canvas, final Matrix matrix, int parentAlpha, DropShadow shadow) {
        Layer layer = this.layer;

        int alpha = Color.alpha(layer.l);

        // Drawing is gated on the alpha of the layer's static color, even when a color animation
        // would supply a different color.
        if (alpha == 0) {
            return;
        }

        Integer animatedColor = null;
        ValueCallbackAnimation colorAnimation = this.colorAnimation;

        if (colorAnimation != null) {
            animatedColor = (Integer) colorAnimation.getValue();
        }
        AlphaClampingPaint alphaClampingPaint = this.paint;
        if (animatedColor != null) {
            alphaClampingPaint.setColor(animatedColor.intValue());
        } else {
            alphaClampingPaint.setColor(layer.l);
        }

        int opacity = transform.getOpacity() == null ? 100 : ((Integer) transform.getOpacity().getValue()).intValue();

        // A missing opacity counts as 100. The factors multiply: color alpha 255, opacity 50 and
        // parentAlpha 255 give 1.0 × 0.5 × 1.0 × 255 = 127.5, truncated to 127.
        int paintAlpha = (int) (alpha / 255f * opacity / 100f * (parentAlpha / 255f) * 255F);

        alphaClampingPaint.setAlpha(paintAlpha);

        if (shadow != null) {
            shadow.applyTo(alphaClampingPaint);
        } else {
            alphaClampingPaint.clearShadowLayer();
        }

        ValueCallbackAnimation colorFilterAnimation = this.colorFilterAnimation;

        if (colorFilterAnimation != null) {
            alphaClampingPaint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        // A product below 1 truncates to 0 and returns without drawing; the paint changes made
        // above still stay applied.
        if (paintAlpha <= 0) {
            return;
        }
        // The corners run in order from the origin to (j, 0), (j, k) and (0, k) in layer space,
        // and mapPoints then converts them to canvas coordinates in place, so a rotated or skewed
        // matrix still gives the right outline.
        float[] corners = this.points;
        corners[0] = 0.0f;
        corners[1] = 0.0f;
        corners[2] = (float) layer.j;
        corners[3] = 0.0f;
        corners[4] = (float) layer.j;
        corners[5] = (float) layer.k;
        corners[6] = 0.0f;
        corners[7] = (float) layer.k;
        matrix.mapPoints(corners);
        Path path = this.path;
        path.reset();
        path.moveTo(corners[0], corners[1]);
        path.lineTo(corners[2], corners[3]);
        path.lineTo(corners[4], corners[5]);
        path.lineTo(corners[6], corners[7]);
        path.lineTo(corners[0], corners[1]);
        path.close();
        canvas.drawPath(path, (Paint) alphaClampingPaint);
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        RectF layerRect = this.rect;
        Layer layer = this.layer;
        layerRect.set(0.0f, 0.0f, layer.j, layer.k);
        // Unlike drawLayer, this maps the rectangle through the inherited matrix o instead of the
        // matrix argument, and it overwrites what the superclass wrote into rectF.
        this.o.mapRect(layerRect);
        rectF.set(layerRect);
    }
}
