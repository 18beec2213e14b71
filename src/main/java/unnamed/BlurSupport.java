/*
 * Reports blur as on by default only on Android API level 31 or later.
 */
package unnamed;

import android.os.Build;

public abstract class BlurSupport {
    public static final boolean isBlurEnabledByDefault() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
