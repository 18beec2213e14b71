/*
 * Compose Painter that draws an inner shadow in the given shape. Each draw asks the renderer
 * provider for a renderer using the current size, layout direction and draw scope, so size or
 * direction changes take effect on the next draw. The alpha and color filter set through a and b
 * are only stored, and take effect when d next runs.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * A {@link Painter} that draws an inner shadow with the given {@link ShadowStyle}.
 */
public final class ShadowPainter extends Painter {
    public static final int $stable = 8;
    public final Shape image;
    public final ShadowRendererProvider shadowRenderer;
    public float alpha;
    /**
     * Null until b supplies a filter, and passed to the renderer unchanged.
     */
    public ColorFilter2 colorFilter;
    public final ShadowStyle shadowBrush;

    public ShadowPainter(Shape image, ShadowStyle shadowBrush) {
        this(image, shadowBrush, ShadowRendererProvider.Companion.getDefault());
    }

    public ShadowPainter(Shape image, ShadowStyle shadowBrush, ShadowRendererProvider shadowRenderer) {
        this.image = image;
        this.shadowBrush = shadowBrush;
        this.shadowRenderer = shadowRenderer;
        this.alpha = 1.0f;
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
    }

    @Override
    public long getIntrinsicSize_NH_jbRc() {
        return ColorValue.Companion.getUnspecified_NH_jbRc();
    }

    @Override
    public final void d(DrawScope drawScope) {
        InnerShadowRenderer innerShadowRenderer_eZhPAX0 = shadowRenderer.obtainInnerShadowRenderer_eZhPAX0(
                image,
                drawScope.getSize_NH_jbRc(),
                drawScope.getLayoutDirection(),
                drawScope,
                shadowBrush
        );
        ColorFilter2 colorFilter2 = colorFilter;
        long size_NH_jbRc = drawScope.getSize_NH_jbRc();
        ShadowStyle shadowStyle = shadowBrush;
        // The painter alpha multiplies the style's alpha and the product is clamped to 0..1: 0.5
        // and 0.6 give 0.3, while 2.0 and 0.8 give 1.6, which is clamped to 1.
        innerShadowRenderer_eZhPAX0.drawShadow_erFMhIw(
                drawScope,
                colorFilter2,
                size_NH_jbRc,
                shadowStyle.getColor_0d7_KjU(),
                shadowStyle.getBrush(),
                RangesKt.coerceIn(alpha * shadowStyle.getAlpha(), 0.0f, 1.0f),
                shadowStyle.getBlendMode_0nO6VwU()
        );
    }

    @Override
    public final boolean a(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean b(ColorFilter2 colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    /**
     * The direction is ignored because d reads it from the draw scope on every draw.
     */
    @Override
    public final void c(LayoutDirection layoutDirection) {
    }

    /**
     * If the bit with value 4 is set in i, the passed renderer is ignored and the default provider
     * is used: i = 4 takes the default, while i = 0 keeps the argument.
     */
    public ShadowPainter(Shape image, ShadowStyle shadowBrush, ShadowRendererProvider shadowRenderer, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(image, shadowBrush, (i & 4) != 0 ? ShadowRendererProvider.Companion.getDefault() : shadowRenderer);
    }
}
