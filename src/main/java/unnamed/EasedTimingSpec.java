/*
 * Animation spec that stores a duration, a start delay and an easing, and turns them into a
 * VectorizedEasedTimingSpec on demand. Two specs count as equal when all three values match, and
 * hashing uses the same three values.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Easing;

public final class EasedTimingSpec implements VectorizingSpec {
    public static final int $stable = 0;
    public final int durationMillis;
    public final int delay;
    public final Easing easing;

    public EasedTimingSpec() {
        // Mask 7 sets all three low bits, so every argument takes its default: 300 ms, no delay
        // and fast-out-slow-in easing.
        this(0, 0, null, 7, null);
    }

    public EasedTimingSpec(int i, int i2, Easing easing) {
        this.durationMillis = i;
        this.delay = i2;
        this.easing = easing;
    }

    public EasedTimingSpec(int i, int i2, Easing easing, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit of the mask selects a default: bit 1 for the duration, bit 2 for the delay and
        // bit 4 for the easing. For example, mask 2 keeps the given duration and easing but uses a
        // delay of 0.
        this((i3 & 1) != 0 ? 300 : i, (i3 & 2) != 0 ? 0 : i2, (i3 & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    @Override
    public boolean equals(Object obj) {
        if ((obj instanceof EasedTimingSpec) && ((EasedTimingSpec) obj).durationMillis == this.durationMillis && ((EasedTimingSpec) obj).delay == this.delay && Intrinsics.areEqual(((EasedTimingSpec) obj).easing, this.easing)) {
            return true;
        }
        return false;
    }

    @Override
    public VectorizedSpec vectorize(VectorConverterProvider vectorConverterProvider) {
        return vectorize_2(vectorConverterProvider);
    }

    public final int getDelay() {
        return this.delay;
    }

    public final int getDurationMillis() {
        return this.durationMillis;
    }

    public final Easing getEasing() {
        return this.easing;
    }

    @Override
    public int hashCode() {
        // With duration 300, delay 0 and an easing hashing to h, this gives (h + 9300) * 31. The
        // easing must be non-null here.
        return (this.easing.hashCode() + this.durationMillis * 31) * 31 + this.delay;
    }

    @Override
    public <V extends AnimationVector> VectorizedEasedTimingSpec vectorize_2(VectorConverterProvider vectorConverterProvider) {
        int i = this.delay;
        Easing easing = this.easing;
        return new VectorizedEasedTimingSpec(this.durationMillis, i, easing);
    }
}
