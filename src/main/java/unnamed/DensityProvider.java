/*
 * Gets a display density from a Context, or from a Configuration together with WindowMetrics.
 * Companion exposes the shared PlatformInstanceHolder.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.WindowMetrics;

public interface DensityProvider {
    float density(Context context);
    float density(Configuration configuration, WindowMetrics metrics);
    public static final PlatformInstanceHolder Companion = PlatformInstanceHolder.INSTANCE;
}
