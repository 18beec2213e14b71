/*
 * Builds a lookup from FavoriteToggleType ordinals to switch case labels 1 and 2.
 */
package unnamed;

import net.daum.android.cafe.favorite.FavoriteToggleType;

public abstract class FavoriteToggleSwitchMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Ordinals not assigned below stay 0, which matches no case.
        int[] mapping = new int[FavoriteToggleType.values().length];
        try {
            // Catching NoSuchFieldError keeps the table usable if this constant is absent from the
            // enum at run time.
            mapping[FavoriteToggleType.Favorite.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FavoriteToggleType.Subscribe.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
