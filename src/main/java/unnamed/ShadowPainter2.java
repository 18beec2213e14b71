/*
 * Paints a shape's drop shadow at an offset. On each draw it obtains a renderer from the factory
 * for the current shape, size and layout direction, shifts the canvas by the shadow offset and
 * draws. Alpha and the color filter set through the Painter hooks are stored and used in that draw
 * call.
 */
package unnamed;

import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.graphics.Shape;
import kotlin.ranges.RangesKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.LayoutDirection;

public final class ShadowPainter2 extends Painter {
    public ShadowPainter2(Shape shadow, ShadowStyle shadowOffset) {
        // Without an explicit factory, the companion's default factory is used.
        this(shadow, shadowOffset, DropShadowRendererFactory.Companion.getDefault());
    }

    public final DropShadowRendererFactory shadowRendererFactory;

    public static final int $stable = 8;
    public final ShadowStyle shadowOffset;
    public final Shape shadow;

    public ShadowPainter2(Shape shadow, ShadowStyle shadowOffset, DropShadowRendererFactory dropShadowRendererFactory) {
        super();
        this.shadow = shadow;
        this.shadowOffset = shadowOffset;
        this.shadowRendererFactory = dropShadowRendererFactory;
        this.alpha = 1.0f;
        LayoutDirection direction = LayoutDirection.Ltr;
    }

    public float alpha;

    @Override // androidx.compose.ui.graphics.painter.Painter
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    public ColorFilter2 colorFilter;

    @Override // androidx.compose.ui.graphics.painter.Painter
    public final boolean applyColorFilter(ColorFilter2 colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override // androidx.compose.ui.graphics.painter.Painter
    public final void onDraw(DrawScope drawScope) {
        DropShadowRenderer renderer = this.shadowRendererFactory.obtainDropShadowRenderer_eZhPAX0(this.shadow, drawScope.getSize_NH_jbRc(), drawScope.getLayoutDirection(), drawScope, this.shadowOffset);
        // The offset is in Dp and is converted to pixels with the scope's density before
        // translating.
        float offsetX = drawScope.toPx_0680j_4(DpOffset.getX_D9Ej5fM(this.shadowOffset.getOffset_RKDOV3M()));
        float offsetY = drawScope.toPx_0680j_4(DpOffset.getY_D9Ej5fM(this.shadowOffset.getOffset_RKDOV3M()));
        CanvasDrawTransform transform = (CanvasDrawTransform) ((CanvasDrawContext) drawScope.getDrawContext()).getTransform();
        transform.translate(offsetX, offsetY);
        try {
            // Effective alpha is painter alpha times shadow alpha, clamped to 0..1: 0.5 and 0.8
            // give 0.4, and 1.0 and 1.2 give 1.0.
            renderer.drawShadow_erFMhIw(drawScope, this.colorFilter, drawScope.getSize_NH_jbRc(), renderer.getShadow().getColor_0d7_KjU(), renderer.getShadow().getBrush(), RangesKt.coerceIn(this.alpha * renderer.getShadow().getAlpha(), 0.0f, 1.0f), renderer.getShadow().getBlendMode_0nO6VwU());
        } finally {
            // Translating back in finally restores the canvas even if drawing throws, so later
            // drawing in the same scope is not shifted.
            transform.translate(-offsetX, -offsetY);
        }
    }

    @Override // androidx.compose.ui.graphics.painter.Painter
    public long getIntrinsicSize_NH_jbRc() {
        // Returns the unspecified size, so the painter has no intrinsic size and takes the bounds
        // it is drawn into.
        return ColorValue.Companion.getUnspecified_NH_jbRc();
    }
}
