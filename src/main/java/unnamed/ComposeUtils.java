/*
 * Gives a composable the status bar height in Dp. In inspection (preview) mode it returns a fixed
 * 28 dp; otherwise it converts the device's status bar pixel height with the current Density. The
 * work sits inside a replace group and optional trace events, and both return paths close them.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import net.daum.android.cafe.util.UIUtil;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.platform.InspectionModeKt;

public final class ComposeUtils {
    public static final int $stable = 0;
    public static final ComposeUtils INSTANCE = new ComposeUtils();

    public final float getStatusBarHeight_DwT6o7Y(boolean inInspectionMode, Composer composer, int changed, int defaultMask) {
        // The group key must stay the same across recompositions, and each return path must end
        // this group.
        composer.startReplaceGroup(451063545);

        // Without an explicit argument, the inspection mode comes from the composition
        if ((defaultMask & 1) != 0) {
            inInspectionMode = ((Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(451063545, changed, -1, "net.daum.android.cafe.v5.presentation.screen.ComposeUtils.getStatusBarHeight (ComposeUtils.kt:13)");
        }

        // Previews use a fixed height instead of the real status bar
        if (inInspectionMode) {
            float previewHeight = Dp.constructor_impl(28.0f);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return previewHeight;
        }
        // Converts the pixel height from UIUtil through the local Density, so for example 72 px at
        // density 3 gives 24 dp.
        float dp = ((Density) composer.consume(DensityLocals.getLocalDensity())).toDp_u2uoSUM_2(UIUtil.getStatusBarHeight());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return dp;
    }
}
