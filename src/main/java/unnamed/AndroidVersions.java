/*
 * Static checks of the running device's API level against fixed thresholds, each comparing
 * Build.VERSION.SDK_INT with one number; isBelowTiramisu and isTiramisuOrAbove are exact
 * complements at 33.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidVersions {
    public static boolean isBelowTiramisu() {
        return Build.VERSION.SDK_INT < 33;
    }

    public static boolean isQOrAbove() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isROrAbove() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isTiramisuOrAbove() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isUOrAbove() {
        return Build.VERSION.SDK_INT >= 34;
    }
}
