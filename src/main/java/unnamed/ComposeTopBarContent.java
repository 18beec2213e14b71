/*
 * Serves as the two-argument Compose lambda for a top bar layout. Variant 0 draws the slot
 * content, passing the bar height and inset as floats. Variant 1 calls the layout composable again
 * when its scope recomposes. Each constructor sets its own variant, so the order of the arguments
 * alone picks the behaviour.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// variant 0: slot content of the top bar layout, variant 1: recomposition of the layout
public final class ComposeTopBarContent implements Function2 {
    public final int variant;
    public final int $topBarHeight;
    public final ImageChangeHandler $slot;
    public final int $topBarInset;

    public ComposeTopBarContent(ImageChangeHandler $slot, int $topBarHeight, int $topBarInset) {
        this.variant = 0;
        this.$slot = $slot;
        this.$topBarHeight = $topBarHeight;
        this.$topBarInset = $topBarInset;
    }

    public ComposeTopBarContent(int $topBarHeight, ImageChangeHandler $slot, int $topBarInset) {
        this.variant = 1;
        this.$topBarHeight = $topBarHeight;
        this.$slot = $slot;
        this.$topBarInset = $topBarInset;
    }

    @Override
    public final Object invoke(Object p1, Object changed) {
        Composer composer = (Composer) p1;
        Integer changedFlags = (Integer) changed;
        switch (variant) {
            case 0: {
                int changedFinal = changedFlags;
                // The low two bits of the changed flags decide whether the body may be skipped.
                // Flags 2 give a false first argument, so the composer can jump to the group end.
                // Flags 0, 1 or 3 make the body run.
                if (composer.shouldExecute((changedFinal & 3) != 2, changedFinal & 1)) {
                    // Trace start and trace end are guarded by the same check, so every start is
                    // paired with an end.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(972644262, changedFinal, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTopBarLayout.<anonymous>.<anonymous>.<anonymous> (CafeTopBar.kt:120)");
                    }
                    $slot.invoke((float) $topBarHeight, (float) $topBarInset, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                changedFlags.intValue();
                // In this variant $topBarInset holds the caller's changed flags. Bit 1 is ORed in
                // before the value goes through updateChangedFlags, so 4 becomes 5.
                CafeTopBarKt.CafeTopBarLayout($topBarHeight, $slot, composer, RecomposeScopeImplKt.updateChangedFlags($topBarInset | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
