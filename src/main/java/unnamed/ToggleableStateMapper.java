/*
 * Maps a ToggleableState to and from two bits, 32 and 64, in a StateHolder's predefined flags,
 * with Off as the value handed to the base class.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

public final class ToggleableStateMapper extends BooleanNodeBase implements FlagAccessor {
    public static final int $stable;
    public static final ToggleableStateMapper INSTANCE;

    static {
        ToggleableStateMapper toggleableStateMapper = new ToggleableStateMapper(ToggleableState.Off);
        INSTANCE = toggleableStateMapper;
        $stable = 8;
    }

    @Override // unnamed.FlagAccessor
    public void setValueTo$foundation(Object obj, StateHolder stateHolder) {
        setValueTo$foundation((ToggleableState) obj, stateHolder);
    }

    public ToggleableStateMapper(Object obj) {
        super(obj);
    }

    @Override // unnamed.FlagAccessor
    public ToggleableState getValueFrom$foundation(StateHolder stateHolder) {
        // Only bits 32 and 64 are read: neither set gives Off, 32 alone gives On, and 64 or both
        // give Indeterminate.
        int flags = stateHolder.getPredefinedState$foundation().getFlags() & 96;
        return flags != 0 ? flags != 32 ? ToggleableState.Indeterminate : ToggleableState.On : ToggleableState.Off;
    }

    public void setValueTo$foundation(ToggleableState toggleableState, StateHolder stateHolder) {
        FlagsState predefinedState$foundation = stateHolder.getPredefinedState$foundation();
        int i;
        switch (toggleableState) {
            case On:
                i = 32;
                break;
            case Off:
                i = 0;
                break;
            default:
                i = 64;
                break;
        }
        // Writes the chosen bits under mask 96; Indeterminate uses 64, which
        // getValueFrom$foundation reads back as Indeterminate.
        predefinedState$foundation.updateFlags(96, i);
    }
}
