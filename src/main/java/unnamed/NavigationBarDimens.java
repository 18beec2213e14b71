/*
 * Fixed sizes for a navigation bar's active indicator, icon and spacing. Each is computed once in
 * the static initializer by passing a raw float through gx4.constructor_impl. They are exposed
 * through instance getters that just read the statics.
 */
package unnamed;

public final class NavigationBarDimens {
    public static final float activeIndicatorHeight;
    public static final float activeIndicatorWidth;
    public static final float containerBetweenSpace;
    public static final float iconSize;
    public static final NavigationBarDimens INSTANCE = new NavigationBarDimens();
    public static final int $stable = 0;

    static {
        // Set once at class initialization. Because the fields are static final, every getter
        // returns the same value for the life of the process.
        activeIndicatorHeight = gx4.constructor_impl(32.0F);
        activeIndicatorWidth = gx4.constructor_impl(56.0F);
        containerBetweenSpace = gx4.constructor_impl(6.0F);
        iconSize = gx4.constructor_impl(24.0F);
    }

    public final float getActiveIndicatorHeight_D9Ej5fM() {
        return activeIndicatorHeight;
    }

    public final float getActiveIndicatorWidth_D9Ej5fM() {
        return activeIndicatorWidth;
    }

    public final float getContainerBetweenSpace_D9Ej5fM() {
        return containerBetweenSpace;
    }

    public final float getIconSize_D9Ej5fM() {
        return iconSize;
    }
}
