/*
 * Composable content for a pull-to-refresh indicator. While refreshing it draws a circular spinner
 * in the stored color. Otherwise it draws a circular arrow indicator driven by the stored progress
 * state. The generic invoke unboxes its three arguments and delegates to the typed invoke, which
 * uses Compose's changed flags to skip work when nothing changed.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/* compiled from: PullToRefresh.kt */
public final class PullToRefreshIndicatorContent implements Function3 {
    public final long color;
    public final ProgressState progressState;

    public PullToRefreshIndicatorContent(long color, ProgressState progressState) {
        this.color = color;
        this.progressState = progressState;
    }

    @Override
    public Object invoke(Object refreshing, Object composer, Object changed) {
        invoke(((Boolean) refreshing).booleanValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean refreshing, Composer composer, int flags) {
        int changedBit;
        // Bits 1 and 2 describe the refreshing parameter. When neither is set, the composer is
        // asked, and 4 (changed) or 2 (same) is recorded.
        if ((flags & 6) == 0) {
            if (composer.changed(refreshing)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            flags |= changedBit;
        }
        // The body runs unless the masked flags equal 18 and the lowest bit is clear. Example:
        // flags 18 gives 18 and skips, while flags 20 gives 16 and runs.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2064098104, flags, -1, "androidx.compose.material3.pulltorefresh.PullToRefreshDefaults.Indicator.<anonymous>.<anonymous> (PullToRefresh.kt:528)");
            }
            if (refreshing) {
                // Each branch uses its own group key, so the spinner and arrow slot contents stay
                // separate when refreshing flips.
                composer.startReplaceGroup(-499784343);
                ProgressIndicators.CircularProgressIndicator_4lLiAd8(SizeModifiers.size_3ABfNKs(Modifier.Companion, IndicatorDefaults.getSpinnerSize()), this.color, IndicatorDefaults.strokeWidth, 0L, 0, 0.0F, composer, 390, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-499540745);
                ProgressState progressState = this.progressState;
                boolean stateChanged = composer.changed(progressState);
                Object arrowBlock = composer.rememberedValue();
                // The arrow block is kept in the slot table. It is rebuilt only when the progress
                // state changes or nothing has been remembered yet.
                if (stateChanged || arrowBlock == Composer.Companion.getEmpty()) {
                    arrowBlock = new ArrowProgressLambda(progressState, 2);
                    composer.updateRememberedValue(arrowBlock);
                }
                IndicatorDefaults.CircularArrowProgressIndicator_RPmYEkk((ArrowBlock) arrowBlock, this.color, composer, 0);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // When skipped, the composer moves past this group's existing content without changing it.
        composer.skipToGroupEnd();
    }
}
