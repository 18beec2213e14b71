/*
 * Lookup table indexed by ToggleableState ordinal, which lets a switch on branch numbers stand in
 * for a when over the enum.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

public abstract class ToggleableStateWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each ToggleableState to the branch number used by a when expression.
    static {
        // The array is sized from the runtime enum, so any state without an entry below stays 0,
        // meaning no branch.
        int[] mapping = new int[ToggleableState.values().length];
        // Each entry is guarded on its own. If a constant is missing at runtime, NoSuchFieldError
        // leaves its slot at 0 and the others are still filled.
        try {
            mapping[ToggleableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ToggleableState.Indeterminate.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ToggleableState.Off.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
