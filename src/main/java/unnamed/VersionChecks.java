/*
 * Tells whether a view mode needs legacy access on the running API level.
 */
package unnamed;

import android.os.Build;

public abstract class VersionChecks {

    public static boolean needsLegacyAccess(int viewMode) {
        // Modes 7 and 8 return true on every API level.
        if (viewMode == 8 || viewMode == 7) {
            return true;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31 && (viewMode == 26 || viewMode == 27)) {
            return true;
        } 
        // Mode 30 returns true only from API 33, so it gives false on API 32. Modes 26 and 27 need
        // API 31, and every other mode returns false.
        if (sdkInt < 33 || viewMode != 30) {
            return false;
        }
        return true;
    }

}
