/*
 * Picks a DensityProvider by API level through the shared instance: WindowDensityProvider on API
 * 34 and above, LegacyDensityProvider below that.
 */
package unnamed;

import android.os.Build;

public final class PlatformInstanceHolder {

    public static final PlatformInstanceHolder instance = new PlatformInstanceHolder();

    public final DensityProvider getInstance() {
        if (Build.VERSION.SDK_INT >= 34) {
            return WindowDensityProvider.INSTANCE;
        }
        return LegacyDensityProvider.INSTANCE;
    }

}
