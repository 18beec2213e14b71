/*
 * Maps EnterExitState ordinals to the case numbers 1, 2 and 3 for a switch, leaving any other
 * ordinal at 0.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EnterExitState.values().length];
        // Each entry is guarded separately, so a constant missing at run time raises
        // NoSuchFieldError without stopping the other entries.
        try {
            mapping[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
