/*
 * Provides visibility thresholds for Compose animation types, both as typed getters and as one map
 * from vector converter to threshold. Most types use 1, Float uses 0.01, and Dp and DpOffset use
 * 0.4. The map and the Rect threshold are built once when the class is loaded, and the getters
 * return matching values or packed longs.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.animation.core.VectorConvertersKt;

public abstract class VisibilityThresholds {
    public static final Rect rectVisibilityThreshold;
    public static final Map visibilityThresholdMap;

    static {
        // The array size must match the nine entries filled below, or mapOf would receive a null
        // slot.
        Pair[] pairs = new Pair[9];
        Float one = 1.0F;
        // All four Rect edges are 1, and every call to the Rect getter returns this one shared
        // instance.
        rectVisibilityThreshold = new Rect(1.0F, 1.0F, 1.0F, 1.0F);
        pairs[0] = Tuples.to(VectorConvertersKt.getVectorConverter(IntCompanion.INSTANCE), one);
        pairs[1] = Tuples.to(VectorConvertersKt.getVectorConverter(IntOffset.Companion), one);
        pairs[2] = Tuples.to(VectorConvertersKt.getVectorConverter(IntSize.Companion), one);
        // Float is the only entry below 1, at 0.01.
        pairs[3] = Tuples.to(VectorConvertersKt.getVectorConverter(FloatCompanion.INSTANCE), 0.01F);
        pairs[4] = Tuples.to(VectorConvertersKt.getVectorConverter(Rect.Companion), one);
        pairs[5] = Tuples.to(VectorConvertersKt.getVectorConverter(Size.Companion), one);
        pairs[6] = Tuples.to(VectorConvertersKt.getVectorConverter(Offset.Companion), one);
        VectorConverterProvider dpConverter = VectorConvertersKt.getVectorConverter(Dp.Companion);
        // One boxed 0.4 is shared by the Dp and DpOffset entries.
        Float dpThreshold = 0.4F;
        pairs[7] = Tuples.to(dpConverter, dpThreshold);
        pairs[8] = Tuples.to(VectorConvertersKt.getVectorConverter(DpOffset.Companion), dpThreshold);
        // The map is built once here, and getVisibilityThresholdMap returns this same instance
        // every time.
        visibilityThresholdMap = kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static final int getVisibilityThreshold(IntCompanion companion) {
        return 1;
    }

    public static final Rect getVisibilityThreshold(Rect.Companion companion) {
        return rectVisibilityThreshold;
    }

    public static final long getVisibilityThreshold(IntSizeCompanion companion) {
        return IntSize.constructor_impl(4294967297L);
    }

    public static final long getVisibilityThreshold(OffsetCompanion companion) {
        // Puts the raw bits of x=1.0F in the high 32 bits and y=1.0F in the low 32 bits. The mask
        // stops y's sign from spilling into the high half when a value is negative.
        return Offset.constructor_impl((long) Float.floatToRawIntBits(1.0F) << 32
                | Float.floatToRawIntBits(1.0F) & 0xffffffffL);
    }

    public static final float getVisibilityThreshold(DpCompanion companion) {
        return Dp.constructor_impl(0.4F);
    }

    public static final long getVisibilityThreshold(SizeCompanion companion) {
        return Size.constructor_impl((long) Float.floatToRawIntBits(1.0F) << 32
                | Float.floatToRawIntBits(1.0F) & 0xffffffffL);
    }

    public static final long getVisibilityThreshold(IntOffsetCompanion companion) {
        return IntOffset.constructor_impl(4294967297L);
    }

    /**
     * Both halves take the Dp threshold, so x and y each hold 0.4's float bits, matching the
     * DpOffset map entry.
     */
    public static final long getVisibilityThreshold(DpOffsetCompanion companion) {
        DpCompanion dpCompanion = Dp.Companion;
        float x = getVisibilityThreshold(dpCompanion);
        float y = getVisibilityThreshold(dpCompanion);
        return DpOffset.constructor_impl((long) Float.floatToRawIntBits(x) << 32
                | Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static final Map<VectorConverterProvider, Float> getVisibilityThresholdMap() {
        return visibilityThresholdMap;
    }

    public static void getVisibilityThresholdMap$annotations() {}
}
