package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

/* Switch indices for FocusStateImpl constants. */
public abstract class FocusStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the enum seen at runtime. Slots that are never set stay 0, and a
        // NoSuchFieldError for a missing constant just leaves its slot at 0.
        int[] mapping = new int[FocusStateImpl.values().length];
        try {
            mapping[FocusStateImpl.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
