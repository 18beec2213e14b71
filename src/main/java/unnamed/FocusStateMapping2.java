/*
 * Lookup table from FocusStateImpl ordinals to the switch case numbers 1 to 4, filled once by the
 * static initializer.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class FocusStateMapping2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum's constant count at run time. Slots not assigned below stay 0, which
        // matches no case.
        int[] iArr = new int[FocusStateImpl.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time throws a
        // NoSuchFieldError that is swallowed. Its slot stays 0 and the other slots are still
        // filled.
        try {
            iArr[FocusStateImpl.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
