/*
 * Maps Compose animation StateChangeRequest values to switch case numbers 1 to 4 in the order
 * listed, leaving 0 for any constant not listed.
 */
package unnamed;

import androidx.compose.animation.StateChangeRequest;

public abstract class StateChangeRequestSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The mapping is filled in a local array and assigned to the field only after all entries
        // are written. Each entry tolerates NoSuchFieldError on its own.
        int[] mapping = new int[StateChangeRequest.values().length];
        try {
            mapping[StateChangeRequest.NoMatchFound.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StateChangeRequest.NoRequest.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StateChangeRequest.MatchFound.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StateChangeRequest.VisibleContentAbsentDuringTransition.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
