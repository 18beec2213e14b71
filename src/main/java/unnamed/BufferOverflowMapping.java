/*
 * Maps each BufferOverflow constant's ordinal to a fixed case number from 1 to 3, so a switch over
 * the enum can index this array by ordinal.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class BufferOverflowMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from the runtime enum, so any ordinal is in range. Ordinals with no
        // assigned case keep 0, which matches no case.
        int[] mapping = new int[BufferOverflow.values().length];
        $EnumSwitchMapping$0 = mapping;
        // A constant missing from the runtime's enum is skipped.
        try {
            mapping[BufferOverflow.SUSPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
