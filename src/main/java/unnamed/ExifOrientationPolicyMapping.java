/*
 * Maps each Coil ExifOrientationPolicy constant to a fixed switch index (RESPECT_PERFORMANCE 1,
 * IGNORE 2, RESPECT_ALL 3), stored by ordinal.
 */
package unnamed;

import coil.decode.ExifOrientationPolicy;

public abstract class ExifOrientationPolicyMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so every ordinal has a slot; a slot whose constant is missing at
        // runtime keeps the default 0.
        int[] iArr = new int[ExifOrientationPolicy.values().length];
        try {
            iArr[ExifOrientationPolicy.RESPECT_PERFORMANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ExifOrientationPolicy.IGNORE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ExifOrientationPolicy.RESPECT_ALL.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
