/*
 * Maps CafeProfileImageType ordinals to case numbers when the class loads: Icon to 1, Home to 2,
 * and any other constant to 0. A constant missing at run time only leaves its own slot at 0.
 */
package net.daum.android.cafe.activity.cafe.home;

// Ordinal-to-case table for switches over CafeProfileRepository.CafeProfileImageType.
public abstract class CafeProfileImageTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CafeProfileRepository.CafeProfileImageType.values().length];
        try {
            mapping[CafeProfileRepository.CafeProfileImageType.Icon.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CafeProfileRepository.CafeProfileImageType.Home.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
