/*
 * Immutable shadow description: radius, spread, offset, alpha, blend mode, and either a solid
 * color or a brush. The defaults-mask constructors fill missing arguments and pass them to the
 * color or brush constructor, which both lead into the main constructor. There a SolidColor brush
 * is folded into color, and alpha is clamped. equals, hashCode and toString cover all seven
 * fields.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.unit.Dp;

public final class ShadowStyle {
    public static final int $stable = 0;
    public final float alpha;
    public final int blendMode;
    public final Brush brush;
    public final long color;
    public final long offset;
    public final float radius;
    public final float spread;

    public ShadowStyle(float radius, long color, float spread, long offset, float alpha, int blendMode, DefaultConstructorMarker marker) {
        // A color other than 16 is kept, 16 becomes black, and the brush is left null.
        this(radius, spread, offset, color != 16 ? color : BoxedValue.Companion.getBlack_0d7_KjU(), null, alpha, blendMode, null);
    }

    public ShadowStyle(float radius, Brush brush, float spread, long offset, float alpha, int blendMode, DefaultConstructorMarker marker) {
        // Color is set to black here, but it is replaced if the brush is a SolidColor.
        this(radius, spread, offset, BoxedValue.Companion.getBlack_0d7_KjU(), brush, alpha, blendMode, null);
    }

    public ShadowStyle(float radius, long color, float spread, long offset, float alpha, int blendMode, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask bits pick defaults: 2 color black, 4 spread 0 dp, 8 offset zero, 16 alpha 1.0, 32
        // default blend mode; for example, a mask of 6 resets color and spread. Radius has no bit,
        // so it is always taken as given.
        this(radius, (defaultsMask & 2) != 0 ? BoxedValue.Companion.getBlack_0d7_KjU() : color, (defaultsMask & 4) != 0 ? Dp.constructor_impl(0.0f) : spread, (defaultsMask & 8) != 0 ? OffsetUtils.Companion.getZero_RKDOV3M() : offset, (defaultsMask & 16) != 0 ? 1.0f : alpha, (defaultsMask & 32) != 0 ? DrawScope.Companion.getDefaultBlendMode_0nO6VwU() : blendMode, (DefaultConstructorMarker) null);
    }

    /**
     * Both public constructor paths end here, so the SolidColor folding and alpha clamping apply
     * to every instance.
     */
    public ShadowStyle(float radius, float spread, long offset, long color, Brush brush, float alpha, int blendMode, DefaultConstructorMarker marker) {
        this.radius = radius;
        this.spread = spread;
        this.offset = offset;
        this.blendMode = blendMode;
        // A solid-color brush is stored as its color with a null brush, so it equals a style built
        // from that color directly.
        if (brush instanceof SolidColor) {
            this.color = ((SolidColor) brush).getValue_0d7_KjU();
            this.brush = null;
        } else {
            this.color = color;
            this.brush = brush;
        }
        // Alpha is clamped to [0, 1]: 1.5 becomes 1.0 and -0.2 becomes 0.0.
        this.alpha = RangesKt.coerceIn(alpha, 0.0f, 1.0f);
    }

    public ShadowStyle(float radius, Brush brush, float spread, long offset, float alpha, int blendMode, int defaultsMask, DefaultConstructorMarker marker) {
        // Unlike the color variant, bit 2 is not checked, since the brush is always taken as
        // given.
        this(radius, brush, (defaultsMask & 4) != 0 ? Dp.constructor_impl(0.0f) : spread, (defaultsMask & 8) != 0 ? OffsetUtils.Companion.getZero_RKDOV3M() : offset, (defaultsMask & 16) != 0 ? 1.0f : alpha, (defaultsMask & 32) != 0 ? DrawScope.Companion.getDefaultBlendMode_0nO6VwU() : blendMode, (DefaultConstructorMarker) null);
    }

    public final ShadowStyle transparentCopy$ui_graphics() {
        // Going through the color constructor drops any brush, so the copy draws only the
        // transparent color.
        return new ShadowStyle(this.radius, BoxedValue.Companion.getTransparent_0d7_KjU(), this.spread, this.offset, this.alpha, this.blendMode, (DefaultConstructorMarker) null);
    }

    public final ShadowStyle copyWithoutOffset$ui_graphics() {
        // Keeps color and brush as they are and only resets the offset to zero.
        return new ShadowStyle(this.radius, this.spread, OffsetUtils.Companion.getZero_RKDOV3M(), this.color, this.brush, this.alpha, this.blendMode, (DefaultConstructorMarker) null);
    }

    public final float getSpread_D9Ej5fM() {
        return this.spread;
    }

    public final long getOffset_RKDOV3M() {
        return this.offset;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final int getBlendMode_0nO6VwU() {
        return this.blendMode;
    }

    public final long getColor_0d7_KjU() {
        return this.color;
    }

    public final Brush getBrush() {
        return this.brush;
    }

    public final float getRadius_D9Ej5fM() {
        return this.radius;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowStyle)) {
            return false;
        }
        ShadowStyle that = (ShadowStyle) other;
        // Fields are compared through their own value-class equality; brush uses a null-aware
        // equals, so two null brushes match.
        if (!Dp.equals_impl0(this.radius, that.radius) || !Dp.equals_impl0(this.spread, that.spread) || !OffsetUtils.equals_impl0(this.offset, that.offset) || this.alpha != that.alpha || !BlendMode2.equals_impl0(this.blendMode, that.blendMode) || !BoxedValue.equals_impl0(this.color, that.color) || !Intrinsics.areEqual(this.brush, that.brush)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded in the same order equals checks them, multiplying by 31 at each step.
        int radiusHash = Dp.hashCode_impl(this.radius) * 31;
        int spreadHash = StringFormat.hashFloatCombine(this.spread, radiusHash, 31);
        int offsetHash = (OffsetUtils.hashCode_impl(this.offset) + spreadHash) * 31;
        int alphaHash = DebugLogKt.mixFloatHash(this.alpha, offsetHash, 31);
        int blendModeHash = (BlendMode2.hashCode_impl(this.blendMode) + alphaHash) * 31;
        int colorHash = StringFormat.hashULongCombine(this.color, blendModeHash, 31);
        Brush brush = this.brush;
        // A null brush adds 0, so color-only styles hash only on the other six fields.
        return colorHash + (brush != null ? brush.hashCode() : 0);
    }

    public String toString() {
        String radiusText = Dp.toString_impl(this.radius);
        String spreadText = Dp.toString_impl(this.spread);
        String offsetText = OffsetUtils.toString_impl(this.offset);
        String blendModeText = BlendMode2.toString_impl(this.blendMode);
        String colorText = BoxedValue.toString_impl(this.color);
        StringBuilder builder = FieldToStringHelper.t("Shadow(radius=", radiusText, ", spread=", spreadText, ", offset=");
        builder.append(offsetText);
        builder.append(", alpha=");
        builder.append(this.alpha);
        builder.append(", blendMode=");
        FieldToStringHelper.C(builder, blendModeText, ", color=", colorText, ", brush=");
        builder.append(this.brush);
        builder.append(")");
        return builder.toString();
    }
}
