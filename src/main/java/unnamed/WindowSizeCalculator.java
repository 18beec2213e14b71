package unnamed;

import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.compose.ui.unit.AndroidDensity_androidKt;
import androidx.compose.ui.unit.Density;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import androidx.compose.ui.unit.Dp;

/**
 * Builds WindowDimensions for a view. It walks the view's context chain to find an Activity,
 * InputMethodService or Application. If one is found, it measures the current window bounds in
 * pixels with the WindowManager calculator. Otherwise it falls back to the configuration's screen
 * size in dp. Each path converts using the density of the context it used.
 */
public abstract class WindowSizeCalculator {
    public static final WindowDimensions calculateWindowSize(View view) {
        Context context = view.getContext();
        Context windowContext = context;
        // Unwrap the context until an Activity, InputMethodService or Application is reached.
        while (true) {
            if (windowContext instanceof ContextWrapper) {
                if (windowContext instanceof Activity || windowContext instanceof InputMethodService
                        || windowContext instanceof Application) {
                    break;
                }
                ContextWrapper contextWrapper = (ContextWrapper) windowContext;
                if (contextWrapper.getBaseContext() != null) {
                    windowContext = contextWrapper.getBaseContext();
                    continue;
                }
            }
            // Reached when a context is not a ContextWrapper or a wrapper's base context is null;
            // either way the pixel path is skipped.
            windowContext = null;
            break;
        }
        if (windowContext != null) {
            WindowMetrics currentWindowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(windowContext);
            // Packs width into the high 32 bits and height into the low 32 bits of one long, with
            // the mask keeping height's sign bits out of the width. For example, 1080 x 2400 packs
            // as (1080L << 32) | 2400.
            return WindowDimensions.Companion.fromPxSize_viCIZxY(PixelSize.constructor_impl((long) currentWindowMetrics.getBounds().width() << 32
                    | currentWindowMetrics.getBounds().height() & 0xffffffffL), AndroidDensity_androidKt.Density(windowContext));
        }
        // The fallback reads screenWidthDp and screenHeightDp, which are already in dp, and takes
        // density from the view's original context.
        Configuration configuration = context.getResources().getConfiguration();
        Density density = AndroidDensity_androidKt.Density(context);
        return WindowDimensions.Companion.fromDpSize_itqla9I(DpSizes.DpSize_YgX7TsA(Dp.constructor_impl(configuration.screenWidthDp),
                Dp.constructor_impl(configuration.screenHeightDp)), density);
    }
}
