/*
 * Wraps another animation spec with a start delay in nanoseconds. Two instances are equal only
 * when both the delay and the wrapped spec are equal, and hashCode combines the same two values.
 * vectorize converts the wrapped spec and pairs the result with the delay.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.AnimationSpec;

public final class DelayedSpec implements AnimationSpec {
    public final AnimationSpec animationSpec;
    public final long startDelayNanos;

    public DelayedSpec(AnimationSpec animationSpec, long startDelayNanos) {
        this.animationSpec = animationSpec;
        this.startDelayNanos = startDelayNanos;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DelayedSpec)) {
            return false;
        }
        DelayedSpec delayedSpec = (DelayedSpec) obj;
        return delayedSpec.startDelayNanos == this.startDelayNanos && Intrinsics.areEqual(delayedSpec.animationSpec, this.animationSpec);
    }

    public final AnimationSpec getAnimationSpec() {
        return this.animationSpec;
    }

    public final long getStartDelayNanos() {
        return this.startDelayNanos;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.startDelayNanos) + (this.animationSpec.hashCode() * 31);
    }

    @Override // unnamed.ScrollAnimationSpec
    public <V extends AnimationVectorBase> VectorizedSpec vectorize(VectorConverterProvider converter) {
        // Only the wrapped spec is converted with the given converter. The delay is passed on
        // unchanged to the vectorized form.
        return new DelayedVectorizedSpec(this.animationSpec.vectorize(converter), this.startDelayNanos);
    }
}
