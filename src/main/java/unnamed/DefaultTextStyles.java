/*
 * Holds one PlatformTextStyle built with false in the static initializer; defaultPlatformTextStyle
 * returns that same instance on every call.
 */
package unnamed;

import androidx.compose.ui.text.PlatformTextStyle;

public abstract class DefaultTextStyles {
    public static final PlatformTextStyle platformTextStyle;

    static {
        platformTextStyle = new PlatformTextStyle(false);
    }

    public static final PlatformTextStyle defaultPlatformTextStyle() {
        return DefaultTextStyles.platformTextStyle;
    }
}
