/*
 * Maps between Compose color spaces and Android platform ColorSpace for just the two BT.2020 HDR
 * transfer curves, HLG and PQ; every other space has no mapping.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.ColorSpace;

public final class ColorSpaceConverter {

    public static final ColorSpaceConverter INSTANCE = new ColorSpaceConverter();

    /**
     * Compares by equality against the registry's HLG and PQ instances; any other Compose color
     * space yields null, so callers must handle a missing platform space.
     */
    public static final ColorSpace obtainAndroidColorSpace(androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace) {
        if (Intrinsics.areEqual(colorSpace, ColorSpaceRegistry.INSTANCE.getBt2020Hlg())) {
            return ColorSpace.get(ColorSpace.Named.BT2020_HLG);
        }
        if (Intrinsics.areEqual(colorSpace, ColorSpaceRegistry.INSTANCE.getBt2020Pq())) {
            return ColorSpace.get(ColorSpace.Named.BT2020_PQ);
        }
        return null;
    }

    /**
     * Treats id as the ordinal of a ColorSpace.Named constant; ids other than the BT2020_HLG or
     * BT2020_PQ ordinals fall back to the registry's unspecified color space rather than null.
     */
    public static final androidx.compose.ui.graphics.colorspace.ColorSpace obtainComposeColorSpaceFromId(int id) {
        if (id == ColorSpace.Named.BT2020_HLG.ordinal()) {
            return ColorSpaceRegistry.INSTANCE.getBt2020Hlg();
        }
        if (id == ColorSpace.Named.BT2020_PQ.ordinal()) {
            return ColorSpaceRegistry.INSTANCE.getBt2020Pq();
        }
        return ColorSpaceRegistry.INSTANCE.getUnspecified$ui_graphics();
    }
}
