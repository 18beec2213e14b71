/*
 * Table that maps SecureFlagPolicy ordinals to the numbers 1, 2 and 3, for use by switch
 * statements over that enum.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class SecureFlagPolicyMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SecureFlagPolicy.values().length];
        // Each constant is in its own try, so one missing at runtime leaves its slot at 0 without
        // stopping the others.
        try {
            iArr[SecureFlagPolicy.SecureOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SecureFlagPolicy.SecureOn.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[SecureFlagPolicy.Inherit.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
