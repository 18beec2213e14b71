/*
 * Size transform that carries a clip flag and hands both sizes, boxed as IntSize, to the stored
 * function to get the animation spec.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.animation.SizeTransform;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class SizeTransformImpl implements SizeTransform {
    public final boolean clip;
    public final Function22 sizeAnimationSpec;

    public SizeTransformImpl(boolean clip, Function22 sizeAnimationSpec) {
        this.clip = clip;
        this.sizeAnimationSpec = sizeAnimationSpec;
    }

    /**
     * Bit 0 of mask set makes clip true whatever was passed: mask 1 with clip false gives true,
     * mask 0 keeps false.
     */
    public SizeTransformImpl(boolean clip, Function22 sizeAnimationSpec, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : clip, sizeAnimationSpec);
    }

    @Override
    public FiniteAnimationSpec createAnimationSpec_TemP2vQ(long initialSize, long targetSize) {
        // The cast throws ClassCastException if the function returns something other than a
        // FiniteAnimationSpec.
        return (FiniteAnimationSpec) this.sizeAnimationSpec.invoke(IntSize.box_impl(initialSize), IntSize.box_impl(targetSize));
    }

    @Override
    public boolean getClip() {
        return this.clip;
    }

    public final Function22 getSizeAnimationSpec() {
        return this.sizeAnimationSpec;
    }

    @Override
    public String toString() {
        return HashUtils.concat("SizeTransform(clip=", ")", getClip());
    }
}
