/*
 * Maps each Direction constant's ordinal to a fixed case number (BEFORE 1, ON 2, AFTER 3) for
 * switch statements. A constant absent at runtime throws NoSuchFieldError, which is swallowed,
 * leaving its slot at 0 instead of failing class initialization.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Direction;

public abstract class DirectionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Direction.values().length];
        try {
            mapping[Direction.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Direction.ON.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Direction.AFTER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
