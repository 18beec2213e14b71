/*
 * Draws a Lottie stroke painted with a linear or radial gradient. The constructor creates color,
 * start-point and end-point animations from the stroke model, registers each with the layer and
 * listens for updates. Each draw builds a shader from their current values, caching it under a
 * hash of their quantized progress. A value callback for gradient color can override the colors
 * used when a shader is built.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.utils.DropShadow;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.layer.BaseLayer;

public class GradientStrokeDrawer extends StrokeContentBase {
    /**
     * Progress is quantized into duration divided by 32 buckets, so a 3200 duration gives 100
     * buckets; a duration under 32 gives 0, and then the hash is always 17.
     */
    public final int cacheSteps;
    public CallbackValueAnimation colorAnimation;
    public final BaseAnimation endPointAnimation;
    public final BaseAnimation gradientColorAnimation;
    public final GradientType gradientType;
    public final boolean hidden;
    public final BaseAnimation startPointAnimation;
    public final RectF boundsRect = new RectF();
    /**
     * Shaders keyed by getGradientHash; separate caches keep linear and radial shaders apart.
     */
    public final LongSparseCache linearGradientCache = new LongSparseCache();
    public final LongSparseCache radialGradientCache = new LongSparseCache();
    public final String name;

    public GradientStrokeDrawer(LottieDrawable lottieDrawable, BaseLayer baseLayer, GradientStroke strokeModel) {
        super(lottieDrawable, baseLayer, strokeModel.getCapType().toPaintCap(), strokeModel.getJoinType().toPaintJoin(), strokeModel.getMiterLimit(), strokeModel.getOpacity(), strokeModel.getWidth(), strokeModel.getLineDashPattern(), strokeModel.getDashOffset());
        this.name = strokeModel.getName();
        this.gradientType = strokeModel.getGradientType();
        this.hidden = strokeModel.isHidden();
        this.cacheSteps = (int) (lottieDrawable.getComposition().getDuration() / 32.0f);
        this.gradientColorAnimation = strokeModel.getGradientColor().createAnimation();
        this.gradientColorAnimation.addUpdateListener(this);
        baseLayer.addAnimation(this.gradientColorAnimation);
        this.startPointAnimation = strokeModel.getStartPoint().createAnimation();
        this.startPointAnimation.addUpdateListener(this);
        baseLayer.addAnimation(this.startPointAnimation);
        this.endPointAnimation = strokeModel.getEndPoint().createAnimation();
        this.endPointAnimation.addUpdateListener(this);
        baseLayer.addAnimation(this.endPointAnimation);
    }

    /**
     * With no override the array comes back unchanged; otherwise the override values are written
     * into it in place when lengths match, or into a new array when they differ.
     */
    public final int[] resolveColors(int[] iArr) {
        CallbackValueAnimation callbackAnimation = this.colorAnimation;
        if (callbackAnimation != null) {
            Integer[] numArr = (Integer[]) callbackAnimation.getValue();
            int i = 0;
            if (iArr.length == numArr.length) {
                while (i < iArr.length) {
                    iArr[i] = numArr[i].intValue();
                    i++;
                }
            } else {
                iArr = new int[numArr.length];
                while (i < numArr.length) {
                    iArr[i] = numArr[i].intValue();
                    i++;
                }
            }
        }
        return iArr;
    }

    @Override
    public <T> void addValueCallback(T t, AnimatedValue animatedValue) {
        super.addValueCallback(t, animatedValue);
        // Any earlier override animation is removed from the layer first; a null value clears the
        // override entirely.
        if (t == AnimatableProperties.GRADIENT_COLOR) {
            CallbackValueAnimation callbackAnimation = this.colorAnimation;
            BaseLayer baseLayer = this.layer;
            if (callbackAnimation != null) {
                baseLayer.removeAnimation(callbackAnimation);
            }
            if (animatedValue == null) {
                this.colorAnimation = null;
                return;
            }
            this.colorAnimation = new CallbackValueAnimation(animatedValue);
            this.colorAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.colorAnimation);
        }
    }

    /**
     * With 100 buckets, start progress 0.25 and end 0.5 give 25 and 50, so the hash is 527 times
     * 25, then times 31 times 50, which is 20421250; the color part is 0 and is skipped, so zero
     * buckets never zero the product.
     */
    public final int getGradientHash() {
        int round = Math.round(((float) this.cacheSteps) * this.startPointAnimation.getProgress());
        int round2 = Math.round(((float) this.cacheSteps) * this.endPointAnimation.getProgress());
        int round3 = Math.round(((float) this.cacheSteps) * this.gradientColorAnimation.getProgress());
        int i = 17;
        if (round != 0) {
            i = 527 * round;
        }
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? i * 31 * round3 : i;
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int i, DropShadow drawOptions) {
        // Hidden strokes draw nothing and leave the paint untouched.
        if (!this.hidden) {
            getBounds(this.boundsRect, matrix, false);
            int hashCode = this.gradientType == GradientType.LINEAR ? getGradientHash() : getGradientHash();
            Shader shader;
            if (this.gradientType == GradientType.LINEAR) {
                shader = (LinearGradient) this.linearGradientCache.get((long) hashCode);
                if (shader == null) {
                    PointF pointF = (PointF) this.startPointAnimation.getValue();
                    PointF pointF2 = (PointF) this.endPointAnimation.getValue();
                    GradientColors gradientColors = (GradientColors) this.gradientColorAnimation.getValue();
                    int[] resolveColors = resolveColors(gradientColors.getColors());
                    float[] positions = gradientColors.getPositions();
                    shader = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, resolveColors, positions, Shader.TileMode.CLAMP);
                    this.linearGradientCache.put((long) hashCode, shader);
                }
            } else {
                shader = (RadialGradient) this.radialGradientCache.get((long) hashCode);
                if (shader == null) {
                    PointF pointF3 = (PointF) this.startPointAnimation.getValue();
                    PointF pointF4 = (PointF) this.endPointAnimation.getValue();
                    GradientColors gradientColors2 = (GradientColors) this.gradientColorAnimation.getValue();
                    int[] resolveColors2 = resolveColors(gradientColors2.getColors());
                    float[] positions2 = gradientColors2.getPositions();
                    float f = pointF3.x;
                    float f2 = pointF3.y;
                    // The radius is the distance from the start point to the end point.
                    shader = new RadialGradient(f, f2, (float) Math.hypot((double) (pointF4.x - f), (double) (pointF4.y - f2)), resolveColors2, positions2, Shader.TileMode.CLAMP);
                    this.radialGradientCache.put((long) hashCode, shader);
                }
            }
            // The shader must be on the paint before the base class strokes the path with it.
            this.paint.setShader(shader);
            super.draw(canvas, matrix, i, drawOptions);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }
}
