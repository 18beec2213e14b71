/*
 * Computes window bounds and density as WindowMetricsHolder values. Current metrics for a Context
 * come from the platform WindowManager. Current metrics for an activity, and maximum metrics, are
 * delegated to a fallback calculator. Translation copies bounds and density from a platform
 * WindowMetrics, and one shared instance is created when the class loads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.view.WindowMetrics;

import java.util.Objects;

public final class WindowMetricsCalculatorImpl implements WindowMetricsCalculator {
    public static final WindowMetricsCalculatorImpl INSTANCE;

    @Override
    public WindowMetricsHolder currentWindowMetrics(Activity activity, DensityProvider densityProvider) {
        // Null arguments fail here with NullPointerException before any work is delegated.
        Objects.requireNonNull(activity);
        Objects.requireNonNull(densityProvider);
        return WindowMetricsCalculatorFallback.INSTANCE.currentWindowMetrics(activity, densityProvider);
    }

    @Override
    public WindowMetricsHolder currentWindowMetrics(Context context, DensityProvider densityProvider) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(densityProvider);
        WindowManager systemService;
        // A UI context supplies its own WindowManager; any other context uses the application
        // context's WindowManager.
        if (context.isUiContext()) {
            systemService = context.getSystemService(WindowManager.class);
        } else {
            systemService = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // Bounds and density are read from two separate getCurrentWindowMetrics calls, and a null
        // bounds value fails with NullPointerException.
        return new WindowMetricsHolder(Objects.requireNonNull(systemService.getCurrentWindowMetrics().getBounds()), systemService.getCurrentWindowMetrics().getDensity());
    }

    @Override
    public WindowMetricsHolder maximumWindowMetrics(Context context, DensityProvider densityProvider) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(densityProvider);
        return WindowMetricsCalculatorFallback.INSTANCE.maximumWindowMetrics(context, densityProvider);
    }

    @Override
    public WindowMetricsHolder translateWindowMetrics(WindowMetrics windowMetrics, float f) {
        Objects.requireNonNull(windowMetrics);
        // Bounds must be non-null; the density comes from the given windowMetrics.
        return new WindowMetricsHolder(Objects.requireNonNull(windowMetrics.getBounds()), windowMetrics.getDensity());
    }

    static {
        WindowMetricsCalculatorImpl windowMetricsCalculatorImpl;
        windowMetricsCalculatorImpl = new WindowMetricsCalculatorImpl();
        INSTANCE = windowMetricsCalculatorImpl;
    }
}
