/*
 * Converts Jetpack WindowManager extension layout data into this library's layout types. The
 * Context overload chooses how to obtain window metrics based on the API level, and the metrics
 * overload walks the reported display features, translating each folding one against the window
 * bounds. The FoldingFeature overload maps a feature's type, state and bounds, and returns null
 * for anything it cannot map. A separate overload turns SupportedWindowFeatures into the list of
 * supported postures, and INSTANCE is the stateless singleton used for the inner calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.DisplayFoldFeature;
import androidx.window.extensions.layout.SupportedWindowFeatures;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class WindowLayoutTranslator {
    public static final WindowLayoutTranslator INSTANCE = new WindowLayoutTranslator();

    public final WindowLayoutState translate$window_release(Context context, WindowLayoutInfo windowLayoutInfo) {
        WindowMetricsCalculator windowMetricsCalculator = new WindowMetricsCalculator(null, 1, null);
        // API 30 and above compute metrics from any context. Below that, only an Activity on API
        // 29 is accepted; every other case logs and returns null instead of a layout.
        if (Build.VERSION.SDK_INT >= 30) {
            return translate$window_release(windowMetricsCalculator.computeCurrentWindowMetrics(context), windowLayoutInfo);
        }
        if (Build.VERSION.SDK_INT < 29 || !(context instanceof Activity)) {
            Logger5.log("Display Features are only supported after Q. Display features for non-Activity contexts are not expected to be reported on devices running Q.");
            return null;
        }
        return translate$window_release(windowMetricsCalculator.computeCurrentWindowMetrics((Activity) context), windowLayoutInfo);
    }

    public final WindowLayoutState translate$window_release(WindowMetricsHolder windowMetricsHolder, WindowLayoutInfo windowLayoutInfo) {
        List<DisplayFeature> displayFeatures = windowLayoutInfo.getDisplayFeatures();
        ArrayList mutableArrayList = HashUtils.toMutableArrayList(displayFeatures);
        // Features that are not folding features, and folding features whose translation returns
        // null, are skipped, so only accepted folds are appended.
        for (DisplayFeature displayFeature : displayFeatures) {
            FoldingFeature foldingFeature;
            if (displayFeature instanceof androidx.window.extensions.layout.FoldingFeature) {
                foldingFeature = INSTANCE.translate$window_release(windowMetricsHolder, (androidx.window.extensions.layout.FoldingFeature) displayFeature);
            } else {
                foldingFeature = null;
            }
            if (foldingFeature != null) {
                mutableArrayList.add(foldingFeature);
            }
        }
        return new WindowLayoutState(mutableArrayList);
    }

    public final List<FeatureType> translate$window_release(SupportedWindowFeatures supportedWindowFeatures) {
        List displayFoldFeatures = supportedWindowFeatures.getDisplayFoldFeatures();
        if (displayFoldFeatures == null || !displayFoldFeatures.isEmpty()) {
            Iterator it = displayFoldFeatures.iterator();
            // The loop stops at the first fold feature with that property and returns a
            // one-element TABLETOP list; if none has it, the result is an empty list.
            while (it.hasNext()) {
                // a fold with property flag 1 makes the tabletop posture available
                if (((DisplayFoldFeature) it.next()).hasProperties(new int[]{1})) {
                    return ListFactory.listOf(FeatureType.TABLETOP);
                }
            }
        }
        return CollectionsKt.emptyList();
    }

    public final FoldingFeature translate$window_release(WindowMetricsHolder windowMetricsHolder, androidx.window.extensions.layout.FoldingFeature foldingFeature) {
        FoldType hinge;
        FeatureState featureState;
        // Type 1 maps to FOLD and type 2 to HINGE; any other type returns null.
        int type2 = foldingFeature.getType();
        if (type2 != 1) {
            if (type2 != 2) {
                return null;
            }
            hinge = FoldType.Companion.getHINGE();
        } else {
            hinge = FoldType.Companion.getFOLD();
        }
        // State 1 maps to FLAT and state 2 to HALF_OPENED; any other state also returns null.
        int state = foldingFeature.getState();
        if (state != 1) {
            if (state != 2) {
                return null;
            }
            featureState = FeatureState.HALF_OPENED;
        } else {
            featureState = FeatureState.FLAT;
        }
        WindowRectWrapper windowRectWrapper = new WindowRectWrapper(Objects.requireNonNull(foldingFeature.getBounds()));
        Rect bounds = windowMetricsHolder.getBounds();
        // The bounds are kept only when isZero is false, they span the window's full width or full
        // height, and they do not cover the whole window. In a 1080x2340 window, a 1080x40 strip
        // passes, a 500x40 one fails because it spans neither side, and a 1080x2340 one fails
        // because it is the whole window.
        if (!windowRectWrapper.isZero() && ((windowRectWrapper.getWidth() == bounds.width() || windowRectWrapper.getHeight() == bounds.height()) && ((windowRectWrapper.getWidth() >= bounds.width() || windowRectWrapper.getHeight() >= bounds.height()) && (windowRectWrapper.getWidth() != bounds.width() || windowRectWrapper.getHeight() != bounds.height())))) {
            // The result gets a new WindowRectWrapper built from the feature's bounds, not the one
            // checked above.
            return new FoldFeature(new WindowRectWrapper(Objects.requireNonNull(foldingFeature.getBounds())), hinge, featureState);
        }
        return null;
    }
}
