/*
 * Density source backed by window metrics. One overload reads the density from the given
 * WindowMetrics and uses the configuration only for a null check. The other fetches the current
 * window metrics from the context's WindowManager. Both reject null arguments through getClass.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowDensityProvider implements DensityProvider {
    public static final WindowDensityProvider INSTANCE = new WindowDensityProvider();

    @Override
    public float density(Configuration config, WindowMetrics windowMetrics) {
        config.getClass();
        windowMetrics.getClass();
        return windowMetrics.getDensity();
    }

    @Override
    public float density(Context context) {
        context.getClass();
        return ((WindowManager) context.getSystemService(WindowManager.class)).getCurrentWindowMetrics().getDensity();
    }
}
