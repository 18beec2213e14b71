/*
 * Translates each selection Direction into a fixed switch index (BEFORE to 1, ON to 2, AFTER to 3)
 * in an array indexed by ordinal; a constant absent at runtime is skipped and its slot stays 0.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Direction;

public abstract class DirectionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Direction.values().length];
        try {
            iArr[Direction.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Direction.ON.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Direction.AFTER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
