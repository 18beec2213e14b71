/*
 * Interpolates between two optional shadow styles by fraction f. When only one style is present, a
 * transparent copy of it stands in for the missing side, so the shadow blends from or to a
 * transparent version of itself. Two nulls give null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.graphics.ColorKt;

public abstract class ShadowLerpKt {
    public static final ShadowStyle lerp(ShadowStyle a, ShadowStyle b, float f) {
        if (a == null && b == null) {
            return null;
        }
        if (a == null) {
            Intrinsics.checkNotNull(b);
            return lerpNonNull(b.transparentCopy$ui_graphics(), b, f);
        }
        if (b == null) {
            return lerpNonNull(a, a.transparentCopy$ui_graphics(), f);
        }
        return lerpNonNull(a, b, f);
    }

    public static final ShadowStyle lerpNonNull(ShadowStyle shadowStyle, ShadowStyle shadowStyle2, float f) {
        // the interpolated brush is kept only when it is a Brush
        Object brush;
        // Radius, spread, offset, color, brush and alpha are blended by f, but the blend mode is
        // picked outright: f of 0.3 keeps the first style's mode, and f of 0.5 or more takes the
        // second style's.
        return new ShadowStyle(DpKt.lerp_Md_fbLM(shadowStyle.getRadius_D9Ej5fM(), shadowStyle2.getRadius_D9Ej5fM(), f), DpKt.lerp_Md_fbLM(shadowStyle.getSpread_D9Ej5fM(), shadowStyle2.getSpread_D9Ej5fM(), f), DpKt.lerp_xhh869w(shadowStyle.getOffset_RKDOV3M(), shadowStyle2.getOffset_RKDOV3M(), f), ColorKt.lerp_jxsXWHM(shadowStyle.getColor_0d7_KjU(), shadowStyle2.getColor_0d7_KjU(), f), (brush = BrushLerp.Companion.lerp(shadowStyle.getBrush(), shadowStyle2.getBrush(), f)) instanceof Brush ? (Brush) brush : null, Interpolation.lerp(shadowStyle.getAlpha(), shadowStyle2.getAlpha(), f), f < 0.5f ? shadowStyle.getBlendMode_0nO6VwU() : shadowStyle2.getBlendMode_0nO6VwU(), null);
    }
}
